/*
 * Forwards each click that passes ButterKnife's debouncing base class to the OTA activity's
 * chooseFile, so quick repeat taps are dropped; the clicked view is ignored.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtaChooseFileClickListener extends DebouncingOnClickListener {
  final GeneratorOtaActivity_ViewBinding binding;

  final GeneratorOtaActivity activity;

  OtaChooseFileClickListener(GeneratorOtaActivity_ViewBinding binding,
      GeneratorOtaActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.chooseFile();
  }
}
