/*
 * Contract for loading one user's info by numeric id, delivered whole through UserInfoCallback.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.UserInfoRsp;

public interface UserInfoLoader {
    void loadUserInfo(int uid);

    interface UserInfoCallback {
        void onUserInfo(UserInfoRsp userInfoRsp);
        void onError(String msg);
    }
}
