package com.lordavo.rccadmin.api;

/**
 * Carries a numeric error code and an optional detail message as well as the exception message.
 */
public class ApiException extends Exception {
    private int errorCode;//错误码
    /**
     * Only the three-argument constructor sets this; otherwise it is null.
     */
    private String errMsg;//错误信息

    public ApiException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The exception message becomes the code as text, so 404 gives "404".
     */
    public ApiException(int errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public ApiException(String message, int errorCode, String errMsg) {
        super(message);
        this.errorCode = errorCode;
        this.errMsg = errMsg;
    }
}
