package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Refresh-only handler: the load-more check always returns false and its callback is empty.
 */
class ObdDataRefreshHandler implements h {
    final ObdDataActivity activity;

    ObdDataRefreshHandler(ObdDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(PtrFrameLayout view, View v1, View v2) {
        return d_2.c(view, v1, v2);
    }

    @Override
    public void a(PtrFrameLayout view) {

    }

    @Override
    public void b(PtrFrameLayout view) {
        activity.presenter.loadCarObd(activity.deviceId);
    }

    @Override
    public boolean b(PtrFrameLayout view, View v1, View v2) {
        return false;
    }
}
