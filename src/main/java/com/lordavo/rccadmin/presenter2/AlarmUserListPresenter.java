/*
 * Bridges an AlarmUserView to a UserListPresenter2 model. Requests go out through the
 * UserListCaller field, and the model reports back through the three UserListCallback methods this
 * class implements. Each callback runs only while a view is attached, hides loading, and then
 * shows users, a toast or an alarm error.
 */
package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.presenter.UserListCaller;
import com.lordavo.rccadmin.presenter.UserListPresenter2;
import com.lordavo.rccadmin.mvp.view.AlarmUserView;

import java.util.List;

public class AlarmUserListPresenter extends BasePresenter<AlarmUserView>
    implements AlarmUserListContract, UserListCaller.UserListCallback {
    private UserListCaller model;

    public AlarmUserListPresenter(Context context) {
        model = new UserListPresenter2(context, this);
    }

    public void loadAlarmUsers(int pageNo, String nickName, String mobile, int type, int pageSize,
        String extra) {
        // All six arguments pass through unchanged, and no loading indicator is shown here even
        // though both list callbacks hide it.
        model.queryUsers(pageNo, nickName, mobile, type, pageSize, extra);
    }

    public void removeAlarmUser(String content, int index) {
        // content is only the loading text; index is the only value the model receives.
        getView().showLoading(content);
        model.cleanError(index);
    }

    @Override
    public void showUsers(List<AlarmUserListRps.UserListBean> result) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showAlarmUsers(result);
        }
    }

    @Override
    public void showUserError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showToast(msg);
        }
    }

    @Override
    public void showCleanError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showAlarmError(msg);
        }
    }
}
