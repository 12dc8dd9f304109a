/*
 * The model is built with the context and this instance as its MaintainListCallback, so
 * onMaintainList and onError run when it reports. Each callback first checks that a view is
 * attached, then hides loading before showing the list or a toast.
 */
package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.MaintainListRsp;
import com.lordavo.rccadmin.presenter.MaintainListLoader;
import com.lordavo.rccadmin.mvp.view.MaintainView;

import java.util.List;

/**
 * Hands paging requests to presenter.MaintainListPresenter and forwards its list or error callbacks to the
 * attached view.
 */
public class MaintainListPresenter extends BasePresenter<MaintainView>
    implements MaintainListContract, MaintainListLoader.MaintainListCallback {
    private MaintainListLoader model;

    public MaintainListPresenter(Context context) {
        model = new com.lordavo.rccadmin.presenter.MaintainListPresenter(context, this);
    }

    public void loadMaintainList(int type, int page, int pageSize) {
        // type, page and pageSize pass as given, and no loading is shown first.
        model.loadMaintainList(type, page, pageSize);
    }

    @Override
    public void onMaintainList(List<MaintainListRsp.MaintainListBean> result) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showMaintainList(result);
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
