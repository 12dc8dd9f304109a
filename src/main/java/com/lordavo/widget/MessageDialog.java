/*
 * Wraps a dialog built from the message layout that the back key cannot close. Its one confirm
 * button runs the callback and then closes the dialog. setMessage takes a string resource id, and
 * dismiss does nothing when the dialog is not showing.
 */
package com.lordavo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lordavo.rccadmin.R;

/**
 * One-button message; the callback runs when the user confirms, before the dialog closes.
 */
public class MessageDialog {

    private final Dialog dialog;
    private final TextView messageView;

    public MessageDialog(Context context, ConfirmCallback callback) {
        dialog = new Dialog(context, R.style.Dialog);
        View view = View.inflate(context, R.layout.dialog_message, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        messageView = view.findViewById(R.id.message);
        // The callback runs before dismiss, so it may close the dialog itself; the isShowing check
        // in dismiss then makes the second close do nothing.
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            callback.onConfirm();
            dismiss();
        });
    }

    public void setMessage(int messageId) {
        messageView.setText(messageId);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
