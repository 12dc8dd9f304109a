/*
 * Sends a debounced click to UserDetailsActivity.onClickTopMenu, handing over the clicked view.
 * Sibling listeners share that method, so the view argument is what distinguishes this source.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailsCarTrackClickListener extends DebouncingOnClickListener {
  final UserDetailsActivity_ViewBinding binding;

  final UserDetailsActivity activity;

  UserDetailsCarTrackClickListener(UserDetailsActivity_ViewBinding binding,
      UserDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickTopMenu(view);
  }
}
