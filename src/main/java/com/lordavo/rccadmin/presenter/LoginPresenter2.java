/*
 * Logs a user in and, once that succeeds, reports this phone's device details to the server. login
 * checks both fields, keeps them in fields and sends the login request tagged "user_login". On
 * success, onSuccess saves the credentials and the returned token to the "login_state" preferences
 * and tells the LoginCallback. It then sends a second request tagged "mobile_info" back to this
 * same presenter. The tag in each request map is how the shared handlers tell the two replies
 * apart.
 */
package com.lordavo.rccadmin.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.LoginRsp;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录接口控制者
 */

public class LoginPresenter2 extends BaseApiCallback implements LoginCaller {

    private Context context;
    private LoginCallback callback;
    /**
     * Private preferences file that receives the user name, password and API token after each
     * successful login.
     */
    private SharedPreferences prefs;
    private String username;
    /**
     * Set by login and read back in onSuccess, so the values saved are those of the most recent
     * login call.
     */
    private String password;

    public LoginPresenter2(Context context, LoginCallback callback) {
        this.context = context;
        this.callback = callback;

        prefs = context.getSharedPreferences("login_state", Context.MODE_PRIVATE);
    }

    @Override
    public void login(String username, String password) {
        // The user name is checked first, so when both fields are empty only onEmptyUsername fires
        // and no request is sent.
        if (TextUtils.isEmpty(username)) {
            callback.onEmptyUsername();
        } else if (TextUtils.isEmpty(password)) {
            callback.onEmptyPassword();
        } else {
            this.username = username;
            this.password = password;
            String deviceName = DeviceInfo.getDeviceName(context);
            String deviceVersion = DeviceInfo.getDeviceVersion(context);
            Map map = new HashMap<>();
            map.put("http_key", "user_login");
            apiManager.submitFourFieldsAsync(username, password, deviceName, deviceVersion, map, this);
        }
    }

    @Override
    public void onSuccess(Map map, Object object) {
        String key = (String) map.get("http_key");
        if (key == null) return;
        // The "mobile_info" reply matches no case, so the result of the device upload is never
        // shown.
        switch (key) {
            case "user_login":
                LoginRsp rsp = (LoginRsp) object;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("user_name", username);
                editor.putString("user_pwd", password);
                editor.putString("api_token", rsp.getToken());
                editor.apply();

                callback.onLoginSuccess();

                String deviceType = DeviceInfo.getDeviceType();
                String brand = DeviceInfo.getBrand();
                String deviceName = DeviceInfo.getDeviceName(context);
                String deviceVersion = DeviceInfo.getDeviceVersion(context);
                Map loginRsp = new HashMap<>();
                loginRsp.put("http_key", "mobile_info");
                String uuid = DeviceInfo.getUuid(context);
                apiManager.submitSixFieldsAsync(deviceType, brand, deviceName, deviceVersion, uuid,
                        String.valueOf(1), loginRsp, this);
                break;
        }
    }

    @Override
    public void onFailure(Map map, ApiException apiException) {
        super.onFailure(map, apiException);
        // Only the login's own failure is a login error; the device info upload follows a success.
        if ("user_login".equals(map.get("http_key"))) {
            callback.onLoginError(errorMessage);
        }
    }
}
