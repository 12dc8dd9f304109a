/*
 * Sends a vehicle control request and passes its outcome to the ActionCallback given at
 * construction. The presenter registers itself as the response handler, so the reply comes back
 * through onSuccess, which forwards the server's message, or through onFailure.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.api.ApiException;

import java.util.Map;

/**
 * 发送请求接口控制者
 */

public class ActionPresenter extends BaseApiCallback implements ActionCaller {

    private ActionCallback callback;

    public ActionPresenter(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void sendAction(int type, String deviceId, String activityId) {
        // The control type goes out as its decimal string, so 3 becomes "3". No request map is
        // attached, so the handlers cannot tell one reply from another.
        apiManager.addMendAsync(String.valueOf(type), deviceId, activityId, null, this);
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
