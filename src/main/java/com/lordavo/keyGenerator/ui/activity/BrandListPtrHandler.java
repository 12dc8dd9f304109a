package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler2;

/**
 * Pull-to-refresh handler for the brand list.
 */
class BrandListPtrHandler implements PtrHandler2 {
  final GeneratorBrandListActivity activity;

  BrandListPtrHandler(GeneratorBrandListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // A refresh starts only when the content is scrolled to its top.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // The brands are loaded again, replacing the listed ones.
    activity.loadBrands();
  }

  @Override
  public void onLoadMoreBegin(PtrFrameLayout frame) {
  }

  @Override
  public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
    // Load-more stays off, which is why onLoadMoreBegin does nothing.
    return false;
  }
}
