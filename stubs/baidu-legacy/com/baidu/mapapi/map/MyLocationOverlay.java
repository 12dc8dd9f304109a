/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.map.MyLocationOverlay), which is not served
 * here: one located point drawn with a marker.
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

public class MyLocationOverlay extends Overlay {
    private final MapView mapView;
    private Drawable marker;
    private LocationData data;

    public MyLocationOverlay(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
    }

    public void setData(LocationData data) {
        this.data = data;
        mapView.invalidate();
    }

    public LocationData getMyLocation() {
        return data;
    }
}
