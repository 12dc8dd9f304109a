/*
 * Handles the privacy dialog on the splash screen. Agreeing closes it, stores consent and
 * schedules the activity's jump after 3 seconds. Disagreeing finishes the activity, and a link
 * click is passed on with its url and index.
 */
package com.lordavo.rccadmin.ui.activity;

import android.content.SharedPreferences;

import com.lordavo.widget.PrivacyDialog;

class SplashDialogListener implements PrivacyDialog.OnDialogClickListener {
    final SplashActivity activity;

    SplashDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        activity.dismissDialog();
        // 同意协议
        SharedPreferences.Editor editor = activity.sharedPrefs.edit();
        // Storing false under first_use_app records that consent was given. apply writes it
        // asynchronously, so the jump does not wait for the write.
        editor.putBoolean("first_use_app", false);
        editor.apply();
        // 延迟3秒
        activity.handler.postDelayed(activity.jumpRunnable, 3000);
    }

    @Override
    public void onDisagree() {
        // 不同意协议
        activity.finish();
    }

    @Override
    public void onLinkClick(String url, int index) {
        activity.clickPrivacyPolicy(url, index);
    }
}
