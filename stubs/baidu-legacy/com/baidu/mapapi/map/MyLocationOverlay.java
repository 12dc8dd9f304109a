/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.map.MyLocationOverlay), which is not served
 * here: one located point drawn with its marker centred on it.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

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

    @Override
    void draw(Canvas canvas, MapView view) {
        if (data != null && marker != null) {
            PointF p = view.toScreen(new GeoPoint((int) (data.latitude * 1e6), (int) (data.longitude * 1e6)));
            int w = marker.getIntrinsicWidth() / 2;
            int h = marker.getIntrinsicHeight() / 2;
            marker.setBounds(Math.round(p.x) - w, Math.round(p.y) - h, Math.round(p.x) + w, Math.round(p.y) + h);
            marker.draw(canvas);
        }
    }
}
