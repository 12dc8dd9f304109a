/*
 * Pages the maintenance records of the activity's carInfoId through the presenter, 10 at a time.
 * isLoadMore is set before each request to mark whether it is a refresh or a next-page load.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrHandler2;

class MaintainHistoryRefreshHandler implements PtrHandler2 {
    final MaintainHistoryActivity activity;

    MaintainHistoryRefreshHandler(MaintainHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        activity.isLoadMore = true;
        // Uses activity.pageNumber as it stands, since this handler never advances it after a
        // load.
        activity.presenter.loadMaintainList(activity.carInfoId, activity.pageNumber, 10);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.isLoadMore = false;
        // Refresh resets the page number to 1, so the request starts over from the first page.
        activity.pageNumber = 1;
        activity.presenter.loadMaintainList(activity.carInfoId, activity.pageNumber, 10);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
