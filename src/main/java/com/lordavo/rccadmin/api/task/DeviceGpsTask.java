/*
 * Reads the GPS data for the given key through getDeviceGps, using the owner's current session
 * token. It reports the DeviceGpsRsp or any thrown exception through the executor's static notify
 * helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.DeviceGpsRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class DeviceGpsTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final ApiCallback callback;
    final Map params;

    DeviceGpsTask(ApiRequestExecutor executor, String key, ApiCallback callback, Map params) {
        this.owner = executor;
        this.key = key;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // The token is read when the task runs, so it reflects the latest login.
            DeviceGpsRsp rsp = owner.client.getDeviceGps(owner.token, key);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // params travels with the failure so the caller can match it to this request.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
