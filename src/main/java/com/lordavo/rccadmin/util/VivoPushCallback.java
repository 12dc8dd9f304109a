/*
 * Receives OPPO Heytap push results, passed in by PushRegistrar.registerOppo; only registration is
 * acted on.
 */
package com.lordavo.rccadmin.util;

import com.heytap.msp.push.callback.ICallBackResultService;

class VivoPushCallback implements ICallBackResultService {

    @Override
    public void onGetNotificationStatus(int code, int i1) {

    }

    @Override
    public void onGetPushStatus(int code, int i1) {

    }

    @Override
    public void onRegister(int code, String regId) {
        // Logged as success before the code is checked, so it also appears for non-zero codes.
        LogUtil.i("PUSH", "vivo push 注册成功");
        // Only a code of 0 forwards the registration id, tagged as channel type 7, to
        // PushRegistrar.sendPushToken.
        if (code == 0) {
            // 7: push channel type of this callback
            PushRegistrar.sendPushToken(regId, 7);
        }
    }

    @Override
    public void onUnRegister(int i) {

    }

    @Override
    public void onSetPushTime(int i, String s) {

    }

    @Override
    public void onError(int i, String s) {

    }
}
