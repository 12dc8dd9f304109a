/*
 * Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which is not served here. There is
 * no map data to search, so a reverse geocode answers, on the main thread as the SDK does, with an
 * address written from the point's own coordinates.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng p = option.location;
        String address = String.format(Locale.US, "%.4f°%s %.4f°%s",
                Math.abs(p.latitude), p.latitude >= 0 ? "N" : "S", Math.abs(p.longitude), p.longitude >= 0 ? "E" : "W");
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(p, address, "");
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
