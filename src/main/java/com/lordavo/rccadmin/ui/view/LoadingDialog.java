/*
 * Builds the loading dialog from the spinner layout and returns it unshown, so the caller must
 * show and dismiss it; a touch outside the dialog does not close it.
 */
package com.lordavo.rccadmin.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lordavo.rccadmin.R;

/**
 * Builds the spinner dialog of the older screens; the caller shows and dismisses it.
 */
public class LoadingDialog {

    public Dialog createLoadingDialog(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.Dialog);
        View view = View.inflate(context, R.layout.dialog_loading, null);
        // A null or empty message leaves the layout's own text in the message view.
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) view.findViewById(R.id.message)).setText(msg);
        }
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
