/*
 * Login screen: it restores both checkbox states from sharedPrefs, and when remember-password is
 * on it also restores the saved username and password. If auto-login is on, it triggers clickLogin
 * after 500 ms. clickLogin passes the trimmed inputs to StatusPresenter, whose view callbacks
 * either mark an empty field with an error or move to MainActivity. Each checkbox writes its
 * preference as soon as it changes, and the two are kept consistent: auto-login implies
 * remembering the password.
 */
package com.lordavo.rccadmin.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.app.RccAdminApp;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.presenter2.StatusPresenter;
import com.lordavo.rccadmin.mvp.view.LoadingView;
import com.lordavo.rccadmin.util.ViewUtil;

/**
 * 登录
 */

@ActivityLayout(contentViewId = 2131492913, toolbarTitle = 2131820874)
public class LoginActivity extends BaseActivity<LoadingView, StatusPresenter>
        implements LoadingView {

    @BindView(2131296621)
    EditText mInputUsername;
    @BindView(2131296620)
    EditText mInputPassword;
    @BindView(2131296357)
    CheckBox mAutoLogin;
    @BindView(2131296810)
    CheckBox mRememberPwd;

    @Override
    protected void initData() {
        // Entering this screen clears the app's logged-in flag; MainActivity sets it again in its
        // own initData.
        RccAdminApp.getInstance().setLoggedIn(false);
        mAutoLogin.setChecked(sharedPrefs.getBoolean("auto_login", false));
        mRememberPwd.setChecked(sharedPrefs.getBoolean("remember_pwd", false));

        if (sharedPrefs.getBoolean("remember_pwd", false)) {
            mInputUsername.setText(sharedPrefs.getString("user_name", ""));
            mInputPassword.setText(sharedPrefs.getString("user_pwd", ""));
        }

        if (mAutoLogin.isChecked()) {
            // The Handler is bound to the current thread's looper, so clickLogin runs there half a
            // second later with whatever the fields hold by then.
            new Handler().postDelayed(this::clickLogin, 500);
        }
    }

    @Override
    protected void initViews() {
        ViewUtil.makeStatusBarTransparent(this);
        ViewUtil.applyStatusBarPadding(this, findViewById(2131296992));
    }

    @Override
    public void showEmptyPassword() {
        mInputPassword.requestFocus();
        mInputPassword.setError(getString(2131820989));
    }

    @OnClick(2131296619)
    public void clickLogin() {
        // Trimming means whitespace-only input reaches the presenter as an empty string.
        String username = mInputUsername.getText().toString().trim();
        String pwd = mInputPassword.getText().toString().trim();
        presenter.login(getString(2131820875), username, pwd);
    }

    @Override
    public void showMainPage() {
        navigateTo(MainActivity.class);
    }

    @Override
    public void showEmptyUsername() {
        mInputUsername.requestFocus();
        mInputUsername.setError(getString(2131821131));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Checking this box also checks remember-password. That setChecked call fires setRememberPwd
     * through the listener bound in LoginActivity_ViewBinding, but only when the state actually
     * changes. Unchecking this box leaves remember-password as it is.
     */
    @OnCheckedChanged(2131296357)
    public void setAutoLogin(boolean checked) {
        SharedPreferences.Editor editor = sharedPrefs.edit();

        // 选中自动登录，自动选择记住密码
        if (checked) {
            editor.putBoolean("remember_pwd", true);
            mRememberPwd.setChecked(true);
        }

        editor.putBoolean("auto_login", checked);
        editor.apply();
    }

    /**
     * Unchecking clears auto-login the same way. The resulting setAutoLogin(false) call writes
     * auto_login false again without touching this box, so the two handlers never call each other
     * in a loop.
     */
    @OnCheckedChanged(2131296810)
    public void setRememberPwd(boolean checked) {
        SharedPreferences.Editor editor = sharedPrefs.edit();

        // 不记住密码，自动登录选项也置灰
        if (!checked) {
            editor.putBoolean("auto_login", false);
            mAutoLogin.setChecked(false);
        }

        editor.putBoolean("remember_pwd", checked);
        editor.apply();
    }


    @Override
    protected StatusPresenter createPresenter() {
        return new StatusPresenter(this);
    }

}
