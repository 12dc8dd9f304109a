/*
 * Asks the owner's client for the version information of the given appType, then reports the
 * AppVersionRsp or the failure through ApiRequestExecutor's notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.AppVersionRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class AppVersionTask implements Runnable {
    final ApiRequestExecutor owner;
    final int appType;
    final ApiCallback callback;
    final Map params;

    AppVersionTask(ApiRequestExecutor executor, int appType, ApiCallback callback, Map params) {
        this.owner = executor;
        this.appType = appType;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // This call sends no session token, so it does not depend on a login having set
            // owner.token.
            AppVersionRsp rsp = owner.client.getAppVersion(appType);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // The failure is logged, then forwarded along with the callback, which may be null.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
