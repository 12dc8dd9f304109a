/*
 * Same pattern as AddMendTask: a Runnable that fetches one page of maintain records for a car
 * through queryMaintainList, then routes the MaintainListRsp or the thrown exception to
 * ApiRequestExecutor.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.MaintainListRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class MaintainListTask implements Runnable {
    final ApiRequestExecutor api;
    final String carInfoId;
    /**
     * Passed straight through as the page parameter, with no range check here.
     */
    final int page;
    final int pageSize;
    final ApiCallback callback;
    final Map params;

    MaintainListTask(ApiRequestExecutor api, String carInfoId, int page, int pageSize, ApiCallback callback, Map params) {
        this.api = api;
        this.carInfoId = carInfoId;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            MaintainListRsp response = api.client.queryMaintainList(api.token, carInfoId, page, pageSize);
            if (null != callback) {
                ApiRequestExecutor.handleSuccess(api, response, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            // Called even when callback is null, unlike the success branch.
            ApiRequestExecutor.handleFailure(api, params, callback, e);
        }
    }
}
