/*
 * Stores six strings for one submitSixFieldRecord call made on run(), and reports through the
 * owner's handlers. Unlike the sibling tasks it never reads owner.token; the request uses only the
 * six captured fields.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class SixStringTask implements Runnable {
    final ApiRequestExecutor owner;
    final String plate;
    final String vin;
    final String deviceId;
    final String startDate;
    final String endDate;
    final String token;
    final ApiCallback callback;
    final Map params;

    SixStringTask(ApiRequestExecutor owner, String plate, String vin, String deviceId, String startDate, String endDate, String token, ApiCallback apiCallback, Map params) {
        this.owner = owner;
        this.plate = plate;
        this.vin = vin;
        this.deviceId = deviceId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.token = token;
        this.callback = apiCallback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // The fields go in declaration order: plate, vin, deviceId, startDate, endDate, token.
            BaseResponse rsp = owner.client.submitSixFieldRecord(plate, vin, deviceId, startDate, endDate, token);
            if (callback != null) {
                owner.handleSuccess(rsp, params, callback);
            }
        } catch (Exception e) {
            // Any exception, including a runtime one from handleSuccess, lands in handleFailure.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            owner.handleFailure(params, callback, e);
        }
    }
}
