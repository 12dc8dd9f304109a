/*
 * Forwards each click that passes ButterKnife's debouncing base class to the key-adjust activity's
 * clickRead, so quick repeat taps are dropped; the clicked view is ignored.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KeyAdjustReadListener extends DebouncingOnClickListener {
  final GeneratorKeyAdjustActivity_ViewBinding binding;

  final GeneratorKeyAdjustActivity activity;

  KeyAdjustReadListener(GeneratorKeyAdjustActivity_ViewBinding binding,
      GeneratorKeyAdjustActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickRead();
  }
}
