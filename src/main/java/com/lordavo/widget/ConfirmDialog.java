/*
 * Wraps an Android Dialog built from the dialog_confirm layout, which shows a prompt with a
 * confirm button and a cancel button. Each button first reports to the DialogActionListener given
 * at construction and only then dismisses the dialog, so the listener runs while the dialog is
 * still on screen.
 */
package com.lordavo.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lordavo.rccadmin.R;

public class ConfirmDialog {

    private Dialog dialog;
    private DialogActionListener listener;
    private TextView messageView;
    private TextView confirmButton;
    private TextView cancelButton;

    public ConfirmDialog(Context context, DialogActionListener listener) {
        dialog = new Dialog(context, R.style.Dialog);
        View view = View.inflate(context, R.layout.dialog_confirm, null);
        dialog.setContentView(view);
        // Touches outside the window leave the dialog open, so a choice is made through the
        // buttons. The back key is not affected by this call.
        dialog.setCanceledOnTouchOutside(false);

        messageView = (TextView) view.findViewById(R.id.prompt);
        confirmButton = (TextView) view.findViewById(R.id.confirm);
        cancelButton = (TextView) view.findViewById(R.id.cancel);

        this.listener = listener;

        bindClicks();

    }

    private void bindClicks() {
        confirmButton.setOnClickListener(view -> {
            listener.onConfirm();
            dismiss();
        });

        cancelButton.setOnClickListener(view -> {
            listener.onCancelClick();
            dismiss();
        });
    }

    /**
     * A null or empty message is ignored and the layout's existing prompt text stays.
     */
    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * dismiss is also called by both button handlers after the listener returns.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Each button press produces exactly one of these two calls. Neither call receives the dialog
     * or the view.
     */
    public interface DialogActionListener {
        void onConfirm();

        void onCancelClick();
    }

}
