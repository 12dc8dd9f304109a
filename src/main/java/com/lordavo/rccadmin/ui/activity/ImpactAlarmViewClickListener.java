/*
 * Passes the clicked view to MainActivity.startAlarmUsers. Several alarm and report listeners make
 * this same call, and the view is the only argument that differs between them.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImpactAlarmViewClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  ImpactAlarmViewClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.startAlarmUsers(view);
  }
}
