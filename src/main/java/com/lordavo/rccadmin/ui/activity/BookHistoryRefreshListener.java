package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c_2;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for book history. Pulling up loads the current page and appends; pulling
 * down resets to page 1 and replaces the list.
 */
class BookHistoryRefreshListener implements h {
  final BookHistoryActivity activity;

  BookHistoryRefreshListener(BookHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(PtrFrameLayout frame) {
    // The loadingMore flag tells the activity whether to append the results or replace the list;
    // every request asks for 10 rows.
    activity.loadingMore = true;
    activity.presenter.loadBooks(activity.userId, activity.pageCount, 10);
  }

  @Override
  public boolean b(PtrFrameLayout frame, View content, View header) {
    return c_2.d(frame, content, header);
  }

  @Override
  public void b(PtrFrameLayout frame) {
    // Resets to page 1 before the request goes out, so the reload always starts from the top.
    activity.loadingMore = false;
    activity.pageCount = 1;
    activity.presenter.loadBooks(activity.userId, activity.pageCount, 10);
  }

  @Override
  public boolean a(PtrFrameLayout frame, View content, View header) {
    return d_2.c(frame, content, header);
  }
}
