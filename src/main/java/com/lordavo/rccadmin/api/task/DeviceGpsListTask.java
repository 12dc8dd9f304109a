/*
 * Retrieves a list of GPS points for the given key between startDate and endDate through
 * queryDeviceGpsList, authenticated with the owner's token. The DeviceGpsListRsp or the exception
 * goes back through ApiRequestExecutor's helpers.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.DeviceGpsListRsp;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class DeviceGpsListTask implements Runnable {
    final ApiRequestExecutor owner;
    final String key;
    final String startDate;
    final String endDate;
    final ApiCallback callback;
    final Map params;

    /**
     * startDate and endDate are kept as strings and sent as given; neither their format nor their
     * order is checked here.
     */
    DeviceGpsListTask(ApiRequestExecutor executor, String key, String startDate, String endDate, ApiCallback callback, Map params) {
        this.owner = executor;
        this.key = key;
        this.startDate = startDate;
        this.endDate = endDate;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // The success report is skipped when callback is null, but the query still runs.
            DeviceGpsListRsp rsp = owner.client.queryDeviceGpsList(owner.token, key, startDate, endDate);
            if (callback != null) {
                ApiRequestExecutor.notifySuccess(owner, rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            ApiRequestExecutor.notifyFailure(owner, params, callback, e);
        }
    }
}
