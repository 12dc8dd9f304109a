/*
 * Fetches one page of messages through queryMessages, filtered by a numeric type and sent without
 * a key. It uses the owner's session token and reports the MessageListRsp or the exception through
 * the executor's helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.MessageListRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class MessageListTask implements Runnable {
    final ApiRequestExecutor owner;
    final int page;
    final int pageSize;
    final int type;
    final ApiCallback callback;
    final Map params;

    /**
     * The constructor takes page, pageSize and type in the same order that queryMessages receives
     * them.
     */
    MessageListTask(ApiRequestExecutor executor, int page, int pageSize, int type, ApiCallback callback, Map params) {
        this.owner = executor;
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // owner.token is read at run time, so this task picks up a login that finished after
            // it was queued.
            MessageListRsp rsp = owner.client.queryMessages(owner.token, page, pageSize, type);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
