/*
 * Queries one page of insurance records for the given key through queryInsurance, with the owner's
 * session token, page and pageSize. It delivers the InsuranceListRsp or the exception via
 * ApiRequestExecutor's static helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.InsuranceListRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class InsuranceListTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final int page;
    final int pageSize;
    final ApiCallback callback;
    final Map params;

    InsuranceListTask(ApiRequestExecutor executor, String key, int page, int pageSize, ApiCallback callback, Map params) {
        this.owner = executor;
        this.key = key;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // The paging values go to the client exactly as the constructor received them.
            InsuranceListRsp rsp = owner.client.queryInsurance(owner.token, key, page, pageSize);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // A runtime exception from notifySuccess is also caught here and reported as a
            // failure.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
