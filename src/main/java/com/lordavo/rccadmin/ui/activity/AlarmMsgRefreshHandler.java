/*
 * Drives pull-down refresh and pull-up paging for the alarm message list, asking the presenter for
 * 10 messages of the activity's pushMsgType each time. The loadingMore flag is set before each
 * request, so it shows which kind of load is in flight when results arrive.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrHandler2;

class AlarmMsgRefreshHandler implements PtrHandler2 {
    final AlarmMsgActivity activity;

    AlarmMsgRefreshHandler(AlarmMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        activity.loadingMore = true;
        // Paging is keyed on the id of the last shown message, not on a page number. With an empty
        // list it falls back to 0, the same value a refresh sends.
        int lastId = activity.messages.size() > 0
                ? activity.messages.get(activity.messages.size()-1).getId()
                : 0;
        activity.presenter.loadMessages(activity.pushMsgType, lastId, 10);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadingMore = false;
        // A refresh always starts again from id 0.
        activity.presenter.loadMessages(activity.pushMsgType, 0, 10);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
