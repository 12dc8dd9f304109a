/*
 * Stand-in for the vivo push SDK's UPSRegisterCallback (com.vivo.push.ups), which is not served here.
 */
package com.vivo.push.ups;

public interface UPSRegisterCallback {
    void onResult(TokenResult result);
}
