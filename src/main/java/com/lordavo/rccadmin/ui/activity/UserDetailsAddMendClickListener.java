/*
 * Debounced click handler that holds the user details binding and activity; each click it accepts
 * calls the activity's onClickTopMenu with the clicked view.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailsAddMendClickListener extends DebouncingOnClickListener {
    final UserDetailsActivity_ViewBinding binding;
    final UserDetailsActivity activity;

    UserDetailsAddMendClickListener(UserDetailsActivity_ViewBinding binding,
                                        UserDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickTopMenu(view);
    }
}
