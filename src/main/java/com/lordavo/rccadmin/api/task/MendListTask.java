/*
 * Requests one page of repair records for the given key through queryMends, sending the owner's
 * token with page and pageSize. It hands the MendListRsp or the thrown exception to
 * ApiRequestExecutor's static notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.MendListRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class MendListTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final int page;
    final int pageSize;
    final ApiCallback callback;
    final Map params;

    /**
     * The constructor only stores its arguments; the request is sent when run is called, each time
     * it is called.
     */
    MendListTask(ApiRequestExecutor executor, String key, int page, int pageSize, ApiCallback callback, Map params) {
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
            // A null callback suppresses only the success report; the request still runs.
            MendListRsp rsp = owner.client.queryMends(owner.token, key, page, pageSize);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
