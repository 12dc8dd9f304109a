package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrHandler2;

/**
 * Pull-to-refresh handler for user search. Loading more reuses the listed search's keyword and key
 * type at 10 per page; a refresh reloads from the first page.
 */
class UserSearchRefreshListener implements PtrHandler2 {
  final UserSearchActivity activity;

  UserSearchRefreshListener(UserSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreBegin(PtrFrameLayout frame) {
    activity.loadingMore = true;
    // An edit made after the search takes effect on the next search, not on its later pages.
    activity.presenter.loadUserList(activity.keyword, activity.keyName, activity.pageNo, 10);
  }

  @Override
  public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
    return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.reloadFirstPage();
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }
}
