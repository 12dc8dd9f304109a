/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.map.PopupOverlay), which is not served here:
 * a bitmap shown above a point of the map.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class PopupOverlay {
    private final MapView mapView;
    /**
     * Taps never reach this listener here; the SDK reports taps on the popup to it.
     */
    private final PopupClickListener listener;
    private Bitmap bitmap;
    private GeoPoint point;
    private int yOffset;

    public PopupOverlay(MapView mapView, PopupClickListener listener) {
        this.mapView = mapView;
        this.listener = listener;
        mapView.popups.add(this);
    }

    public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
        this.bitmap = bitmap;
        this.point = point;
        this.yOffset = yOffset;
        mapView.invalidate();
    }

    /** The bitmap's bottom centre yOffset pixels above its point. */
    void draw(Canvas canvas, MapView view) {
        if (bitmap != null) {
            PointF p = view.toScreen(point);
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - yOffset - bitmap.getHeight(), null);
        }
    }
}
