/*
 * Forwards a debounced click to AlarmUsersActivity.onClickSearch. The DebouncingOnClickListener
 * base ignores further taps until it re-enables itself after the current one.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlarmUsersSearchClickListener extends DebouncingOnClickListener {
  final AlarmUsersActivity_ViewBinding binding;

  final AlarmUsersActivity activity;

  AlarmUsersSearchClickListener(AlarmUsersActivity_ViewBinding binding,
      AlarmUsersActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickSearch();
  }
}
