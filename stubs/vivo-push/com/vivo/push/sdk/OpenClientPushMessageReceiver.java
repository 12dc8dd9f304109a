/*
 * Stand-in for the vivo push SDK's OpenClientPushMessageReceiver (com.vivo.push.sdk), which is
 * not served here: turns the service's broadcasts (new regId, notification clicked) into the
 * callbacks the app's receiver overrides.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String method = intent.getStringExtra("method");
        if ("reg_id".equals(method)) {
            onReceiveRegId(context, intent.getStringExtra("reg_id"));
        } else if ("notification_clicked".equals(method)) {
            onNotificationMessageClicked(context,
                    (UPSNotificationMessage) intent.getSerializableExtra("message"));
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }
}
