/*
 * Callback through which a screen receives a list of user entries to display.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.UserListRsp;

import java.util.List;

public interface UserListView extends BaseView {

    void showUserList(List<UserListRsp.UserListBean> list);
}
