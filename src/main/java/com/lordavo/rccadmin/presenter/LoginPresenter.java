/*
 * Validates a password change locally against the value kept in the login_state SharedPreferences,
 * and only then submits it through apiManager. Each rejection, or the server's reply message, is
 * reported through LoginCallback.
 */
package com.lordavo.rccadmin.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;

import java.util.Map;

public class LoginPresenter extends BaseApiCallback implements LoginManager {
    private LoginCallback callback;


    private SharedPreferences loginSP;
    private Context context;


    public LoginPresenter(Context context, LoginCallback callback) {
        this.context = context;
        this.callback = callback;
        // MODE_PRIVATE keeps the login_state file readable only by this app.
        loginSP = context.getSharedPreferences("login_state", Context.MODE_PRIVATE);
    }

    @Override
    public void updatePassword(String username, String password, String code) {
        // 从SharedPreferences读取已保存的密码
        String storedPwd = loginSP.getString("user_pwd", "");
        // Checks stop at the first failure, in this order: an empty first argument, an empty
        // second or third, a first argument not matching the stored value, then a second not equal
        // to the third.
        if (TextUtils.isEmpty(username)) {
            callback.onLoginError(context.getString(R.string.please_input_pwd));
            return;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
            callback.onLoginError(context.getString(R.string.please_input_pwd_and_code));
            return;
        }
        // 检查输入的密码是否与已保存的密码相符
        if (!storedPwd.equals(username)) {
            // With nothing stored the default is an empty string, which the already non-empty
            // first argument cannot equal, so the change is refused.
            callback.onLoginError(context.getString(R.string.pwd_not_match));
            return;
        }
        // 检查两次输入是否一致
        if (!password.equals(code)) {
            callback.onLoginError(context.getString(R.string.code_error));
            return;
        }
        // Only the first two arguments are sent, e.g. with "abc" stored, ("abc", "n1", "n1")
        // submits "abc" and "n1", while ("abc", "n1", "n2") stops at code_error.
        apiManager.submitTwoFieldsAsync(username, password, null, this);
    }

    @Override
    public void onSuccess(Map<String, Object> params, Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        callback.onLoginSuccess(baseResponse.getMsg());
    }

    @Override
    public void onFailure(Map<String, Object> params, ApiException e) {
        super.onFailure(params, e);
        callback.onLoginError(errorMessage);
    }

}
