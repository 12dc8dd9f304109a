/*
 * Shows the launcher layout, then either opens the privacy dialog on first use or, after 3000 ms
 * on the main thread, opens LoginActivity and closes itself.
 */
package com.lordavo.rccadmin.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.widget.PrivacyDialog;

/**
 * Launcher: on first use asks for the privacy agreement, then goes on to the login screen after
 * a short wait.
 */
@ActivityLayout(contentViewId = R.layout.activity_splash)
public class SplashActivity extends BaseActivity {

    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted on the main looper and held in a field, so onDestroy can remove the same instance.
     */
    final Runnable jumpRunnable = () -> {
        navigateTo(LoginActivity.class);
        finish();
    };
    private PrivacyDialog privacyDialog;

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // An absent key reads as true, so a fresh install gets the dialog; this class never writes
        // the key.
        if (sharedPrefs.getBoolean("first_use_app", true)) {
            privacyDialog = new PrivacyDialog(this, new SplashDialogListener(this));
            privacyDialog.show();
        } else {
            handler.postDelayed(jumpRunnable, 3000);
        }
    }

    /**
     * privacyDialog is set only on the first-use branch of initData.
     */
    void dismissDialog() {
        privacyDialog.dismiss();
    }

    void clickPrivacyPolicy(String url, int index) {
        Bundle bundle = new Bundle();
        // Index 0 opens with the user terms title and any other index with the privacy policy
        // title, each with the given url.
        bundle.putString("web_title", getString(index == 0 ? R.string.user_terms : R.string.privacy_policy));
        bundle.putString("web_url", url);
        startActivityWithBundle(MyWebActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending jump, so LoginActivity is not opened after this screen is gone.
        handler.removeCallbacks(jumpRunnable);
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
