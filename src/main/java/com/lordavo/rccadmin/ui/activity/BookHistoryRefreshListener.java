/*
 * Drives pull-to-refresh and pull-up loading for BookHistoryActivity by writing the activity's
 * paging fields and asking its presenter for a page of 10 books for its userId. A refresh clears
 * loadingMore and resets pageCount to 1. Load-more sets loadingMore and requests pageCount as it
 * currently stands, and this class never advances it.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrHandler2;

class BookHistoryRefreshListener implements PtrHandler2 {
  final BookHistoryActivity activity;

  BookHistoryRefreshListener(BookHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreBegin(PtrFrameLayout frame) {
    activity.loadingMore = true;
    activity.presenter.loadBooks(activity.userId, activity.pageCount, 10);
  }

  @Override
  public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
    // Load-more starts only when the library's default check finds the content scrolled to its
    // end.
    return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.loadingMore = false;
    activity.pageCount = 1;
    activity.presenter.loadBooks(activity.userId, activity.pageCount, 10);
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // Refresh starts only when the default check finds the content at its top.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }
}
