package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import com.lordavo.rccadmin.presenter2.UserListPresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c_2;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for user search. Loading more reuses the current keyword and key type at
 * 10 per page; a refresh reloads from the first page.
 */
class UserSearchRefreshListener implements h {
  final UserSearchActivity activity;

  UserSearchRefreshListener(UserSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(PtrFrameLayout frame) {
    activity.loadingMore = true;
    // The keyword is read again on every load and trimmed, so an edit made after the first search
    // changes later pages.
    String keyword = activity.mKeywordInput.getText().toString().trim();
    ((UserListPresenter) activity.presenter).loadUserList(keyword, activity.keyType.getKeyName(), activity.pageNo, 10);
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
