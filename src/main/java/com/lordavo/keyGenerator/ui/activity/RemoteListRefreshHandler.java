/*
 * Pull-to-refresh handler for the remote list. A pull is allowed only when the content can be
 * pulled down. A refresh empties activity.remotes and then calls loadRemotes, so the list is
 * rebuilt rather than appended to. Load-more is turned off by always returning false.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler2;

class RemoteListRefreshHandler implements PtrHandler2 {
  final GeneratorRemoteListActivity activity;

  RemoteListRefreshHandler(GeneratorRemoteListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // Clearing first keeps remotes that are already listed from showing twice after the reload.
    activity.remotes.clear();
    activity.loadRemotes();
  }

  @Override
  public void onLoadMoreBegin(PtrFrameLayout frame) {
  }

  @Override
  public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
    return false;
  }
}
