/*
 * Shows the terms dialog, which the back key cannot close, and sends each of its four taps to one
 * listener: agree, disagree, and each link with its page address and an index, 0 for the user
 * terms and 1 for the privacy policy. Nothing here closes the dialog, so the listener must call
 * dismiss once the user answers.
 */
package com.lordavo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordavo.rccadmin.R;

/**
 * Asks on first use to agree to the user terms and the privacy policy; either link opens its
 * page, and the answer goes to the listener.
 */
public class PrivacyDialog {

    /**
     * These addresses are package-visible, so other classes in this package can read them.
     */
    static final String USER_TERMS_URL = "http://portal.example/ws/protocol/user.html";
    static final String PRIVACY_URL = "http://portal.example/ws/protocol/privacy.html";

    private final Dialog dialog;

    public PrivacyDialog(Context context, OnDialogClickListener listener) {
        dialog = new Dialog(context, R.style.Dialog);
        View view = View.inflate(context, R.layout.dialog_privacy, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        view.findViewById(R.id.btn_agree).setOnClickListener(v -> listener.onAgree());
        view.findViewById(R.id.btn_disagree).setOnClickListener(v -> listener.onDisagree());
        // The index lets one listener method tell the two links apart without comparing addresses.
        view.findViewById(R.id.tv_terms).setOnClickListener(v -> listener.onLinkClick(USER_TERMS_URL, 0));
        view.findViewById(R.id.tv_privacy).setOnClickListener(v -> listener.onLinkClick(PRIVACY_URL, 1));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnDialogClickListener {
        void onAgree();

        void onDisagree();

        void onLinkClick(String url, int index);
    }
}
