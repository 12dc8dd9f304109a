/*
 * The MendListLoader is built with this instance as its callback, so onMendList and onError are
 * where results land. Each acts only while a view is attached and hides loading before updating
 * the view.
 */
package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.MendListRsp;
import com.lordavo.rccadmin.presenter.MendListLoader;
import com.lordavo.rccadmin.mvp.view.MendView;

import java.util.List;

/**
 * Fetches a page of mend records through presenter.MendListPresenter and passes the list or error message to the
 * view.
 */
public class MendListPresenter extends BasePresenter<MendView>
    implements MendListContract, MendListLoader.MendListCallback {
    private MendListLoader model;

    public MendListPresenter(Context context) {
        model = new com.lordavo.rccadmin.presenter.MendListPresenter(context, this);
    }

    public void loadMendList(int pageNo, int pageSize, int status) {
        // pageNo, pageSize and status pass unchanged; loading is not shown here, though both
        // callbacks hide it.
        model.loadMendList(pageNo, pageSize, status);
    }

    @Override
    public void onMendList(List<MendListRsp.MendListBean> result) {
        if (isViewAttached() && getView() != null) {
            // If the view has detached, the list is dropped without any message.
            getView().hideLoading();
            getView().showMendList(result);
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
