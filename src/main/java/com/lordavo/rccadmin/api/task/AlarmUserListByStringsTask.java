/*
 * Deferred alarm-user query by vehicle: the constructor captures plate, vin, deviceId and paging,
 * and run() sends them with owner.token to queryAlarmUsersByVehicle on owner.client. The response
 * goes to owner.handleSuccess only when a callback was given, and any exception goes to
 * owner.handleFailure.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class AlarmUserListByStringsTask implements Runnable {
    final ApiRequestExecutor owner;
    final String plate;
    final String vin;
    final String deviceId;
    final int page;
    final int pageSize;
    final ApiCallback callback;
    final Map params;

    AlarmUserListByStringsTask(ApiRequestExecutor owner, String plate, String vin, String deviceId, int page, int pageSize, ApiCallback apiCallback, Map params) {
        this.owner = owner;
        this.plate = plate;
        this.vin = vin;
        this.deviceId = deviceId;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = apiCallback;
        this.params = params;
    }

    /**
     * owner.token is read when run executes, not when the task is built.
     */
    @Override
    public void run() {
        try {
            AlarmUserListRps rsp = owner.client.queryAlarmUsersByVehicle(owner.token, plate, vin, deviceId, page, pageSize);
            if (callback != null) {
                owner.handleSuccess(rsp, params, callback);
            }
        } catch (Exception e) {
            // Catching Exception also covers runtime errors, including any thrown by
            // handleSuccess, and handleFailure runs even when callback is null.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            owner.handleFailure(params, callback, e);
        }
    }
}
