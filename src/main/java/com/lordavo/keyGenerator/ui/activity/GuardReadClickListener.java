package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the immobiliser read button, debounced against quick repeated taps.
 */
class GuardReadClickListener extends DebouncingOnClickListener {
  /**
   * Kept by the constructor; doClick reaches the screen through the activity field.
   */
  final GeneratorFunSwitchActivity_ViewBinding binding;

  final GeneratorFunSwitchActivity activity;

  GuardReadClickListener(GeneratorFunSwitchActivity_ViewBinding binding,
      GeneratorFunSwitchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class drops taps until the main thread's next turn, across all its listeners, so a
    // fast double tap reads once.
    activity.guardRead();
  }
}
