/*
 * Callback through which a screen receives a user's info response object.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.UserInfoRsp;

public interface UserInfoView extends BaseView {

    void showUserInfo(UserInfoRsp userInfoRsp);
}
