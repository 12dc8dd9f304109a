/*
 * Contract for loading one page of users matching a query string and type, with results or an
 * error returned through UserListCallback.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.UserListRsp;

import java.util.List;

public interface UserListLoader {
    void loadUserList(String querySrc, String queryType, int currentPage, int pageSize);

    interface UserListCallback {
        void onUserList(List<UserListRsp.UserListBean> userList);

        void onError(String msg);
    }

}
