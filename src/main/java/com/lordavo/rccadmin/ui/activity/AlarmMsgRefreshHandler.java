package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c_2;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for alarm messages; paging goes by the last message id, not a page
 * number.
 */
class AlarmMsgRefreshHandler implements h {
    final AlarmMsgActivity activity;

    AlarmMsgRefreshHandler(AlarmMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PtrFrameLayout view) {
        activity.loadingMore = true;
        // The id of the last loaded message is the cursor for the next 10; an empty list uses 0,
        // the same value as a full refresh.
        int lastId = activity.messages.size() > 0
                ? activity.messages.get(activity.messages.size()-1).getId()
                : 0;
        activity.presenter.loadMessages(activity.pushMsgType, lastId, 10);
    }

    @Override
    public boolean b(PtrFrameLayout view, View v1, View v2) {
        return c_2.d(view, v1, v2);
    }

    @Override
    public void b(PtrFrameLayout view) {
        // Full refresh asks from cursor 0 and clears the append flag.
        activity.loadingMore = false;
        activity.presenter.loadMessages(activity.pushMsgType, 0, 10);
    }

    @Override
    public boolean a(PtrFrameLayout view, View v1, View v2) {
        return d_2.c(view, v1, v2);
    }
}
