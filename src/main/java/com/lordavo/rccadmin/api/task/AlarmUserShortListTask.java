/*
 * Requests a page of alarm users through queryAlarmUsers, which takes a key and keyword but no
 * type argument. It returns the AlarmUserListRps or the exception through the executor's notify
 * helpers, using the owner's session token.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class AlarmUserShortListTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final String keyword;
    final int page;
    final int pageSize;
    final ApiCallback callback;
    final Map params;

    AlarmUserShortListTask(ApiRequestExecutor executor, String key, String keyword, int page, int pageSize, ApiCallback callback, Map params) {
        this.owner = executor;
        this.key = key;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // The call shares the same response type as the typed alarm-user queries, so callbacks
            // can handle both kinds alike.
            AlarmUserListRps rsp = owner.client.queryAlarmUsers(owner.token, key, keyword, page, pageSize);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // The error is logged first, then passed on together with params so the caller can
            // tell which request failed.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
