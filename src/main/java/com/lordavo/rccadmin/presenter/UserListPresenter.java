/*
 * Requests one page of users matching the query string and type through apiManager, with itself as
 * the callback and no params map. A non-empty result list is handed to UserListCallback.
 */
package com.lordavo.rccadmin.presenter;

import android.content.Context;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.UserListRsp;

import java.util.Map;

public class UserListPresenter extends BaseApiCallback implements UserListLoader{

    private UserListCallback callback;
    private Context context;

    public UserListPresenter(Context context, UserListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadUserList(String querySrc, String queryType, int currentPage, int pageSize) {
        apiManager.queryUsersAsync(querySrc, queryType, currentPage,
                pageSize, null, this);
    }

    @Override
    public void onSuccess(Map<String, Object> params, Object o) {
        UserListRsp userListResponse = (UserListRsp) o;
        // An empty page goes to onError with the already_is_bottom string, so reaching past the
        // last user shows up as an error message rather than an empty list.
        if (userListResponse.getUserList().size() > 0) {
            callback.onUserList(userListResponse.getUserList());
        } else {
            callback.onError(context.getString(R.string.already_is_bottom));
        }
    }

    @Override
    public void onFailure(Map<String, Object> params, ApiException e) {
        super.onFailure(params, e);
        callback.onError(errorMessage);
    }
}
