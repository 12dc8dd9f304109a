/*
 * Forwards each click that passes ButterKnife's debouncing base class to the function-switch
 * activity's pkeClose, so quick repeat taps are dropped; the clicked view is ignored.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FunSwitchCloseListener extends DebouncingOnClickListener {
  final GeneratorFunSwitchActivity_ViewBinding binding;

  final GeneratorFunSwitchActivity activity;

  FunSwitchCloseListener(GeneratorFunSwitchActivity_ViewBinding binding,
      GeneratorFunSwitchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.pkeClose();
  }
}
