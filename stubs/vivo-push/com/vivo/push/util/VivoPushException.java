/*
 * Stand-in for the vivo push SDK's VivoPushException (com.vivo.push.util), which is not served
 * here: the error thrown when the push client cannot be initialized.
 */
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
