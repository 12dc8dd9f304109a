/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi.map), which is not served here. There are no
 * map tiles: the view is a renderer that draws what its BaiduMap holds (a plain ground in the
 * map type's colour, traffic as a tint, the overlays and the user's location) around the map's
 * centre at its zoom; the older SDK's overlays and popups around its controller's centre at that
 * zoom), shows the info window as a child view over its point, and reports taps on
 * markers.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    /** Pixels per degree at zoom 0 (256 px tiles around 360 degrees). */
    static final double PIXELS_PER_DEGREE = 256.0 / 360.0;

    private final BaiduMap map = new BaiduMap(this);
    private boolean scaleControl = true;
    private boolean destroyed;
    /** The older SDK's controller and overlay list. */
    private final MapController controller = new MapController(this);
    private final List<Overlay> legacyOverlays = new ArrayList<>();
    final List<PopupOverlay> popups = new ArrayList<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        scaleControl = show;
        invalidate();
    }

    /**
     * Empty here; the SDK's map pauses and resumes its rendering with these calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
    }

    public MapController getController() {
        return controller;
    }

    public GeoPoint getMapCenter() {
        return controller.center;
    }

    /**
     * Ignored here; the older SDK shows zoom buttons on the map.
     */
    public void setBuiltInZoomControls(boolean on) {
    }

    public List<Overlay> getOverlays() {
        return legacyOverlays;
    }

    public void refresh() {
        invalidate();
    }

    public void destroy() {
        legacyOverlays.clear();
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

    PointF toScreen(LatLng p) {
        return toScreen(p.latitude, p.longitude, map.target.latitude, map.target.longitude, map.zoom);
    }

    /** The older SDK's points, around its controller's centre at its zoom. */
    PointF toScreen(GeoPoint p) {
        GeoPoint c = controller.center != null ? controller.center : p;
        return toScreen(p.getLatitudeE6() / 1e6, p.getLongitudeE6() / 1e6, c.getLatitudeE6() / 1e6, c.getLongitudeE6() / 1e6,
                controller.zoom);
    }

    private PointF toScreen(double lat, double lon, double centreLat, double centreLon, double zoom) {
        double scale = PIXELS_PER_DEGREE * Math.pow(2, zoom);
        return new PointF((float) (getWidth() / 2.0 + (lon - centreLon) * scale),
                (float) (getHeight() / 2.0 - (lat - centreLat) * scale));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (destroyed) {
            return;
        }
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF2F4F2F : 0xFFF2EFE9);
        if (map.isTrafficEnabled()) {
            canvas.drawColor(0x2200C000);
        }
        for (Overlay overlay : new ArrayList<>(map.overlays)) {
            overlay.draw(canvas, this);
        }
        for (Overlay overlay : new ArrayList<>(legacyOverlays)) {
            overlay.draw(canvas, this);
        }
        for (PopupOverlay popup : popups) {
            popup.draw(canvas, this);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (map.isMyLocationEnabled() && map.locationData != null) {
            PointF me = toScreen(new LatLng(map.locationData.latitude, map.locationData.longitude));
            paint.setColor(0xFF1E88E5);
            // Only a dot: accuracy and direction are not drawn, whereas the SDK shows both.
            canvas.drawCircle(me.x, me.y, 6 * getResources().getDisplayMetrics().density, paint);
        }
        if (scaleControl) {
            float d = getResources().getDisplayMetrics().density;
            paint.setColor(0xFF333333);
            paint.setStrokeWidth(2 * d);
            canvas.drawLine(12 * d, getHeight() - 12 * d, 72 * d, getHeight() - 12 * d, paint);
        }
    }

    /** Places the info window's view over its point, its bottom centre yOffset below the point. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (window != null && window.view.getParent() == this) {
            View v = window.view;
            PointF p = toScreen(window.position);
            int x = Math.round(p.x - v.getMeasuredWidth() / 2f);
            int y = Math.round(p.y + window.yOffset - v.getMeasuredHeight());
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
    }

    /** A tap within a marker's dot is reported to the map's marker listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only marker taps are handled, with no panning or zooming by gesture, unlike the SDK.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
            float reach = 24 * getResources().getDisplayMetrics().density;
            for (int i = map.overlays.size() - 1; i >= 0; i--) {
                Overlay o = map.overlays.get(i);
                if (o instanceof Marker) {
                    PointF p = toScreen(((Marker) o).getPosition());
                    if (Math.hypot(p.x - event.getX(), p.y - event.getY()) <= reach
                            && map.markerClickListener.onMarkerClick((Marker) o)) {
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
