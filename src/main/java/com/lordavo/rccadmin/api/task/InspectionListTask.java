/*
 * Fetches one page of inspection records for the given key through queryInspections, using the
 * owner's token together with page and pageSize. It reports the InspectionListRsp or the thrown
 * exception through the executor's notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.InspectionListRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class InspectionListTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final int page;
    final int pageSize;
    final ApiCallback callback;
    final Map params;

    /**
     * page and pageSize are stored as given and forwarded unchecked; params is only handed on to
     * the notify helpers.
     */
    InspectionListTask(ApiRequestExecutor executor, String key, int page, int pageSize, ApiCallback callback, Map params) {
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
            // owner.token is read at run time, so it reflects whichever login completed last.
            InspectionListRsp rsp = owner.client.queryInspections(owner.token, key, page, pageSize);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
