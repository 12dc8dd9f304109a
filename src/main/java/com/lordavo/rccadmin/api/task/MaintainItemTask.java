/*
 * Submits one MaintainItem when run, paired with owner.token, and hands the BaseResponse or the
 * failure to the owner.
 */
package com.lordavo.rccadmin.api.task;

import com.lordavo.rccadmin.api.ApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.bean.MaintainItem;
import com.lordavo.rccadmin.util.LogUtil;

import java.util.Map;

class MaintainItemTask implements Runnable {
    final ApiRequestExecutor owner;
    final MaintainItem item;
    final ApiCallback callback;
    final Map params;

    MaintainItemTask(ApiRequestExecutor owner, MaintainItem item, ApiCallback apiCallback, Map params) {
        this.owner = owner;
        // Only the reference is stored, so any change made to the item before run executes is what
        // gets sent.
        this.item = item;
        this.callback = apiCallback;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            BaseResponse rsp = owner.client.submitMaintainItem(owner.token, item);
            if (callback != null) {
                owner.handleSuccess(rsp, params, callback);
            }
        } catch (Exception e) {
            LogUtil.error(ApiRequestExecutor.TAG, "API操作出错: " + e);
            owner.handleFailure(params, callback, e);
        }
    }
}
