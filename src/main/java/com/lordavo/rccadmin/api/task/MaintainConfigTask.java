/*
 * Loads the maintenance configuration for the given key through getMaintainConfig, using the
 * owner's current token. It then reports the MaintainConfigRsp or any exception via the executor's
 * notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.MaintainConfigRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class MaintainConfigTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final ApiCallback callback;
    final Map params;

    MaintainConfigTask(ApiRequestExecutor executor, String key, ApiCallback callback, Map params) {
        this.owner = executor;
        this.key = key;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // The token is taken from owner when run executes, not when the task is created.
            MaintainConfigRsp rsp = owner.client.getMaintainConfig(owner.token, key);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // The failure is logged even if callback is null, then passed to notifyFailure along
            // with params.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
