/*
 * Stand-in for the vivo push SDK's TokenResult (com.vivo.push.ups), which is not served here: the
 * return code of a registration and the token it gave.
 */
package com.vivo.push.ups;

public class TokenResult extends CodeResult {
    private final String token;

    public TokenResult(int returnCode, String token) {
        super(returnCode);
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
