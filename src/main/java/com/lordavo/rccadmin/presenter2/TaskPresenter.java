/*
 * saveTask shows desc as the loading text and passes status, action and result to dispatchAction.
 * A server error reaches showFailure and a failed request reaches a toast; both hide loading first
 * and act only while a view is attached.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.presenter.DispatchCaller;
import com.lordavo.rccadmin.mvp.view.FailureView;

/**
 * Dispatches a task action through presenter.DispatchPresenter and reports failures on the view.
 */
public class TaskPresenter extends BasePresenter<FailureView>
    implements TaskContract, DispatchCaller.DispatchCallback {
    private DispatchCaller model;

    public TaskPresenter() {
        model = new com.lordavo.rccadmin.presenter.DispatchPresenter(this);
    }

    public void saveTask(String desc, int status, int action, String result) {
        // Unlike the callbacks, this line has no attach check, so a view must be attached.
        getView().showLoading(desc);
        model.dispatchAction(status, action, result);
    }

    @Override
    public void onServerError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showFailure(msg);
        }
    }

    @Override
    public void onRequestFailed(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showToast(msg);
        }
    }
}
