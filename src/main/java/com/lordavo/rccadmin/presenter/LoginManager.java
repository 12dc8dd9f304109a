/*
 * Contract for a password change whose outcome arrives as a message through LoginCallback.
 */
package com.lordavo.rccadmin.presenter;

public interface LoginManager {
    void updatePassword(String oldPwd, String newPwd, String newPwdAgain);

    interface LoginCallback {
        void onLoginSuccess(String msg);
        void onLoginError(String msg);
    }
}
