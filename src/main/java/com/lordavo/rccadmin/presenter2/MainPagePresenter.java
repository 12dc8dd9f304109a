/*
 * Exposes three main-page actions, pushing a token entity, exiting and loading page info, and each
 * forwards straight to presenter.MainPagePresenter. Results come back through MainPageCallback:
 * page info or its error hides loading and updates the view, while version info is shown without
 * hiding loading. Every callback acts only while a view is attached.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.AppPushEntity;
import com.lordavo.rccadmin.bean.AppVersionRsp;
import com.lordavo.rccadmin.bean.MainPageInfoRsp;
import com.lordavo.rccadmin.presenter.MainPageCaller;
import com.lordavo.rccadmin.mvp.view.MainPageView;

public class MainPagePresenter extends BasePresenter<MainPageView>
    implements MainPageContract, MainPageCaller.MainPageCallback {
    private MainPageCaller model;

    public MainPagePresenter() {
        model = new com.lordavo.rccadmin.presenter.MainPagePresenter(this);
    }

    public void pushApp(AppPushEntity entity) {
        model.pushToken(entity);
    }

    public void exitApp() {
        model.exitApp();
    }

    public void loadPageInfo() {
        model.loadPageInfo();
    }

    @Override
    public void showPageInfo(MainPageInfoRsp result) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showMainPageInfo(result);
        }
    }

    @Override
    public void showPageInfoError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showToast(msg);
        }
    }

    @Override
    public void showVersion(AppVersionRsp.VersionBean result) {
        if (isViewAttached() && getView() != null) {
            // This class has no method that requests version info, and this callback does not hide
            // loading.
            getView().showUpgradeInfo(result);
        }
    }
}
