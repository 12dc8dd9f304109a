package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the immobiliser open button, debounced against quick repeated taps.
 */
class GuardOpenClickListener extends DebouncingOnClickListener {
  /**
   * Kept by the constructor; doClick reaches the screen through the activity field.
   */
  final GeneratorFunSwitchActivity_ViewBinding binding;

  final GeneratorFunSwitchActivity activity;

  GuardOpenClickListener(GeneratorFunSwitchActivity_ViewBinding binding,
      GeneratorFunSwitchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class drops taps until the main thread's next turn, across all its listeners, so a
    // fast double tap opens once.
    activity.guardOpen();
  }
}
