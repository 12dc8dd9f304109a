package com.lordavo.rccadmin.presenter;

/**
 * A single credential-change action with a success/error callback.
 */
public interface LoginManager {
    void login(String token, String username, String password);

    interface LoginCallback {
        void onLoginSuccess(String msg);
        void onLoginError(String msg);
    }
}
