/*
 * Submits feedback with a title, a description and a path through FeedbackPresenter and reports to
 * an OperationView. Success hides loading and calls finishRefresh, and failure hides loading and
 * shows an operation error, each only while a view is attached.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.presenter.FeedbackCaller;
import com.lordavo.rccadmin.presenter.FeedbackPresenter;
import com.lordavo.rccadmin.mvp.view.OperationView;

public class ServicePresenter extends BasePresenter<OperationView>
    implements ServiceContract, FeedbackCaller.FeedbackCallback {

    private FeedbackCaller model;

    public ServicePresenter() {
        this.model = new FeedbackPresenter(this);
    }

    public void saveService(String title, String desc, String path) {
        // Called without an attach check, so a view must be attached here.
        getView().showLoading("");
        model.submitFeedback(title, desc, path);
    }

    @Override
    public void onFeedbackSubmitted() {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().finishRefresh();
        }
    }

    @Override
    public void onFeedbackError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showOperationError(msg);
        }
    }
}
