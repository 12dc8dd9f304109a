/*
 * Pages users for a UserListView through presenter.UserListPresenter, which is built with the
 * context and this instance as its UserListCallback. onUserList and onError hide loading and show
 * the list or a toast, only while a view is attached.
 */
package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.UserListRsp;
import com.lordavo.rccadmin.presenter.UserListLoader;
import com.lordavo.rccadmin.mvp.view.UserListView;

import java.util.List;

public class UserListPresenter extends BasePresenter<UserListView>
    implements UserListContract, UserListLoader.UserListCallback {
    private UserListLoader model;

    public UserListPresenter(Context context) {
        model = new com.lordavo.rccadmin.presenter.UserListPresenter(context, this);
    }

    public void loadUserList(String deviceId, String name, int page, int pageSize) {
        // deviceId is a String here and passes unchanged along with name, page and pageSize; no
        // loading is shown first.
        model.loadUserList(deviceId, name, page, pageSize);
    }

    @Override
    public void onUserList(List<UserListRsp.UserListBean> result) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showUserList(result);
        }
    }

    @Override
    public void onError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showToast(msg);
        }
    }
}
