/*
 * Callbacks a screen implements to receive a list of GPS entries or an error string.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.DeviceGpsListRsp;

import java.util.List;

public interface GpsListView extends BaseView {

    void showGpsList(List<DeviceGpsListRsp.GpsListBean> list);

    void showGpsError(String error);
}
