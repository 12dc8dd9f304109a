/*
 * Holds a key, an int and a value for one submitWithCode call made later on run(), and reports
 * through the owner's handlers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class ApiStringIntStringTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final int page;
    final String value;
    final ApiCallback callback;
    final Map params;

    ApiStringIntStringTask(ApiRequestExecutor owner, String key, int page, String value, ApiCallback apiCallback, Map params) {
        this.owner = owner;
        this.key = key;
        this.page = page;
        this.value = value;
        this.callback = apiCallback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // Arguments go in the order owner.token, key, page, value; the int field named page
            // fills the third slot.
            BaseResponse rsp = owner.client.submitWithCode(owner.token, key, page, value);
            if (callback != null) {
                owner.handleSuccess(rsp, params, callback);
            }
        } catch (Exception e) {
            // Any exception, checked or not, ends in handleFailure with the same params.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            owner.handleFailure(params, callback, e);
        }
    }
}
