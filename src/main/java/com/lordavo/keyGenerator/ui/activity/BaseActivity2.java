package com.lordavo.keyGenerator.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordavo.rccadmin.R;
import com.lordavo.widget.LoadingDialog;

import lib.device.core.bluetooth.SharedHelper;

/**
 * Base of the key generator screens: sets the layout, binds the views, wires the toolbar's back
 * arrow, then runs initView. prefs is the "generator_info" file the generator manager also reads.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * sharedHelper is null in any screen that doesn't set it, as the scan list does.
     */
    SharedPreferences prefs;
    SharedHelper sharedHelper;
    /**
     * Whether the key device is connected; one state for all the generator screens, set from the
     * connection callbacks of the main and update screens, and cleared when the main screen closes.
     */
    static boolean connected;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    abstract int getLayoutId();

    abstract Toolbar getToolbar();

    abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, since ButterKnife looks the views up in the layout
        // just set.
        unbinder = ButterKnife.bind(this);
        // Set before initView so subclasses can read prefs there.
        prefs = getSharedPreferences("generator_info", Context.MODE_PRIVATE);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // This is the activity label at this point; a screen that changes its title in
            // initView has to set the toolbar's title again.
            toolbar.setTitle(getTitle());
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        // Runs last, once the bindings, prefs and toolbar are ready.
        initView();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog isn't left attached to a closing window.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    void showLoading(String message) {
        // One dialog per screen, reused; a second call only changes the message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    void openActivitySimple(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    void openActivity(Class<?> target, Bundle extras) {
        Intent intent = new Intent(this, target);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /** The permission was refused for good: offer the app's settings page, or leave the screen. */
    void showPermissionDeniedDialog() {
        // Not cancelable, so one of the two buttons has to decide. The screen closes either way,
        // so nothing here runs when the user comes back from settings.
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_denied_message)
                .setCancelable(false)
                .setPositiveButton(R.string.go_to_settings, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                .show();
    }
}
