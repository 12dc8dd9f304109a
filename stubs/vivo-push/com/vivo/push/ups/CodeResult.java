/*
 * Stand-in for the vivo push SDK's CodeResult (com.vivo.push.ups), which is not served here: the
 * return code of a push call, 0 for success.
 */
package com.vivo.push.ups;

public class CodeResult {
    private final int returnCode;

    public CodeResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
