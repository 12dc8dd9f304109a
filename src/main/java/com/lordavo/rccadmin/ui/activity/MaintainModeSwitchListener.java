/*
 * Calls MaintainModeActivity.onSwitchChanged when its view is clicked. A debounced click drives
 * this, not a checked-state listener.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaintainModeSwitchListener extends DebouncingOnClickListener {
  final MaintainModeActivity_ViewBinding binding;
  final MaintainModeActivity activity;

  MaintainModeSwitchListener(MaintainModeActivity_ViewBinding binding,
      MaintainModeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSwitchChanged();
  }
}
