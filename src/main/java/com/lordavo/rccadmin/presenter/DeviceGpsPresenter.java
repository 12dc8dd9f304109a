/*
 * Fetches the GPS position for an account and passes the reply to the DeviceGpsCallback. On
 * success the response's GPS bean is handed over with no empty check. On failure the inherited
 * errorMessage is passed on, and it is read only after the base onFailure has run.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.DeviceGpsRsp;
import com.lordavo.rccadmin.api.ApiException;

import java.util.Map;

/**
 * 车辆gps接口控制者
 */

public class DeviceGpsPresenter extends BaseApiCallback implements DeviceGpsCaller {

    private DeviceGpsCallback callback;

    public DeviceGpsPresenter(DeviceGpsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Map map, Object object) {
        DeviceGpsRsp rsp = (DeviceGpsRsp) object;
        callback.showDeviceGps(rsp.getDeviceGps());
    }

    @Override
    public void queryDeviceGps(int accountId) {
        apiManager.getDeviceGpsAsync(String.valueOf(accountId), null, this);
    }

    @Override
    public void onFailure(Map map, ApiException apiException) {
        super.onFailure(map, apiException);
        callback.showDeviceGpsError(errorMessage);
    }
}
