/*
 * Calls MainActivity.startUpdatePwd for each click on its view that DebouncingOnClickListener lets
 * through to doClick.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  UpdatePwdClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.startUpdatePwd();
  }
}
