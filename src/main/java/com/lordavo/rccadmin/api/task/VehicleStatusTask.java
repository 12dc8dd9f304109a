/*
 * Sends updateSosAlarm for the given vehicleId and key, authenticated with the owner's session
 * token. The BaseResponse or the thrown exception goes back through ApiRequestExecutor's notify
 * helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class VehicleStatusTask implements Runnable {
    final ApiRequestExecutor owner;
    final int vehicleId;
    final String key;
    final ApiCallback callback;
    final Map params;

    VehicleStatusTask(ApiRequestExecutor executor, int vehicleId, String key, ApiCallback callback, Map params) {
        this.owner = executor;
        this.vehicleId = vehicleId;
        this.key = key;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // owner.token is read when run executes, so it reflects the most recent login.
            BaseResponse rsp = owner.client.updateSosAlarm(owner.token, vehicleId, key);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // The exception is logged under the executor's TAG even if no callback is set.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
