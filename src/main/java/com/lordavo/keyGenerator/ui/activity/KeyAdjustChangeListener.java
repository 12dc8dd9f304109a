/*
 * Forwards each click that passes ButterKnife's debouncing base class to the key-adjust activity's
 * clickChange, so quick repeat taps are dropped; the clicked view is ignored.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KeyAdjustChangeListener extends DebouncingOnClickListener {
  final GeneratorKeyAdjustActivity_ViewBinding binding;

  final GeneratorKeyAdjustActivity activity;

  KeyAdjustChangeListener(GeneratorKeyAdjustActivity_ViewBinding binding,
      GeneratorKeyAdjustActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickChange();
  }
}
