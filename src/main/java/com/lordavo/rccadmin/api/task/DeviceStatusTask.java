/*
 * Sends cleanObdError for the given numeric vehicleId, using the owner's session token. The
 * BaseResponse or the exception is then passed to ApiRequestExecutor's notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class DeviceStatusTask implements Runnable {
    final ApiRequestExecutor owner;
    final int vehicleId;
    final ApiCallback callback;
    final Map params;

    DeviceStatusTask(ApiRequestExecutor executor, int vehicleId, ApiCallback callback, Map params) {
        this.owner = executor;
        this.vehicleId = vehicleId;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // Only the vehicleId and the token are sent; nothing else about the request is stored
            // in this task.
            BaseResponse rsp = owner.client.cleanObdError(owner.token, vehicleId);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // The exception is logged before notifyFailure, which also receives a callback that
            // may be null.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
