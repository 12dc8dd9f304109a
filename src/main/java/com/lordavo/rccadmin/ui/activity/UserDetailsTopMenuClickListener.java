/*
 * Debounced click handler that holds the user details binding and activity; each click it accepts
 * passes the clicked view to the activity's onClickTopMenu.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailsTopMenuClickListener extends DebouncingOnClickListener {
  final UserDetailsActivity_ViewBinding binding;
  final UserDetailsActivity activity;

  UserDetailsTopMenuClickListener(UserDetailsActivity_ViewBinding binding,
      UserDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickTopMenu(view);
  }
}
