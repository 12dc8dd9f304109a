/*
 * Relays a debounced click to UserDetailsActivity.onClickTopMenu with the clicked view. Because
 * five other listeners share that method, the view passed along is the only sign of which one
 * fired.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailsMaintainHistoryClickListener extends DebouncingOnClickListener {
  final UserDetailsActivity_ViewBinding binding;

  final UserDetailsActivity activity;

  UserDetailsMaintainHistoryClickListener(UserDetailsActivity_ViewBinding binding,
      UserDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickTopMenu(view);
  }
}
