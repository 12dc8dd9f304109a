/*
 * Forwards a click to UpdatePwdActivity.onClickConfirm; Butter Knife's DebouncingOnClickListener
 * base drops repeat clicks that arrive in quick succession. The binding reference is stored but
 * not used here.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
    final UpdatePwdActivity_ViewBinding binding;
    final UpdatePwdActivity activity;

    ConfirmClickListener(UpdatePwdActivity_ViewBinding updatePwdActivity_ViewBinding, UpdatePwdActivity updatePwdActivity) {
        this.binding = updatePwdActivity_ViewBinding;
        this.activity = updatePwdActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickConfirm();
    }
}
