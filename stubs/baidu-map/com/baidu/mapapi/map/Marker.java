/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi.map), which is not served here: a marker on the
 * map, drawn as a dot with a heading tick.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private LatLng position;
    private float rotate;
    private final int color;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        position = options.position;
        rotate = options.rotate;
        // The icon is never drawn, unlike the SDK; its resource id only sets the dot's colour.
        int id = options.icon == null ? 0 : options.icon.resourceId;
        color = 0xFF000000 | (id * 0x9E3779B1 >>> 8);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.invalidate();
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        map.invalidate();
    }

    @Override
    void draw(Canvas canvas, MapView view) {
        PointF p = view.toScreen(position);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        float r = 10 * view.getResources().getDisplayMetrics().density;
        canvas.drawCircle(p.x, p.y, r, paint);
        // The icon points north unrotated; the SDK turns it counter-clockwise by rotate degrees.
        double a = Math.toRadians(-rotate);
        paint.setStrokeWidth(r / 3);
        canvas.drawLine(p.x, p.y, p.x + (float) (2 * r * Math.sin(a)), p.y - (float) (2 * r * Math.cos(a)), paint);
    }
}
