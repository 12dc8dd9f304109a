/*
 * Queries a paged user list for one of eight report or alarm categories, and clears a device's OBD
 * errors. Both outcomes are reported through the UserListCallback. Both requests tag their map
 * with an "http_key", which onSuccess uses to choose between the user list and the clean result.
 * Failures are not split by tag, so a failed clean also lands in showUserError.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.R;
import android.content.Context;

import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.api.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户列表接口控制者
 */

public class UserListPresenter2 extends BaseApiCallback implements UserListCaller {

    private Context context;
    private UserListCallback callback;

    public UserListPresenter2(Context context, UserListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void queryUsers(int type, String token, String searchInfo, int pageNo, int pageSize, String accountId) {
        Map map = new HashMap<>();
        map.put("http_key", "get_users");
        // The type must be one of the eight R.string IDs below. Any other value sends no request,
        // and no callback fires.
        switch (type) {
            case R.string.insurance_report:
                apiManager.fetchPagedByStringsAsync(token, searchInfo, accountId, pageNo, pageSize, map, this);
                break;
            case R.string.impact_alarm:
                apiManager.queryImpactAlarmUsersAsync(token, searchInfo, accountId, pageNo, pageSize, map, this);
                break;
            case R.string.maintain_report:
                apiManager.queryMaintainUsersAsync(token, searchInfo, accountId, pageNo, pageSize, map, this);
                break;
            case R.string.roll_alarm:
                apiManager.queryRolloverAlarmUsersAsync(token, searchInfo, accountId, pageNo, pageSize, map, this);
                break;
            case R.string.sos_alarm:      //派单操作
                apiManager.queryPagedByStringsAsync(token, searchInfo, accountId, pageNo, pageSize, map, this);
                break;
            case R.string.inspection_report:
                apiManager.queryInspectionUsersAsync(token, searchInfo, accountId, pageNo, pageSize, map, this);
                break;
            case R.string.fault_alarm:
                // The fault alarm query leaves out the account ID. The subscription query passes
                // it after the page size, not before the page number.
                apiManager.queryPagedAsync(token, searchInfo, pageNo, pageSize, map, this);
                break;
            case R.string.subscribe_report:
                apiManager.queryPagedWithFilterAsync(token, searchInfo, pageNo, pageSize, accountId, map, this);
                break;
        }
    }

    @Override
    public void cleanError(int deviceId) {
        Map map = new HashMap<>();
        map.put("http_key", "clean_error");
        apiManager.cleanObdErrorAsync(deviceId, map, this);
    }

    @Override
    public void onSuccess(Map map, Object object) {
        String key = (String) map.get("http_key");
        if (key == null) return;
        switch (key) {
            case "get_users":
                AlarmUserListRps rps = (AlarmUserListRps) object;
                // An empty page becomes the "no more data" error, so showUsers only ever gets a
                // non-empty list.
                if (rps.getUserList().size() > 0) {
                    callback.showUsers(rps.getUserList());
                } else {
                    callback.showUserError(context.getString(R.string.no_more_data));
                }
                break;
            case "clean_error":
                BaseResponse cleanRsp = (BaseResponse) object;
                // The server's message is forwarded as is; this branch does not inspect the reply
                // for success.
                callback.showCleanError(cleanRsp.getMsg());
                break;
        }
    }

    @Override
    public void onFailure(Map map, ApiException apiException) {
        super.onFailure(map, apiException);
        // Runs for both tags, so the screen cannot tell a failed list query from a failed clean.
        callback.showUserError(errorMessage);
    }
}
