/*
 * Callback through which a screen receives a single device GPS record.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.DeviceGpsRsp;

public interface DeviceGpsView extends BaseView {

    void showDeviceGps(DeviceGpsRsp.DeviceGpsBean gpsBean);
}
