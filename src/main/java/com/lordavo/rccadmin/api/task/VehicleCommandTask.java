/*
 * Sends updateRolloverAlarm for a numeric vehicleId and a string key, using the owner's session
 * token. The BaseResponse or the thrown exception is then reported through ApiRequestExecutor's
 * notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class VehicleCommandTask implements Runnable {
    final ApiRequestExecutor owner;
    final int vehicleId;
    final String key;
    final ApiCallback callback;
    final Map params;

    /**
     * vehicleId and key are both forwarded to the client unchecked; params is only passed through
     * to the notify helpers.
     */
    VehicleCommandTask(ApiRequestExecutor executor, int vehicleId, String key, ApiCallback callback, Map params) {
        this.owner = executor;
        this.vehicleId = vehicleId;
        this.key = key;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // The token is read at run time, not captured in the constructor.
            BaseResponse rsp = owner.client.updateRolloverAlarm(owner.token, vehicleId, key);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
