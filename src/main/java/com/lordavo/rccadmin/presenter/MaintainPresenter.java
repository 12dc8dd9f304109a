/*
 * Submits a maintenance booking and reports the outcome to the MaintainCallback. The item is sent
 * whole, with no request map. A successful reply's message goes to onServerError. On failure, the
 * inherited errorMessage is read after the base handler runs and goes to onRequestFailed.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.bean.MaintainItem;
import com.lordavo.rccadmin.api.ApiException;

import java.util.Map;

/**
 * 保养预约接口控制者
 */

public class MaintainPresenter extends BaseApiCallback implements MaintainCaller {

    private MaintainCallback callback;

    public MaintainPresenter(MaintainCallback callback) {
        this.callback = callback;
    }

    @Override
    public void submit(MaintainItem item) {
        apiManager.submitMaintainItemAsync(item, null, this);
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
