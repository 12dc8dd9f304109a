/*
 * Requests one device's GPS fix through presenter.DeviceGpsPresenter and shows either the returned
 * bean or a toast; nothing here touches a loading indicator.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.DeviceGpsRsp;
import com.lordavo.rccadmin.presenter.DeviceGpsCaller;
import com.lordavo.rccadmin.mvp.view.DeviceGpsView;

public class DeviceGpsPresenter extends BasePresenter<DeviceGpsView>
    implements DeviceGpsContract, DeviceGpsCaller.DeviceGpsCallback {
    private DeviceGpsCaller model;

    public DeviceGpsPresenter() {
        // Fully qualified because this class has the same simple name.
        model = new com.lordavo.rccadmin.presenter.DeviceGpsPresenter(this);
    }

    public void loadDeviceGps(int deviceId) {
        model.queryDeviceGps(deviceId);
    }

    @Override
    public void showDeviceGps(DeviceGpsRsp.DeviceGpsBean bean) {
        // A result that arrives after the view detaches is dropped.
        if (isViewAttached() && getView() != null) {
            getView().showDeviceGps(bean);
        }
    }

    @Override
    public void showDeviceGpsError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().showToast(msg);
        }
    }
}
