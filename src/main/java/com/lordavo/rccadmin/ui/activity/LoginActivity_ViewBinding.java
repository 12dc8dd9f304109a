/*
 * Connects LoginActivity to its layout: it looks up the two input fields and two checkboxes by id
 * into the activity's fields. It routes checkbox changes to setAutoLogin and setRememberPwd, and
 * login button clicks to clickLogin. The required lookups throw if a view is absent or of the
 * wrong type. unbind reverses all of this and may run only once.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These three views are kept only so unbind can detach the listeners set on them.
     */
    private View viewAutoLogin;
    private View viewLogin;
    private View viewRememberPwd;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        target.mInputUsername = Utils.findRequiredViewAsType(source, 2131296621, "field 'mInputUsername'", EditText.class);
        target.mInputPassword = Utils.findRequiredViewAsType(source, 2131296620, "field 'mInputPassword'", EditText.class);
        // One lookup serves both the field and the listener, so its description names both.
        view = Utils.findRequiredView(source, 2131296357, "field 'mAutoLogin' and method 'setAutoLogin'");
        target.mAutoLogin = Utils.castView(view, 2131296357, "field 'mAutoLogin'", CheckBox.class);
        viewAutoLogin = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setAutoLogin(isChecked);
            }
        });
        view = Utils.findRequiredView(source, 2131296810, "field 'mRememberPwd' and method 'setRememberPwd'");
        target.mRememberPwd = Utils.castView(view, 2131296810, "field 'mRememberPwd'", CheckBox.class);
        viewRememberPwd = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setRememberPwd(isChecked);
            }
        });
        view = Utils.findRequiredView(source, 2131296619, "method 'clickLogin'");
        viewLogin = view;
        // The debouncing listener drops further clicks until a re-enable step posted on the first
        // click has run, so a fast double tap calls clickLogin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickLogin();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A null target marks the binding as spent, so a second unbind throws instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputUsername = null;
        target.mInputPassword = null;
        target.mAutoLogin = null;
        target.mRememberPwd = null;

        ((CompoundButton) viewAutoLogin).setOnCheckedChangeListener(null);
        viewAutoLogin = null;
        ((CompoundButton) viewRememberPwd).setOnCheckedChangeListener(null);
        viewRememberPwd = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
