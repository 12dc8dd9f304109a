/*
 * Drives a GpsListView through presenter.GpsPresenter. Two request methods show loading and call
 * the GpsListLoader, and three GpsCallback methods hide loading and update the view. The callbacks
 * act only while a view is attached.
 */
package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.DeviceGpsListRsp;
import com.lordavo.rccadmin.presenter.GpsListLoader;
import com.lordavo.rccadmin.mvp.view.GpsListView;

import java.util.List;

public class DeviceGpsListPresenter extends BasePresenter<GpsListView>
    implements DeviceGpsListContract, GpsListLoader.GpsCallback {

    private GpsListLoader model;

    public DeviceGpsListPresenter(Context context) {
        model = new com.lordavo.rccadmin.presenter.GpsPresenter(context, this);
    }

    public void loadDeviceGps(int deviceId) {
        // Calls getView() without an attach check, so a view must already be attached.
        getView().showLoading("");
        model.loadDeviceGps(deviceId);
    }

    public void queryDeviceGps(int deviceId, String start, String end) {
        getView().showLoading("");
        // start and end are passed on as strings, with no parsing here.
        model.loadGpsList(deviceId, start, end);
    }

    @Override
    public void onGpsListLoaded(List<DeviceGpsListRsp.GpsListBean> result) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showGpsList(result);
        }
    }

    @Override
    public void onGpsListError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showToast(msg);
        }
    }

    @Override
    public void onLastTrackDate(String lastSeen) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            // The lastSeen string is handed to showGpsError, not to a list display.
            getView().showGpsError(lastSeen);
        }
    }
}
