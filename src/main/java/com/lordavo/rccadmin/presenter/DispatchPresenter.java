package com.lordavo.rccadmin.presenter;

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
        switch (type) {
            case 2131821031:
                apiManager.unbindByIdAsync(deviceId, activityId, null, this);
                break;
            case 2131820820:
                apiManager.submitByIdAsync(deviceId, activityId, null, this);
                break;
            case 2131821071:
                apiManager.bindByIdAsync(deviceId, activityId, null, this);
                break;
            case 2131821056:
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
