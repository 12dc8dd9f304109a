/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi.map), which is not served here: a marker image,
 * kept as the drawable resource it came from.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
