/*
 * Calls AboutActivity.clickFeedback for each click on its view that DebouncingOnClickListener lets
 * through to doClick.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;
  final AboutActivity activity;

  FeedbackClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickFeedback();
  }
}
