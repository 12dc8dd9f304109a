/*
 * Fetches a user's info by passing the id as a string to apiManager, with itself as the callback.
 * It then forwards the whole UserInfoRsp, or the base class's errorMessage after base failure
 * handling, to UserInfoCallback.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.UserInfoRsp;

import java.util.Map;

public class UserInfoPresenter extends BaseApiCallback implements UserInfoLoader {

    private UserInfoCallback callback;

    public UserInfoPresenter(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void loadUserInfo(int uid) {
        apiManager.getUserInfoAsync(String.valueOf(uid), null, this);
    }

    @Override
    public void onSuccess(Map<String, Object> params, Object o) {
        callback.onUserInfo((UserInfoRsp) o);
    }

    @Override
    public void onFailure(Map<String, Object> params, ApiException e) {
        super.onFailure(params, e);
        callback.onError(errorMessage);

    }

}
