/*
 * Stand-in for the Baidu push SDK (com.baidu.android.pushservice), which is not served here:
 * starting the push service binds this install to a channel, and the bind result reaches the
 * app's PushMessageReceiver as a broadcast, as the real service sends it.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.SecureRandom;

public class PushManager {
    static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    static final String ACTION_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";
    static final String ACTION_NOTIFICATION_ARRIVED = "com.baidu.android.pushservice.action.notification.ARRIVED";
    /** Bind failure code the service gives for a missing api key. */
    static final int ERROR_BAD_API_KEY = 30602;

    public static void startWork(Context context, int loginType, String apiKey) {
        Context app = context.getApplicationContext();
        // The channel belongs to the install: made once, kept for later starts.
        SharedPreferences prefs = app.getSharedPreferences("baidu_push_service", Context.MODE_PRIVATE);
        String channelId = prefs.getString("channel_id", null);
        String userId = prefs.getString("user_id", null);
        if (channelId == null) {
            SecureRandom random = new SecureRandom();
            channelId = String.valueOf(3000000000000000000L + (random.nextLong() & 0xfffffffffffffffL));
            userId = String.valueOf(600000000000000000L + (random.nextLong() & 0xffffffffffffffL));
            prefs.edit().putString("channel_id", channelId).putString("user_id", userId).apply();
        }
        boolean ok = !TextUtils.isEmpty(apiKey);
        Intent intent = new Intent(ACTION_RECEIVE).setPackage(app.getPackageName());
        intent.putExtra("method", "method_bind");
        intent.putExtra("error_msg", ok ? 0 : ERROR_BAD_API_KEY);
        intent.putExtra("appid", ok ? String.valueOf(apiKey.hashCode() & 0x7fffffff) : null);
        intent.putExtra("user_id", ok ? userId : null);
        intent.putExtra("channel_id", ok ? channelId : null);
        intent.putExtra("request_id", Long.toHexString(System.nanoTime()));
        app.sendBroadcast(intent);
    }
}
