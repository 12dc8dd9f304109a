/*
 * Submits a keyed action with a numeric type and two string values through the owner's client,
 * using the session token current when the task runs. It passes the BaseResponse or any exception
 * back through the executor's notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class ActionTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final int type;
    final String value1;
    final String value2;
    final ApiCallback callback;
    final Map params;

    ActionTask(ApiRequestExecutor executor, String key, int type, String value1, String value2, ApiCallback callback, Map params) {
        this.owner = executor;
        this.key = key;
        this.type = type;
        this.value1 = value1;
        this.value2 = value2;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // owner.token is read when run executes, not when the task is built, so a task queued
            // before a login finishes picks up the new token.
            BaseResponse rsp = owner.client.submitWithCodes(owner.token, key, type, value1, value2);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
