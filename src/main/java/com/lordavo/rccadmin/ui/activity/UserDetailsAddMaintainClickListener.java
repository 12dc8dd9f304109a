/*
 * Forwards a debounced click to UserDetailsActivity.onClickTopMenu together with the tapped view.
 * Five sibling listeners call the same method, so that view argument is all that tells them apart.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailsAddMaintainClickListener extends DebouncingOnClickListener {
  final UserDetailsActivity_ViewBinding binding;

  final UserDetailsActivity activity;

  UserDetailsAddMaintainClickListener(UserDetailsActivity_ViewBinding binding,
      UserDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickTopMenu(view);
  }
}
