/*
 * Signs in by passing account, password, imei and appKey to the owner's client on whatever thread
 * runs this task. It stores the returned token on the owner for the tasks that follow, then
 * reports the LoginRsp or the thrown exception through ApiRequestExecutor's static notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.LoginRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class AccountLoginTask implements Runnable {
    final ApiRequestExecutor owner;
    final String account;
    final String password;
    final String imei;
    final String appKey;
    final ApiCallback callback;
    final Map params;

    AccountLoginTask(ApiRequestExecutor executor, String account, String password, String imei, String appKey, ApiCallback callback, Map params) {
        this.owner = executor;
        this.account = account;
        this.password = password;
        this.imei = imei;
        this.appKey = appKey;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            LoginRsp rsp = owner.client.login(this.account, this.password, this.imei, this.appKey);
            // Keep the session token for the following requests
            owner.token = rsp.getToken();
            // The token is stored before this null check, so a login started without a callback
            // still updates the shared session for later tasks.
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // If login throws, the token assignment is skipped and owner.token keeps its earlier
            // value.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
