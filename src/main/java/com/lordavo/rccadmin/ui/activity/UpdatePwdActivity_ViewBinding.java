/*
 * Binds the three password inputs of UpdatePwdActivity and its confirm button, and undoes that in
 * unbind.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    private UpdatePwdActivity target;

    private View confirmView;

    /**
     * Each lookup throws if its id is missing from source or the view has the wrong type; the
     * quoted text names the field in that error.
     */
    public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
        this.target = target;

        target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'mOldPwd'", EditText.class);
        target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPwd'", EditText.class);
        target.mPwdAgain = Utils.findRequiredViewAsType(source, R.id.password_again, "field 'mPwdAgain'", EditText.class);

        confirmView = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClickConfirm'");
        confirmView.setOnClickListener(new ConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        UpdatePwdActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOldPwd = null;
        target.mNewPwd = null;
        target.mPwdAgain = null;

        // Detaches the listener so the button no longer holds this binding or the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
