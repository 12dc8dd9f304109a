package com.lordavo.rccadmin.presenter;

/**
 * 登录接口调用接口
 */

public interface LoginCaller {

    /**
     * 登录事件处理
     *
     * @param username 用户名
     * @param password 密码
     */
    void login(String username, String password);

    /**
     * 登录的回调
     */
    interface LoginCallback {
        /**
         * 当用户名为空的回调
         */
        void onEmptyUsername();

        /**
         * 当密码为空的回调
         */
        void onEmptyPassword();

        /**
         * 当登录成功的回调
         */
        void onLoginSuccess();

        /**
         * 当登录失败的回调
         *
         * @param msg 失败消息
         */
        void onLoginError(String msg);
    }
}
