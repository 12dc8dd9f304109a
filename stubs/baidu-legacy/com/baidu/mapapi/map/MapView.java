/*
 * Stand-in for the Baidu map SDK v2 map view (com.baidu.mapapi.map.MapView), which is not served
 * here. There are no map tiles, so it draws a plain background; it keeps the centre, the zoom and
 * the overlays the screen gives it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private final MapController controller = new MapController(this);
    private final List<Overlay> overlays = new ArrayList<>();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E4D8);
    }

    public MapController getController() {
        return controller;
    }

    public GeoPoint getMapCenter() {
        return controller.center;
    }

    public void setBuiltInZoomControls(boolean on) {
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public void refresh() {
        invalidate();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        overlays.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (controller.center != null) {
            outState.putIntArray("map_center", new int[] {controller.center.getLatitudeE6(), controller.center.getLongitudeE6()});
        }
    }

    public void onRestoreInstanceState(Bundle state) {
        int[] c = state.getIntArray("map_center");
        if (c != null) {
            controller.setCenter(new GeoPoint(c[0], c[1]));
        }
    }
}
