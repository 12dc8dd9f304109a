/*
 * Stand-in for the Huawei HMS push SDK's HmsMessaging (com.huawei.hms.push), which is not served
 * here: with auto-init on, the service makes this install a token and hands it to the app's
 * messaging service (a service answering com.huawei.push.action.MESSAGING_EVENT), as the real
 * service does; an app that declares no such service gets no token.
 */
package com.huawei.hms.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.security.SecureRandom;
import java.util.List;

public class HmsMessaging {
    static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public void setAutoInitEnabled(boolean enabled) {
        if (!enabled) return;
        Intent event = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) return;
        // The token belongs to the install: made once, kept for later starts.
        SharedPreferences prefs = context.getSharedPreferences("hms_push_service", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            StringBuilder t = new StringBuilder();
            for (byte b : bytes) t.append(String.format("%02x", b));
            token = t.toString();
            prefs.edit().putString("token", token).apply();
        }
        event.putExtra("message_type", "new_token");
        event.putExtra("device_token", token);
        context.startService(event);
    }
}
