/*
 * Callbacks a screen implements to receive the alarm user list or an error message.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.AlarmUserListRps;

import java.util.List;

public interface AlarmUserView extends BaseView {

    void showAlarmUsers(List<AlarmUserListRps.UserListBean> list);

    void showAlarmError(String error);
}
