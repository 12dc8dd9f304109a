/*
 * Deferred booking list query: run() calls queryBooks on owner.client and routes either the
 * BookListRsp or the error to the owner.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.BookListRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class BookListTask implements Runnable {
    final ApiRequestExecutor owner;
    final String token;
    final int page;
    final int pageSize;
    final ApiCallback callback;
    final Map params;

    BookListTask(ApiRequestExecutor owner, String token, int page, int pageSize, ApiCallback apiCallback, Map params) {
        this.owner = owner;
        this.token = token;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = apiCallback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // owner.token goes first and this task's own token field second, followed by page and
            // pageSize.
            BookListRsp rsp = owner.client.queryBooks(owner.token, token, page, pageSize);
            // A null callback skips only the success path; failures are still forwarded.
            if (callback != null) {
                owner.handleSuccess(rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            owner.handleFailure(params, callback, e);
        }
    }
}
