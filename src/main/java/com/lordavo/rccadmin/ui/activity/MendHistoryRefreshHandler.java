package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c_2;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for the mend history list, with pages of 10.
 */
class MendHistoryRefreshHandler implements h {
    final MendHistoryActivity activity;

    MendHistoryRefreshHandler(MendHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PtrFrameLayout view) {
        // Loads more with the current page number; the flag tells the activity to append.
        activity.isLoadMore = true;
        activity.presenter.loadMendList(activity.carInfoId, activity.pageNumber, 10);
    }

    @Override
    public boolean b(PtrFrameLayout view, View v1, View v2) {
        return c_2.d(view, v1, v2);
    }

    @Override
    public void b(PtrFrameLayout view) {
        // Full refresh: goes back to page 1 and clears the append flag, so the list is replaced.
        activity.isLoadMore = false;
        activity.pageNumber = 1;
        activity.presenter.loadMendList(activity.carInfoId, activity.pageNumber, 10);
    }

    @Override
    public boolean a(PtrFrameLayout view, View v1, View v2) {
        return d_2.c(view, v1, v2);
    }
}
