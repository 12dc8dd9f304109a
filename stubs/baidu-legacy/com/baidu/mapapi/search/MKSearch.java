/*
 * Stand-in for the Baidu map SDK v2 search (com.baidu.mapapi.search.MKSearch), which is not served
 * here. There is no map data to search, so a reverse geocode answers, on the main thread as the SDK
 * does, with an address written from the point's own coordinates.
 */
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Locale;

public class MKSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.listener = listener;
        return manager != null;
    }

    /** Returns 0 when the search was sent, -1 without a listener. */
    public int reverseGeocode(GeoPoint point) {
        if (listener == null) {
            return -1;
        }
        final MKAddrInfo info = new MKAddrInfo();
        info.type = MKAddrInfo.MK_REVERSEGEOCODE;
        info.geoPt = point;
        double lat = point.getLatitudeE6() / 1e6, lon = point.getLongitudeE6() / 1e6;
        info.strAddr = String.format(Locale.US, "%.4f°%s %.4f°%s",
                Math.abs(lat), lat >= 0 ? "N" : "S", Math.abs(lon), lon >= 0 ? "E" : "W");
        handler.post(() -> listener.onGetAddrResult(info, 0));
        return 0;
    }
}
