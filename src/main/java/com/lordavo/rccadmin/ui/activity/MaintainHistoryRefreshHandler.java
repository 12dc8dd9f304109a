package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c_2;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for the maintenance history list, with pages of 10.
 */
class MaintainHistoryRefreshHandler implements h {
    final MaintainHistoryActivity activity;

    MaintainHistoryRefreshHandler(MaintainHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PtrFrameLayout view) {
        // Loads more: keeps the current page number and marks the result as an append rather than
        // a replacement.
        activity.isLoadMore = true;
        activity.presenter.loadMaintainList(activity.carInfoId, activity.pageNumber, 10);
    }

    @Override
    public boolean b(PtrFrameLayout view, View v1, View v2) {
        return c_2.d(view, v1, v2);
    }

    @Override
    public void b(PtrFrameLayout view) {
        // Full refresh: resets to page 1 before loading, so the reply replaces the list instead of
        // appending to it.
        activity.isLoadMore = false;
        activity.pageNumber = 1;
        activity.presenter.loadMaintainList(activity.carInfoId, activity.pageNumber, 10);
    }

    @Override
    public boolean a(PtrFrameLayout view, View v1, View v2) {
        return d_2.c(view, v1, v2);
    }
}
