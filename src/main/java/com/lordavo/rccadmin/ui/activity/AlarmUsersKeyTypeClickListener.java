/*
 * Debounced click handler built with a view binding and its activity; each click it accepts calls
 * the activity's onClickKeyType, whichever view was clicked.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlarmUsersKeyTypeClickListener extends DebouncingOnClickListener {
  final AlarmUsersActivity_ViewBinding binding;
  final AlarmUsersActivity activity;

  AlarmUsersKeyTypeClickListener(AlarmUsersActivity_ViewBinding binding,
      AlarmUsersActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickKeyType();
  }
}
