/*
 * Deferred paged user query: run() passes owner.token, keyword, the token field, page and pageSize
 * to queryUsers, then forwards the UserListRsp or the error to the owner.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.UserListRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class UserListTask implements Runnable {
    final ApiRequestExecutor owner;
    final String keyword;
    final String token;
    final int page;
    final int pageSize;
    final ApiCallback callback;
    final Map params;

    UserListTask(ApiRequestExecutor owner, String keyword, String token, int page, int pageSize, ApiCallback apiCallback, Map params) {
        this.owner = owner;
        this.keyword = keyword;
        this.token = token;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = apiCallback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // owner.token and the field named token are different values: the first is read from
            // the owner at run time, the second was fixed at construction.
            UserListRsp rsp = owner.client.queryUsers(owner.token, keyword, token, page, pageSize);
            if (callback != null) {
                owner.handleSuccess(rsp, params, callback);
            }
        } catch (Exception e) {
            // Every exception is logged and forwarded, whether or not a callback exists.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            owner.handleFailure(params, callback, e);
        }
    }
}
