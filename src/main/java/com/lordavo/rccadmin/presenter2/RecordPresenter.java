/*
 * saveRecord shows loading and calls the ActionCaller, and the ActionCallback then reports through
 * onRequestFailed, which shows a toast, or through onServerError, which shows a notice. Both hide
 * loading first and act only while a view is attached.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.presenter.ActionCaller;
import com.lordavo.rccadmin.mvp.view.NoticeView;

/**
 * Sends a record action through presenter.ActionPresenter, showing desc as loading text until a callback
 * arrives.
 */
public class RecordPresenter extends BasePresenter<NoticeView>
    implements RecordContract, ActionCaller.ActionCallback {

    private ActionCaller model;

    public RecordPresenter() {
        model = new com.lordavo.rccadmin.presenter.ActionPresenter(this);
    }

    public void saveRecord(String desc, int id, String st, String recordTs) {
        getView().showLoading(desc);
        // id, st and recordTs reach sendAction in that order; desc is used only as loading text.
        model.sendAction(id, st, recordTs);
    }

    @Override
    public void onRequestFailed(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showToast(msg);
        }
    }

    @Override
    public void onServerError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showNotice(msg);
        }
    }
}
