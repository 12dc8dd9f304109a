/*
 * Passes a debounced click to UserDetailsActivity.onClickTopMenu with the clicked view. This is
 * the same target the other top-menu listeners use, so only the view shows which one fired.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailsCarObdClickListener extends DebouncingOnClickListener {
  final UserDetailsActivity_ViewBinding binding;

  final UserDetailsActivity activity;

  UserDetailsCarObdClickListener(UserDetailsActivity_ViewBinding binding,
      UserDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickTopMenu(view);
  }
}
