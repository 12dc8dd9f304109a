/*
 * The model is created with this instance as its CarObdCallback, so results come back through
 * onCarObdLoaded or onError. Both act only while a view is attached and hide loading first.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.CarObdRsp;
import com.lordavo.rccadmin.presenter.CarObdLoader;
import com.lordavo.rccadmin.mvp.view.CarObdView;

/**
 * Loads one device's OBD data through presenter.CarObdPresenter and shows it or an error toast on the view.
 */
public class CarObdPresenter extends BasePresenter<CarObdView>
    implements CarObdContract, CarObdLoader.CarObdCallback {

    private CarObdLoader model;

    public CarObdPresenter() {
        model = new com.lordavo.rccadmin.presenter.CarObdPresenter(this);
    }

    public void loadCarObd(int deviceId) {
        // deviceId passes unchanged, and no loading is shown before the request.
        model.loadCarObd(deviceId);
    }

    @Override
    public void onCarObdLoaded(CarObdRsp.CarObdBean result) {
        // When no view is attached the result is dropped and nothing is hidden.
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showCarObd(result);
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
