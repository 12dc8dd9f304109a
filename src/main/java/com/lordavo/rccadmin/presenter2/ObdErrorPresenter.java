/*
 * Queries OBD error codes for an ObdErrorView through presenter.ObdErrorPresenter. loadObdErrors
 * shows loading and forwards its string, and the two ObdErrorCallback methods hide loading and
 * show the list or a toast while a view is attached.
 */
package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.ObdErrorListRsp;
import com.lordavo.rccadmin.presenter.ObdErrorCaller;
import com.lordavo.rccadmin.mvp.view.ObdErrorView;

import java.util.List;

public class ObdErrorPresenter extends BasePresenter<ObdErrorView>
    implements ObdErrorContract, ObdErrorCaller.ObdErrorCallback {
    private ObdErrorCaller model;

    public ObdErrorPresenter(Context context) {
        model = new com.lordavo.rccadmin.presenter.ObdErrorPresenter(context, this);
    }

    public void loadObdErrors(String msg) {
        // Runs without the attach check, so a view must be attached before calling.
        getView().showLoading("");
        model.queryObdErrors(msg);
    }

    @Override
    public void showObdErrors(List<ObdErrorListRsp.ErrorCodeListBean> result) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showObdErrors(result);
        }
    }

    @Override
    public void showObdErrorsError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showToast(msg);
        }
    }
}
