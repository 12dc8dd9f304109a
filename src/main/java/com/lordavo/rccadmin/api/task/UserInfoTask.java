/*
 * Fetches user information for the given key through getUserInfo, authenticated with the owner's
 * current token. It passes the UserInfoRsp or the exception to the executor's static notify
 * helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.UserInfoRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class UserInfoTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final ApiCallback callback;
    final Map params;

    UserInfoTask(ApiRequestExecutor executor, String key, ApiCallback callback, Map params) {
        this.owner = executor;
        this.key = key;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // owner.token is read here, so the value set by the latest login is used.
            UserInfoRsp rsp = owner.client.getUserInfo(owner.token, key);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // The failure is logged, then forwarded with a callback that may be null.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
