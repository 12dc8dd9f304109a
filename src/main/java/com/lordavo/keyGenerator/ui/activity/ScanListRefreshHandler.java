/*
 * Pull-to-refresh handler for the scan list. Each pull goes through
 * LocationPermissionHelper.requestLocationPermission, so permission is checked again before
 * checkBluetoothAndScan runs. A pull is allowed only when the content can be pulled down, and
 * load-more is turned off.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler2;

class ScanListRefreshHandler implements PtrHandler2 {
  final GeneratorScanListActivity activity;

  ScanListRefreshHandler(GeneratorScanListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    LocationPermissionHelper.requestLocationPermission(activity);
  }

  @Override
  public void onLoadMoreBegin(PtrFrameLayout frame) {
  }

  @Override
  public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
    return false;
  }
}
