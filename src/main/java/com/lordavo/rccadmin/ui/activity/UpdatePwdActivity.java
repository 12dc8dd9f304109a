package com.lordavo.rccadmin.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.mvp.view.TipView;
import com.lordavo.rccadmin.presenter2.SubmitPresenter;

/**
 * Changes the logged-in user's password: old password, new password twice. The presenter checks
 * the input against the stored password before asking the server.
 */
@ActivityLayout(contentViewId = R.layout.activity_update_pwd, toolbarTitle = R.string.update_password)
public class UpdatePwdActivity extends BaseActivity<TipView, SubmitPresenter> implements TipView {

    @BindView(R.id.old_password)
    EditText mOldPwd;

    /**
     * Read on confirm and again in showTip, so it must still hold the sent text when the reply
     * arrives.
     */
    @BindView(R.id.new_password)
    EditText mNewPwd;

    @BindView(R.id.password_again)
    EditText mPwdAgain;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected SubmitPresenter createPresenter() {
        return new SubmitPresenter(this);
    }

    @OnClick(R.id.confirm_btn)
    public void onClickConfirm() {
        // Sends the text as typed, untrimmed; all checks are left to the presenter.
        presenter.updatePassword(mOldPwd.getText().toString(), mNewPwd.getText().toString(),
                mPwdAgain.getText().toString());
    }

    /**
     * The server took the new password: it becomes the stored one, which the next check and the
     * auto-login read.
     */
    @Override
    public void showTip(String msg) {
        sharedPrefs.edit().putString("user_pwd", mNewPwd.getText().toString()).apply();
        showToastMessage(msg);
        finish();
    }
}
