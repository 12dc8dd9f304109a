/*
 * Queries one page of alarm users through queryAlarmUsersByPhone, using the session token held by
 * the owner plus key, type, keyword, page and pageSize. It then reports the AlarmUserListRps or
 * the exception through ApiRequestExecutor's notify helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class AlarmUserPageTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final String type;
    final String keyword;
    final int page;
    final int pageSize;
    final ApiCallback callback;
    final Map params;

    /**
     * Nothing is sent until run is called, and params is never read by this task; it is passed
     * unchanged to whichever notify helper runs.
     */
    AlarmUserPageTask(ApiRequestExecutor executor, String key, String type, String keyword, int page, int pageSize, ApiCallback callback, Map params) {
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
            AlarmUserListRps rsp = owner.client.queryAlarmUsersByPhone(owner.token, key, type, keyword, page, pageSize);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
