/*
 * Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which is not served here:
 * registering gives this install a regId, and the register result reaches the app's
 * PushMessageReceiver as a broadcast, as the real service sends it.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.ArrayList;

public class MiPushClient {
    static final String ACTION_RECEIVE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String COMMAND_REGISTER = "register";
    /** Result code the service gives for a missing app id or key. */
    static final long ERROR_INVALID_PAYLOAD = 70000001L;

    public static void registerPush(Context context, String appId, String appKey) {
        Context app = context.getApplicationContext();
        // The regId belongs to the install: made once, kept for later registrations.
        SharedPreferences prefs = app.getSharedPreferences("mipush_service", Context.MODE_PRIVATE);
        String regId = prefs.getString("reg_id", null);
        // This stub makes the regId on the device and keeps it in preferences; the MiPush SDK gets
        // it from the push service.
        if (regId == null) {
            byte[] bytes = new byte[48];
            new SecureRandom().nextBytes(bytes);
            regId = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.NO_PADDING);
            prefs.edit().putString("reg_id", regId).apply();
        }
        boolean ok = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        ArrayList<String> args = new ArrayList<>();
        if (ok) args.add(regId);
        Intent intent = new Intent(ACTION_RECEIVE).setPackage(app.getPackageName());
        intent.putExtra("message_type", "command");
        intent.putExtra("command", COMMAND_REGISTER);
        intent.putStringArrayListExtra("command_arguments", args);
        intent.putExtra("result_code", ok ? 0L : ERROR_INVALID_PAYLOAD);
        app.sendBroadcast(intent);
    }
}
