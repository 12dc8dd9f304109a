/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi.map), which is not served here. The map state
 * behind a MapView: where it looks, its layers, the user's location, the overlays and the info
 * window it is given; its MapView draws them.
 */
package com.baidu.mapapi.map;

import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the map's state as plain fields that its MapView reads when it draws; each setter that
 * changes what is shown asks the view to redraw and lay out again, and every change takes effect
 * at once.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Overlay> overlays = new ArrayList<>();
    LatLng target = new LatLng(39.915, 116.404);
    float zoom = 12;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    MyLocationData locationData;
    InfoWindow infoWindow;
    OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.bounds != null) {
            fit(update.bounds);
        } else {
            if (update.status.target != null) {
                target = update.status.target;
            }
            if (!Float.isNaN(update.status.zoom)) {
                zoom = Math.max(3, Math.min(21, update.status.zoom));
            }
        }
        invalidate();
    }

    /** The stand-in does not animate: the change is made at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /** Centres on the box and takes the closest zoom at which it fits the view. */
    private void fit(LatLngBounds bounds) {
        target = bounds.getCenter();
        double spanLon = Math.max(1e-6, bounds.northeast.longitude - bounds.southwest.longitude);
        double spanLat = Math.max(1e-6, bounds.northeast.latitude - bounds.southwest.latitude);
        int w = view.getWidth(), h = view.getHeight();
        if (w > 0 && h > 0) {
            double z = Math.min(log2(w / (spanLon * MapView.PIXELS_PER_DEGREE)), log2(h / (spanLat * MapView.PIXELS_PER_DEGREE)));
            zoom = (float) Math.max(3, Math.min(21, Math.floor(z)));
        }
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    public void setMapType(int type) {
        mapType = type;
        invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        invalidate();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        invalidate();
    }

    /**
     * Package-private in this stub, so code outside the package cannot ask whether the location
     * layer is on, unlike the SDK, where isMyLocationEnabled is public.
     */
    boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        invalidate();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay(this);
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        view.addView(window.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    /** Removes the overlays and the info window. */
    public void clear() {
        overlays.clear();
        hideInfoWindow();
        invalidate();
    }

    void invalidate() {
        view.invalidate();
        view.requestLayout();
    }
}
