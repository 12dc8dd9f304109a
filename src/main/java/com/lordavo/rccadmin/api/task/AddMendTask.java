/*
 * Runs one addMend request on whatever thread executes it, using the client and token held by the
 * ApiRequestExecutor, and hands the outcome back to that executor: the response goes to
 * handleSuccess and any exception goes to handleFailure.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

/**
 * Runnable that posts a mend record through the client's addMend call and reports back
 * through ApiRequestExecutor.
 */
class AddMendTask implements Runnable {
    final ApiRequestExecutor api;
    final String carInfoId;
    final String content;
    final String pushContent;
    final ApiCallback callback;
    final Map params;

    AddMendTask(ApiRequestExecutor api, String carInfoId, String content, String pushContent, ApiCallback callback, Map params) {
        this.api = api;
        this.carInfoId = carInfoId;
        this.content = content;
        this.pushContent = pushContent;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // Blocks until the reply arrives. A reply whose status is not 1 surfaces as an
            // ApiException and takes the catch path.
            BaseResponse response = api.client.addMend(api.token, carInfoId, content, pushContent);
            if (null != callback) {
                ApiRequestExecutor.handleSuccess(api, response, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            // Unlike the success branch, this runs even when callback is null.
            ApiRequestExecutor.handleFailure(api, params, callback, e);
        }
    }
}
