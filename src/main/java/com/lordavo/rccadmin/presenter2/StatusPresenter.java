package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.presenter.LoginCaller;
import com.lordavo.rccadmin.mvp.view.LoadingView;
import com.lordavo.rccadmin.presenter.LoginPresenter2;

/**
 * Runs a login through LoginPresenter2 and maps each outcome, including empty credentials, to its own
 * view method.
 */
public class StatusPresenter extends BasePresenter<LoadingView>
    implements StatusContract, LoginCaller.LoginCallback {
    private LoginCaller model;

    public StatusPresenter(Context context) {
        model = new LoginPresenter2(context, this);
    }

    /**
     * username and password are passed to login as its two arguments; msg is only the loading text.
     */
    public void login(String msg, String username, String password) {
        getView().showLoading(msg);
        model.login(username, password);
    }

    @Override
    public void onLoginSuccess() {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showMainPage();
        }
    }

    @Override
    public void onEmptyUsername() {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showEmptyUsername();
        }
    }

    @Override
    public void onLoginError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showToast(msg);
        }
    }

    @Override
    public void onEmptyPassword() {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showEmptyPassword();
        }
    }
}
