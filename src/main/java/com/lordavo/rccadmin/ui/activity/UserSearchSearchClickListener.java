/*
 * Forwards a debounced click to UserSearchActivity.onClickSearch. The DebouncingOnClickListener
 * base ignores further taps until it re-enables itself after the current one.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSearchSearchClickListener extends DebouncingOnClickListener {
  final UserSearchActivity_ViewBinding binding;

  final UserSearchActivity activity;

  UserSearchSearchClickListener(UserSearchActivity_ViewBinding binding,
      UserSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickSearch();
  }
}
