/*
 * Two requests, loadDetail and submitDetail, go to one DeviceConfigManager, and each of its four
 * callbacks checks that a view is attached. A load success reaches showOperationResult, a load
 * failure and a save success both reach showToast, and a save failure reaches showErrorMessage. No
 * method here shows or hides loading.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.presenter.DeviceConfigManager;
import com.lordavo.rccadmin.mvp.view.OperationResultView;

/**
 * Loads and saves a device configuration through presenter.DeviceConfigPresenter and routes each outcome to a
 * different view method.
 */
public class DetailPresenter extends BasePresenter<OperationResultView>
    implements DetailContract, DeviceConfigManager.DeviceConfigCallback {
    private DeviceConfigManager model;

    public DetailPresenter() {
        model = new com.lordavo.rccadmin.presenter.DeviceConfigPresenter(this);
    }

    public void loadDetail(int deviceId) {
        model.loadConfig(deviceId);
    }

    public void submitDetail(int deviceId, int action, String extra, String desc) {
        model.saveConfig(deviceId, action, extra, desc);
    }

    @Override
    public void onConfigLoaded(int params, String extra, String desc) {
        if (isViewAttached() && getView() != null) {
            // The three loaded values pass to the view in the same order they arrive.
            getView().showOperationResult(params, extra, desc);
        }
    }

    @Override
    public void onSaveError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().showErrorMessage(msg);
        }
    }

    @Override
    public void onLoadError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().showToast(msg);
        }
    }

    @Override
    public void onSaveSuccess(String msg) {
        if (isViewAttached() && getView() != null) {
            // A save success message shares showToast with load errors, so the view cannot tell
            // them apart by which method is called.
            getView().showToast(msg);
        }
    }
}
