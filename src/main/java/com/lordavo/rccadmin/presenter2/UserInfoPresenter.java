/*
 * loadUserInfo shows loading with empty text and passes userId to the UserInfoLoader, which is
 * built with this instance as its callback. onUserInfo shows the whole UserInfoRsp and onError
 * shows a toast, each only while a view is attached.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.UserInfoRsp;
import com.lordavo.rccadmin.presenter.UserInfoLoader;
import com.lordavo.rccadmin.mvp.view.UserInfoView;

/**
 * Loads a single user's details through presenter.UserInfoPresenter and hides the loading indicator on either
 * outcome.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView>
    implements UserInfoContract, UserInfoLoader.UserInfoCallback {
    private UserInfoLoader model;

    public UserInfoPresenter() {
        model = new com.lordavo.rccadmin.presenter.UserInfoPresenter(this);
    }

    public void loadUserInfo(int userId) {
        // getView() is called here without isViewAttached(), so a view must be attached first.
        getView().showLoading("");
        model.loadUserInfo(userId);

    }

    @Override
    public void onUserInfo(UserInfoRsp result) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showUserInfo(result);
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
