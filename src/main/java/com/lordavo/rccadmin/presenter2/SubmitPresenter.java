package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.presenter.LoginManager;
import com.lordavo.rccadmin.presenter.LoginPresenter;
import com.lordavo.rccadmin.mvp.view.TipView;

/**
 * Sends the old password, the new one and its repeat through LoginPresenter and shows the outcome as a tip or
 * a toast.
 */
public class SubmitPresenter extends BasePresenter<TipView>
    implements SubmitContract, LoginManager.LoginCallback {
    private LoginManager model;

    public SubmitPresenter(Context context) {
        model = new LoginPresenter(context, this);
    }

    public void updatePassword(String oldPwd, String newPwd, String newPwdAgain) {
        model.updatePassword(oldPwd, newPwd, newPwdAgain);
    }

    /**
     * No loading indicator is shown or hidden in this presenter, unlike most others in the
     * package.
     */
    @Override
    public void onLoginSuccess(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().showTip(msg);
        }
    }

    @Override
    public void onLoginError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().showToast(msg);
        }
    }
}
