/*
 * Connects the pull-to-refresh frame of the alarm user list to its activity. Pulling up loads 10
 * more entries using the current keyword, key type and status filters, and pulling down hands off
 * to refreshList.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrHandler2;

class AlarmUsersRefreshHandler implements PtrHandler2 {
    final AlarmUsersActivity activity;

    AlarmUsersRefreshHandler(AlarmUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        activity.loadingMore = true;
        // The keyword is trimmed, so surrounding spaces don't change the query. The page number
        // comes from activity.pageNo, which this handler never advances.
        String keyword = activity.mKeywordInput.getText().toString().trim();
        activity.presenter.loadAlarmUsers(activity.titleResId, keyword,
                activity.keyTypeCondition.getKeyName(), activity.pageNo, 10, activity.statusCondition.getKeyName());

    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The refresh request is built by the activity, while the load-more request is built here.
        activity.refreshList();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
