/*
 * Parameterless main page fetch: run() asks owner.client for the main page info using only
 * owner.token, then forwards the response or the error.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.MainPageInfoRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class MainPageInfoTask implements Runnable {

    final ApiRequestExecutor owner;
    final ApiCallback callback;
    final Map params;

    MainPageInfoTask(ApiRequestExecutor owner, ApiCallback apiCallback, Map params) {
        this.owner = owner;
        this.callback = apiCallback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // No request data is captured; the only input is owner.token as it stands when run
            // executes.
            MainPageInfoRsp rsp = owner.client.queryMainPageInfo(owner.token);
            if (callback != null) {
                owner.handleSuccess(rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            owner.handleFailure(params, callback, e);
        }
    }

}
