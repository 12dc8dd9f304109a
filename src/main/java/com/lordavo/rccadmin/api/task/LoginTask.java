/*
 * Carries a username and password into a deferred call: run() sends them with owner.token to
 * updateAdminPassword and passes the LoginRsp to owner.handleSuccess.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.LoginRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class LoginTask implements Runnable {
    final ApiRequestExecutor owner;
    final String username;
    final String password;
    final ApiCallback callback;
    final Map params;

    LoginTask(ApiRequestExecutor owner, String username, String password, ApiCallback apiCallback, Map params) {
        this.owner = owner;
        this.username = username;
        this.password = password;
        this.callback = apiCallback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            LoginRsp rsp = owner.client.updateAdminPassword(owner.token, username, password);
            if (callback != null) {
                owner.handleSuccess(rsp, params, callback);
            }
        } catch (Exception e) {
            // Failures go to LogUtil.error under ApiRequestExecutor.TAG with the exception text,
            // then to handleFailure.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            owner.handleFailure(params, callback, e);
        }
    }
}
