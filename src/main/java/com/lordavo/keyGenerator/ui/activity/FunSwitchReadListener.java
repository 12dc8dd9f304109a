/*
 * Forwards each click that passes ButterKnife's debouncing base class to the function-switch
 * activity's pkeRead, so quick repeat taps are dropped; the clicked view is ignored.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FunSwitchReadListener extends DebouncingOnClickListener {
  final GeneratorFunSwitchActivity_ViewBinding binding;

  final GeneratorFunSwitchActivity activity;

  FunSwitchReadListener(GeneratorFunSwitchActivity_ViewBinding binding,
      GeneratorFunSwitchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.pkeRead();
  }
}
