package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.d_2;
import in.srain.cube.views.ptr.h;

/**
 * Pull-to-refresh handler for the brand list.
 */
class BrandListPtrHandler implements h {
  final GeneratorBrandListActivity activity;

  BrandListPtrHandler(GeneratorBrandListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean a(PtrFrameLayout frame, View content, View header) {
    return d_2.c(frame, content, header);
  }

  @Override
  public void b(PtrFrameLayout frame) {
    // The brands are loaded again, replacing the listed ones.
    activity.loadBrands();
  }

  @Override
  public void a(PtrFrameLayout frame) {
  }

  @Override
  public boolean b(PtrFrameLayout frame, View header, View content) {
    return false;
  }
}
