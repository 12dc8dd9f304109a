/*
 * Runs two GPS requests through apiManager: a track list for a date range and a device's latest
 * position. Each is tagged in its params map with http_key, so the shared onSuccess can cast the
 * result to the right response type and call the matching GpsCallback method.
 */
package com.lordavo.rccadmin.presenter;

import android.content.Context;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.DeviceGpsListRsp;
import com.lordavo.rccadmin.bean.DeviceGpsRsp;

import java.util.HashMap;
import java.util.Map;

public class GpsPresenter extends BaseApiCallback implements GpsListLoader {

    private GpsCallback callback;
    private Context context;

    public GpsPresenter(Context context, GpsCallback callback) {
        this.context = context;
        this.callback = callback;

    }

    @Override
    public void loadGpsList(int deviceId, String fromDate, String toDate) {
        Map<String, Object> kvs = new HashMap<>();
        kvs.put("http_key", "gps_list");
        apiManager.queryDeviceGpsListAsync(String.valueOf(deviceId), fromDate, toDate, kvs, this);
    }

    @Override
    public void loadDeviceGps(int deviceId) {
        Map<String, Object> kvs = new HashMap<>();
        kvs.put("http_key", "device_gps");
        apiManager.getDeviceGpsAsync(String.valueOf(deviceId), kvs, this);
    }

    @Override
    public void onSuccess(Map<String, Object> params, Object o) {

        String key = (String) params.get("http_key");
        if (key == null) {
            return;
        }
        switch (key) {
            case "gps_list":
                DeviceGpsListRsp gpsListResponse = (DeviceGpsListRsp) o;
                // An empty list is reported as an error carrying the already_is_bottom string, so
                // a request that returns no points reaches onGpsListError rather than
                // onGpsListLoaded.
                if (gpsListResponse.getGpsList().size() > 0) {
                    callback.onGpsListLoaded(gpsListResponse.getGpsList());
                } else {
                    callback.onGpsListError(context.getString(R.string.already_is_bottom));
                }
                break;

            case "device_gps":
                DeviceGpsRsp gpsResponse = (DeviceGpsRsp) o;
                callback.onLastTrackDate(gpsResponse.getDeviceGps().getLastTrackDate());
                break;
        }
    }

    @Override
    public void onFailure(Map<String, Object> params, ApiException e) {
        super.onFailure(params, e);
        // Failures are not split by tag, so a failed device_gps request also reaches
        // onGpsListError.
        callback.onGpsListError(errorMessage);
    }

}
