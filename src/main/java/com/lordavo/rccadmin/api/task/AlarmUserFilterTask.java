/*
 * Fetches one page of alarm users through queryAlarmUsersByTime, sending the owner's token along
 * with key, type, keyword, page and pageSize. It hands the AlarmUserListRps, or the thrown
 * exception, to ApiRequestExecutor's static notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class AlarmUserFilterTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final String type;
    final String keyword;
    final int page;
    final int pageSize;
    final ApiCallback callback;
    final Map params;

    /**
     * The constructor only stores its arguments; page and pageSize are forwarded to the client
     * later without any range check here.
     */
    AlarmUserFilterTask(ApiRequestExecutor executor, String key, String type, String keyword, int page, int pageSize, ApiCallback callback, Map params) {
        this.owner = executor;
        this.key = key;
        this.type = type;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            AlarmUserListRps rsp = owner.client.queryAlarmUsersByTime(owner.token, key, type, keyword, page, pageSize);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            // notifyFailure receives the callback even when it is null, whereas the success path
            // skips the call entirely in that case.
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
