/*
 * Checks whether the device's location service is on by querying the system LocationManager.
 */
package com.lordavo.rccadmin.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {

    /**
     * 检测定位服务是否已打开（GPS 或网络定位）
     */
    public static boolean isLocationEnabled2(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider suffices: true when GPS or network location is enabled, false only when
        // both are off.
        return gps || network;
    }
}
