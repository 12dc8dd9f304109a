/*
 * Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which is not served here: the
 * address found for a point.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final String address;
    private final String sematicDescription;

    ReverseGeoCodeResult(LatLng location, String address, String sematicDescription) {
        this.location = location;
        this.address = address;
        this.sematicDescription = sematicDescription;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }
}
