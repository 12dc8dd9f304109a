/*
 * Creates presenter.AppVersionPresenter as its AppVersionLoader and receives the loader's results
 * through the AppVersionCallback methods. The two classes share a simple name, so the model is
 * created by its full package name.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.AppVersionRsp;
import com.lordavo.rccadmin.presenter.AppVersionLoader;
import com.lordavo.rccadmin.mvp.view.AppVersionView;

/**
 * Checks for an app version through presenter/AppVersionPresenter and shows the result or an error toast.
 */
public class AppVersionPresenter extends BasePresenter<AppVersionView>
    implements AppVersionContract, AppVersionLoader.AppVersionCallback {
    private AppVersionLoader model;

    public AppVersionPresenter() {
        model = new com.lordavo.rccadmin.presenter.AppVersionPresenter(this);
    }

    public void checkVersion() {
        // Shows loading with empty text and calls getView() without the attach check the callbacks
        // use, so a view must be attached before calling.
        getView().showLoading("");
        model.loadAppVersion();
    }

    @Override
    public void onVersion(AppVersionRsp.VersionBean result) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showAppVersion(result);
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
