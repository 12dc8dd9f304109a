/*
 * Submits one MaintainItem through presenter.MaintainPresenter, showing msg as the loading text,
 * and gets the outcome through two MaintainCallback methods that both hide loading. A server error
 * goes to showTextResult and a failed request goes to a toast.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.MaintainItem;
import com.lordavo.rccadmin.presenter.MaintainCaller;
import com.lordavo.rccadmin.mvp.view.TextResultView;

public class MaintainItemPresenter extends BasePresenter<TextResultView>
    implements MaintainItemContract, MaintainCaller.MaintainCallback {
    private MaintainCaller model;

    public MaintainItemPresenter() {
        model = new com.lordavo.rccadmin.presenter.MaintainPresenter(this);
    }

    public void saveMaintainItem(String msg, MaintainItem item) {
        // Not guarded by isViewAttached(), so a view must be attached when this is called.
        getView().showLoading(msg);
        model.submit(item);
    }

    @Override
    public void onServerError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showTextResult(msg);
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
