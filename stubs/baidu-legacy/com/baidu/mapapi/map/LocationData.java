/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.map.LocationData), which is not served here:
 * a located point with its heading.
 */
package com.baidu.mapapi.map;

public class LocationData {
    public double latitude;
    public double longitude;
    public float direction;
}
