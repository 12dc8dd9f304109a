package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c_2;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for user search. Loading more reuses the listed search's keyword and key
 * type at 10 per page; a refresh reloads from the first page.
 */
class UserSearchRefreshListener implements h {
  final UserSearchActivity activity;

  UserSearchRefreshListener(UserSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(PtrFrameLayout frame) {
    activity.loadingMore = true;
    // An edit made after the search takes effect on the next search, not on its later pages.
    activity.presenter.loadUserList(activity.keyword, activity.keyName, activity.pageNo, 10);
  }

  @Override
  public boolean b(PtrFrameLayout frame, View content, View header) {
    return c_2.d(frame, content, header);
  }

  @Override
  public void b(PtrFrameLayout frame) {
    activity.reloadFirstPage();
  }

  @Override
  public boolean a(PtrFrameLayout frame, View content, View header) {
    return d_2.c(frame, content, header);
  }
}
