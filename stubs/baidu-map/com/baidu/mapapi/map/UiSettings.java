/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi.map), which is not served here: the gestures
 * the map allows. The stand-in map has no tilt or rotation, so these are only kept.
 */
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean overlookingGestures = true;
    boolean rotateGestures = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }
}
