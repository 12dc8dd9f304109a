/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi.map), which is not served here: something drawn
 * on the map.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public class Overlay {
    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    /** The older SDK's overlays belong to no BaiduMap. */
    protected Overlay() {
        this(null);
    }

    void draw(Canvas canvas, MapView view) {
    }
}
