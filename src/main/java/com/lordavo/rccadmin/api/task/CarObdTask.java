/*
 * Fetches OBD data for the given key through queryCarObd, using the owner's current session token.
 * It then reports the CarObdRsp or the exception via the executor's static notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.CarObdRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class CarObdTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final ApiCallback callback;
    final Map params;

    CarObdTask(ApiRequestExecutor executor, String key, ApiCallback callback, Map params) {
        this.owner = executor;
        this.key = key;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // owner.token is read here at run time rather than captured when the task is
            // constructed.
            CarObdRsp rsp = owner.client.queryCarObd(owner.token, key);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // Any exception, including one raised by notifySuccess, is logged and sent to
            // notifyFailure.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
