/*
 * Contract for loading a device's GPS points between two dates and its last track date, with
 * results and errors reported through GpsCallback.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.DeviceGpsListRsp;

import java.util.List;

public interface GpsListLoader {
    void loadGpsList(int deviceId, String fromDate, String toDate);
    void loadDeviceGps(int deviceId);

    interface GpsCallback {
        void onGpsListLoaded(List<DeviceGpsListRsp.GpsListBean> gpsList);
        void onGpsListError(String msg);
        void onLastTrackDate(String lastTrackDate);
    }
}
