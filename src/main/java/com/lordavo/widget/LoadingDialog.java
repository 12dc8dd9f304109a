/*
 * Shows a dialog with an optional message and an animated loading indicator. show reveals the
 * indicator after showing the dialog. A dismiss listener hides the indicator again on every
 * dismissal, whether it came from dismiss or from the back key.
 */
package com.lordavo.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lordavo.rccadmin.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog {

    private Dialog dialog;
    private TextView messageView;
    AVLoadingIndicatorView loadingView;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context, R.style.Dialog);
        View view = View.inflate(context, R.layout.dialog_loading, null);
        dialog.setContentView(view);
        // Outside touches leave the dialog open. The back key can still cancel it, and a cancel
        // still triggers the dismiss listener.
        dialog.setCanceledOnTouchOutside(false);

        messageView = (TextView) view.findViewById(R.id.message);
        loadingView = (AVLoadingIndicatorView) view.findViewById(R.id.loading);

        bindDismissListener();
    }

    private void bindDismissListener() {
        dialog.setOnDismissListener(new LoadingDismissListener(this));
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
        loadingView.smoothToShow();
    }

    /**
     * A null or empty message leaves the current text unchanged.
     */
    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
