/*
 * Receives callbacks from the Xiaomi push SDK. Command results, notification arrival and clicks,
 * and pass-through messages are only logged. In onReceiveRegisterResult, a "register" command with
 * result code 0 reports its first argument, the regId, to PushRegistrar with channel code 3. A
 * failed registration logs its result code.
 */
package com.lordavo.rccadmin.push;

import android.content.Context;

import com.lordavo.rccadmin.util.LogUtil;
import com.lordavo.rccadmin.util.PushRegistrar;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 接收来自小米服务器返回的消息
 */
public class MIUIMessageReceiver extends PushMessageReceiver {
    private static final String TAG = MIUIMessageReceiver.class.getSimpleName();

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        LogUtil.debug(TAG, "mi push onCommandResult command = " + message.getCommand());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtil.debug(TAG, "mi push onNotificationMessageArrived message = " + message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogUtil.debug(TAG, "mi push onNotificationMessageClicked message = " + message.toString());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogUtil.debug(TAG, "mi push onReceivePassThroughMessage des = " + message.getDescription());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first argument holds the regId; it is null when the argument list is null or empty.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // Results for any command other than "register" are ignored here.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0) {
                LogUtil.debug(TAG, "mi push register success! regId = " + cmdArg1);
                PushRegistrar.sendPushToken(cmdArg1, 3);
            } else {
                // A failure is logged with its result code; this receiver does not retry.
                LogUtil.error(TAG, "mi push register failed! error = " + message.getResultCode());
            }
        }
    }
}
