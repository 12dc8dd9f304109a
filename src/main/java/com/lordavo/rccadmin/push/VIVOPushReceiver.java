/*
 * Receives vivo push callbacks: a changed registration ID is only logged, not reported to
 * PushRegistrar, and notification clicks are ignored.
 */
package com.lordavo.rccadmin.push;

import android.content.Context;

import com.lordavo.rccadmin.util.LogUtil;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VIVOPushReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String regId) {
        LogUtil.info("vivo", "注册ID发生变化..." + "regId :" + regId);
    }

    @Override
    public void onNotificationMessageClicked(Context context, final UPSNotificationMessage msg) {
    }
}
