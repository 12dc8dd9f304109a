/*
 * Lets the OBD data screen be refreshed by pulling down, which reloads the data for the activity's
 * deviceId through the presenter. Pulling up is turned off.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler2;

class ObdDataRefreshHandler implements PtrHandler2 {
    final ObdDataActivity activity;

    ObdDataRefreshHandler(ObdDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.presenter.loadCarObd(activity.deviceId);
    }

    /**
     * Returning false keeps a footer pull from ever starting, so a pull never reaches the empty
     * onLoadMoreBegin.
     */
    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return false;
    }
}
