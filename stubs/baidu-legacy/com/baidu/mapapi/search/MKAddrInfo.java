/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.search.MKAddrInfo), which is not served here:
 * a geocoding result; type 1 is a reverse geocode (point to address).
 */
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKAddrInfo {
    public static final int MK_REVERSEGEOCODE = 1;

    public int type;
    public String strAddr;
    public GeoPoint geoPt;
}
