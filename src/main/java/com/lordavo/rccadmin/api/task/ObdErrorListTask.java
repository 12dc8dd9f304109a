/*
 * Lists the OBD errors for the given key through queryObdErrors, using the owner's session token.
 * It then reports the ObdErrorListRsp or any thrown exception via ApiRequestExecutor's notify
 * helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.ObdErrorListRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class ObdErrorListTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final ApiCallback callback;
    final Map params;

    ObdErrorListTask(ApiRequestExecutor executor, String key, ApiCallback callback, Map params) {
        this.owner = executor;
        this.key = key;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // The token is read from owner at run time rather than stored in this task.
            ObdErrorListRsp rsp = owner.client.queryObdErrors(owner.token, key);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // Any exception from the query or from notifySuccess is logged and then routed to
            // notifyFailure.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
