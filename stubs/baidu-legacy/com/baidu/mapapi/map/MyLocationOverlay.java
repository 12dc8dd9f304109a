/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.map.MyLocationOverlay), which is not served
 * here: one located point, drawn with its marker (or a dot without one) when the map view draws.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.model.LatLng;

public class MyLocationOverlay extends Overlay {
    private final MapView mapView;
    private Drawable marker;
    private LocationData data;

    public MyLocationOverlay(MapView mapView) {
        super(mapView.getMap());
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
        if (data == null) {
            return;
        }
        PointF p = view.toScreen(new LatLng(data.latitude, data.longitude));
        if (marker != null) {
            int w = marker.getIntrinsicWidth() / 2, h = marker.getIntrinsicHeight();
            marker.setBounds((int) p.x - w, (int) p.y - h, (int) p.x + w, (int) p.y);
            marker.draw(canvas);
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(p.x, p.y, 8 * view.getResources().getDisplayMetrics().density, paint);
        }
    }
}
