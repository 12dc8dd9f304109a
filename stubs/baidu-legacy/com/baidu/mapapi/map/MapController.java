/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.map.MapController), which is not served here:
 * moves and zooms its MapView.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private final MapView mapView;
    GeoPoint center;
    float zoom;
    boolean clickable;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        mapView.invalidate();
    }

    public void enableClick(boolean enable) {
        clickable = enable;
    }

    public void setCenter(GeoPoint center) {
        this.center = center;
        mapView.invalidate();
    }

    public void animateTo(GeoPoint point) {
        setCenter(point);
    }
}
