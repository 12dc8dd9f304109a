package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c_2;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for the alarm user list; load-more reuses the current search filters.
 */
class AlarmUsersRefreshHandler implements h {
    final AlarmUsersActivity activity;

    AlarmUsersRefreshHandler(AlarmUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PtrFrameLayout view) {
        activity.loadingMore = true;
        // The trimmed keyword, key type, status and page number are sent, so load-more keeps the
        // same search, 10 per page.
        String keyword = activity.mKeywordInput.getText().toString().trim();
        activity.presenter.loadAlarmUsers(activity.titleResId, keyword,
                activity.keyTypeCondition.getKeyName(), activity.pageNo, 10, activity.statusCondition.getKeyName());

    }

    @Override
    public boolean b(PtrFrameLayout view, View v1, View v2) {
        return c_2.d(view, v1, v2);
    }

    @Override
    public void b(PtrFrameLayout view) {
        // A refresh runs a new search through the activity.
        activity.refreshList();
    }

    @Override
    public boolean a(PtrFrameLayout view, View v1, View v2) {
        return d_2.c(view, v1, v2);
    }
}
