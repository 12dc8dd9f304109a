/*
 * Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.BNRoutePlanNode), which is not
 * served here: a route end point, longitude first.
 */
package com.baidu.navisdk.adapter;

import java.io.Serializable;

/**
 * A serializable route point, longitude first in the constructor; only GCJ02 is defined here,
 * unlike the SDK, which also offers WGS84 and BD09LL.
 */
public class BNRoutePlanNode implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum CoordinateType {
        GCJ02
    }

    private final double longitude;
    private final double latitude;
    private final String name;
    private final String description;
    private final CoordinateType coordinateType;

    public BNRoutePlanNode(double longitude, double latitude, String name, String description,
                           CoordinateType coordinateType) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.description = description;
        this.coordinateType = coordinateType;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public CoordinateType getCoordinateType() {
        return coordinateType;
    }
}
