/*
 * A debouncing click listener that forwards each accepted click to the activity's onClickStatus,
 * the same handler the generated binding attaches to the status label.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusClickListener extends DebouncingOnClickListener {
    final AlarmUsersActivity_ViewBinding binding;
    final AlarmUsersActivity activity;

    StatusClickListener(AlarmUsersActivity_ViewBinding binding, AlarmUsersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The binding passed to the constructor is stored, but only the activity is used when a
        // click is handled.
        activity.onClickStatus();
    }
}
