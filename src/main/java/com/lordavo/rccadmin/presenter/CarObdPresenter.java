/*
 * Fetches a device's OBD data by passing the numeric id as a string to apiManager, with itself as
 * the callback. It then casts the result to CarObdRsp and forwards its OBD bean, or forwards
 * errorMessage after base failure handling.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.CarObdRsp;

import java.util.Map;

public class CarObdPresenter extends BaseApiCallback implements CarObdLoader {

    private CarObdCallback callback;

    public CarObdPresenter(CarObdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void loadCarObd(int deviceId) {
        apiManager.queryByStringAsync(String.valueOf(deviceId), null, this);
    }

    @Override
    public void onSuccess(Map<String, Object> params, Object o) {
        CarObdRsp response = (CarObdRsp) o;
        callback.onCarObdLoaded(response.getCarObd());
    }

    @Override
    public void onFailure(Map<String, Object> params, ApiException e) {
        super.onFailure(params, e);
        callback.onError(errorMessage);
    }
}
