package com.lordavo.rccadmin.bean;

/**
 * Login answer carrying the session token sent with every later request.
 */
public class LoginRsp extends BaseResponse {

    /**
     * Null until set. Only use it when status is 1.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
