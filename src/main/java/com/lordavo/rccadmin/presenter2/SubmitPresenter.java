package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.mvp.model.SubmitManager;
import com.lordavo.rccadmin.mvp.model.SubmitModel;
import com.lordavo.rccadmin.mvp.view.SubmitView;

/**
 * Sends text content with language and token through SubmitModel and shows the outcome as a tip or
 * a toast.
 */
public class SubmitPresenter extends BasePresenter<SubmitView>
    implements SubmitContract, SubmitManager.SubmitCallback {
    private SubmitManager model;

    public SubmitPresenter(Context context) {
        model = new SubmitModel(context, this);
    }

    public void submitText(String content, String language, String token) {
        model.submit(content, language, token);
    }

    /**
     * No loading indicator is shown or hidden in this presenter, unlike most others in the
     * package.
     */
    @Override
    public void onSubmitSuccess(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().showTip(msg);
        }
    }

    @Override
    public void onSubmitError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().showToast(msg);
        }
    }
}
