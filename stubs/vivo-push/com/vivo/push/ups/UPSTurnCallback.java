/*
 * Stand-in for the vivo push SDK's UPSTurnCallback (com.vivo.push.ups), which is not served here.
 */
package com.vivo.push.ups;

public interface UPSTurnCallback {
    void onResult(CodeResult result);
}
