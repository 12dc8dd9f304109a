/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi.map), which is not served here: a line drawn
 * through its points.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Ignores the options' zIndex and draws in the order overlays were added, unlike the SDK, which
 * orders overlays by zIndex.
 */
public final class Polyline extends Overlay {
    private final List<LatLng> points;
    private final int width;
    private final int color;

    Polyline(BaiduMap map, PolylineOptions options) {
        super(map);
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
    }

    @Override
    void draw(Canvas canvas, MapView view) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = view.toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
