/*
 * Stand-in for the Xiaomi MiPush SDK's PushMessageReceiver (com.xiaomi.mipush.sdk), which is not
 * served here: turns the service's broadcasts (command results, notification arrived and clicked) into the callbacks the app's receiver overrides.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("message_type");
        if ("command".equals(type)) {
            MiPushCommandMessage message = new MiPushCommandMessage(intent.getStringExtra("command"),
                    intent.getStringArrayListExtra("command_arguments"),
                    intent.getLongExtra("result_code", 0L));
            if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())) {
                onReceiveRegisterResult(context, message);
            }
            onCommandResult(context, message);
            return;
        }
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("message");
        if ("notification_arrived".equals(type)) {
            onNotificationMessageArrived(context, message);
        } else if ("notification_clicked".equals(type)) {
            onNotificationMessageClicked(context, message);
        }
    }

    /**
     * This stub's onReceive never calls this, since it dispatches no pass-through type; the SDK
     * calls it for each pass-through message.
     */
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
