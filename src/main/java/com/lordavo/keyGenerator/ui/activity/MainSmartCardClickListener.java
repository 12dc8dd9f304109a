/*
 * Forwards each click that passes ButterKnife's debouncing base class to the main activity's
 * startSmartCard, so quick repeat taps are dropped; the clicked view is ignored.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainSmartCardClickListener extends DebouncingOnClickListener {
  final GeneratorMainActivity_ViewBinding binding;

  final GeneratorMainActivity activity;

  MainSmartCardClickListener(GeneratorMainActivity_ViewBinding binding,
      GeneratorMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.startSmartCard();
  }
}
