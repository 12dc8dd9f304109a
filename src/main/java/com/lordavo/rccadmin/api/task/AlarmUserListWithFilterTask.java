/*
 * Carries a booking user query (plate, vin, paging and a filter string) and sends it with
 * owner.token to queryBookUsers on run(). The result or error then goes to the owner's success or
 * failure handler.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class AlarmUserListWithFilterTask implements Runnable {
    final ApiRequestExecutor owner;
    final String plate;
    final String vin;
    final int page;
    final int pageSize;
    final String filter;
    final ApiCallback callback;
    final Map params;

    AlarmUserListWithFilterTask(ApiRequestExecutor owner, String plate, String vin, int page, int pageSize, String filter, ApiCallback apiCallback, Map params) {
        this.owner = owner;
        this.plate = plate;
        this.vin = vin;
        this.page = page;
        this.pageSize = pageSize;
        this.filter = filter;
        this.callback = apiCallback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // filter fills the last argument, after page and pageSize.
            AlarmUserListRps rsp = owner.client.queryBookUsers(owner.token, plate, vin, page, pageSize, filter);
            // With no callback the response is dropped, but a failure still reaches handleFailure.
            if (callback != null) {
                owner.handleSuccess(rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            owner.handleFailure(params, callback, e);
        }
    }
}
