package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.presenter.FeedbackCaller;
import com.lordavo.rccadmin.mvp.model.FeedbackModel;
import com.lordavo.rccadmin.mvp.view.ServiceView;

/**
 * Submits feedback with title, description and file path, and ends the refresh on success.
 */
public class ServicePresenter extends BasePresenter<ServiceView>
    implements ServiceContract, FeedbackCaller.FeedbackCallback {

    private FeedbackCaller model;

    public ServicePresenter() {
        this.model = new FeedbackModel(this);
    }

    public void saveService(String title, String desc, String path) {
        getView().showLoading("");
        model.submitFeedback(title, desc, path);
    }

    /**
     * Success carries no message; the view only hides loading and finishes its refresh.
     */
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
