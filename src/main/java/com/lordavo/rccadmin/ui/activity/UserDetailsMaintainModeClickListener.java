/*
 * Forwards a debounced click, along with the tapped view, to UserDetailsActivity.onClickTopMenu.
 * That method also serves five sibling listeners, so only the view separates them.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailsMaintainModeClickListener extends DebouncingOnClickListener {
  final UserDetailsActivity_ViewBinding binding;

  final UserDetailsActivity activity;

  UserDetailsMaintainModeClickListener(UserDetailsActivity_ViewBinding binding,
      UserDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickTopMenu(view);
  }
}
