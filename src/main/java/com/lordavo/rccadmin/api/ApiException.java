/*
 * Checked exception that carries an integer error code and an optional separate error text next to
 * the standard message. SyncApi methods declare it, and ApiCallback.onFailure receives it.
 */
package com.lordavo.rccadmin.api;

public class ApiException extends Exception {
    /** Shared failures of the old admin API: no answer (-1), an answer that is not JSON (-2). */
    public static final ApiException EXCEPTION_NETWORK = new ApiException("网络异常", -1);
    /**
     * These are single shared instances, so every throw reuses one object and its stack trace, and
     * setErrorCode on either changes it for every holder.
     */
    public static final ApiException EXCEPTION_API = new ApiException("API响应数据解析异常", -2);

    private int errorCode;//错误码
    private String errMsg;//错误信息

    public ApiException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Returns null unless the three-argument constructor was used.
     */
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
     * The message is the code in decimal, so new ApiException(404) has the message "404".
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
