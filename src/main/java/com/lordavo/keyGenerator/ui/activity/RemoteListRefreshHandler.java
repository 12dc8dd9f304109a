package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for the remote list.
 */
class RemoteListRefreshHandler implements h {
  final GeneratorRemoteListActivity activity;

  RemoteListRefreshHandler(GeneratorRemoteListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean a(PtrFrameLayout frame, View content, View header) {
    // Delegates the decision on whether a pull may start.
    return d_2.c(frame, content, header);
  }

  @Override
  public void b(PtrFrameLayout frame) {
    // The list is cleared before reloading so that reloaded remotes do not appear twice.
    activity.remotes.clear();
    activity.loadRemotes();
  }

  @Override
  public void a(PtrFrameLayout frame) {
  }

  @Override
  public boolean b(PtrFrameLayout frame, View header, View content) {
    return false;
  }
}
