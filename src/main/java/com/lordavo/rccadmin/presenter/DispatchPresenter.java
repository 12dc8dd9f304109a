/*
 * Sends one of four alarm or booking handling requests, chosen by a string resource ID, and
 * reports the reply to the DispatchCallback. Every branch registers this presenter as the handler.
 * The outcome arrives through onSuccess, which forwards the server's message, or through
 * onFailure.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.api.ApiException;

import java.util.Map;

/**
 * 派单接口控制者
 */

public class DispatchPresenter extends BaseApiCallback implements DispatchCaller {

    private DispatchCallback callback;

    public DispatchPresenter(DispatchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispatchAction(int type, int deviceId, String activityId) {
        // The type is matched against resource IDs, so callers must pass one of the four R.string
        // constants below. Any other value sends nothing, and no callback ever fires.
        switch (type) {
            case R.string.roll_alarm_dispose:
                apiManager.updateRolloverAlarmAsync(deviceId, activityId, null, this);
                break;
            case R.string.impact_alarm_dispose:
                apiManager.submitByIdAsync(deviceId, activityId, null, this);
                break;
            case R.string.subscribe_dispose:
                apiManager.updateBookAsync(deviceId, activityId, null, this);
                break;
            case R.string.sos_alarm_dispose:
                apiManager.submitWithCodeAsync(deviceId, activityId, null, this);
                break;
        }
    }

    @Override
    public void onSuccess(Map map, Object object) {
        BaseResponse rsp = (BaseResponse) object;
        callback.onServerError(rsp.getMsg());
    }

    @Override
    public void onFailure(Map map, ApiException apiException) {
        super.onFailure(map, apiException);
        callback.onRequestFailed(errorMessage);
    }
}
