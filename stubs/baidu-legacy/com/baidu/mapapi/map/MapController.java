/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.map.MapController), which is not served here:
 * moves and zooms its MapView, through the same centre and zoom the map view draws around.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void setZoom(float zoom) {
        mapView.getMap().zoom = Math.max(3, Math.min(21, zoom));
        mapView.invalidate();
    }

    public void enableClick(boolean enable) {
        mapView.setClickable(enable);
    }

    public void setCenter(GeoPoint center) {
        mapView.getMap().target = new LatLng(center.getLatitudeE6() / 1e6, center.getLongitudeE6() / 1e6);
        mapView.invalidate();
    }

    public void animateTo(GeoPoint point) {
        setCenter(point);
    }
}
