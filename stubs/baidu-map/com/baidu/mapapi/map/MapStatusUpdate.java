/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi.map), which is not served here: a change of
 * where the map looks, either a status or a box to fit.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }
}
