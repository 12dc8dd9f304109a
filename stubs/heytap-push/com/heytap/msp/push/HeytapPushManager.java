/*
 * Stand-in for the Heytap (OPPO) push SDK's HeytapPushManager (com.heytap.msp.push), which is not
 * served here: push is supported on OPPO-family phones (OPPO, OnePlus, realme); registering after
 * init gives this install a regId, answered through the caller's callback on the main thread, as
 * the real service does.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.security.SecureRandom;
import java.util.Locale;

public class HeytapPushManager {
    /** Error code for a register call before init. */
    static final int CODE_NOT_INITIALIZED = -2;
    /** Error code for a missing app key or secret. */
    static final int CODE_BAD_APP = 14;
    private static boolean initialized;

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    public static boolean isSupportPush(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return maker.equals("oppo") || maker.equals("oneplus") || maker.equals("realme");
    }

    public static void register(Context context, String appKey, String appSecret,
                                ICallBackResultService callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!initialized) {
            main.post(() -> callback.onError(CODE_NOT_INITIALIZED, "HeytapPushManager.init was not called"));
            return;
        }
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            main.post(() -> callback.onRegister(CODE_BAD_APP, null));
            return;
        }
        // The regId belongs to the install: made once, kept for later registrations.
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("heytap_push_service", Context.MODE_PRIVATE);
        String regId = prefs.getString("reg_id", null);
        if (regId == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder id = new StringBuilder();
            for (byte b : bytes) id.append(String.format("%02x", b));
            regId = id.toString();
            prefs.edit().putString("reg_id", regId).apply();
        }
        String token = regId;
        main.post(() -> callback.onRegister(0, token));
    }
}
