package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for the scan list; every refresh checks location permission first.
 */
class ScanListRefreshHandler implements h {
  final GeneratorScanListActivity activity;

  ScanListRefreshHandler(GeneratorScanListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean a(PtrFrameLayout frame, View content, View header) {
    return d_2.c(frame, content, header);
  }

  @Override
  public void b(PtrFrameLayout frame) {
    // Scanning begins only after location permission is confirmed.
    LocationPermissionHelper.requestLocationPermission(activity);
  }

  @Override
  public void a(PtrFrameLayout frame) {
  }

  @Override
  public boolean b(PtrFrameLayout frame, View header, View content) {
    return false;
  }
}
