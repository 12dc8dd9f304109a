/*
 * Stand-in for the Heytap (OPPO) push SDK's ICallBackResultService (com.heytap.msp.push.callback),
 * which is not served here: the answers of the push service to the app.
 */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String regId);

    void onUnRegister(int code);

    void onSetPushTime(int code, String time);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String message);
}
