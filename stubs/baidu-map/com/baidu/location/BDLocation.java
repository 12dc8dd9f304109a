/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served here: one fix,
 * taken from the platform's location.
 */
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;

    BDLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        radius = location.hasAccuracy() ? location.getAccuracy() : 0f;
        direction = location.hasBearing() ? location.getBearing() : -1f;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }
}
