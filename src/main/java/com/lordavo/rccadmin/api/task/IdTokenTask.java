/*
 * Captures an int id and a string for one later update call, then reports the BaseResponse or the
 * error through the owner.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

/**
 * Background task that sends updateBook.
 */
class IdTokenTask implements Runnable {
    final ApiRequestExecutor owner;
    final int id;
    final String token;
    final ApiCallback callback;
    final Map params;

    IdTokenTask(ApiRequestExecutor owner, int id, String token, ApiCallback apiCallback, Map params) {
        this.owner = owner;
        this.id = id;
        this.token = token;
        this.callback = apiCallback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // id is the book id and the token field is the content in updateBook.
            BaseResponse rsp = owner.client.updateBook(owner.token, id, token);
            if (callback != null) {
                owner.handleSuccess(rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            // handleFailure receives the original params and callback, even a null callback.
            owner.handleFailure(params, callback, e);
        }
    }
}
