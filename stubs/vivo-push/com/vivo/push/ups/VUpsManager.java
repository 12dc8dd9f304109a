/*
 * Stand-in for the vivo push SDK's VUpsManager (com.vivo.push.ups), which is not served here:
 * turning push on and registering answer through the caller's callback on the main thread; a
 * registration gives this install a regId, which also reaches the app's
 * OpenClientPushMessageReceiver as a broadcast, as the real service sends it.
 */
package com.vivo.push.ups;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.push.PushClient;

import java.security.SecureRandom;

public class VUpsManager {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    /** Return code for a call made before PushClient.initialize. */
    static final int CODE_NOT_INITIALIZED = 1002;
    /** Return code for a missing app id, key or secret. */
    static final int CODE_BAD_PARAMS = 10003;
    private static final VUpsManager instance = new VUpsManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static VUpsManager getInstance() {
        return instance;
    }

    public void turnOnPush(Context context, UPSTurnCallback callback) {
        int code = PushClient.getInstance(context).isInitialized() ? 0 : CODE_NOT_INITIALIZED;
        main.post(() -> callback.onResult(new CodeResult(code)));
    }

    public void registerToken(Context context, String appId, String appKey, String appSecret,
                              UPSRegisterCallback callback) {
        Context app = context.getApplicationContext();
        int code = 0;
        if (!PushClient.getInstance(app).isInitialized()) {
            code = CODE_NOT_INITIALIZED;
        } else if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            code = CODE_BAD_PARAMS;
        }
        if (code != 0) {
            int failure = code;
            main.post(() -> callback.onResult(new TokenResult(failure, null)));
            return;
        }
        // The regId belongs to the install: made once, kept for later registrations.
        SharedPreferences prefs = app.getSharedPreferences("vivo_push_service", Context.MODE_PRIVATE);
        String regId = prefs.getString("reg_id", null);
        // This stub makes the regId locally and keeps it in preferences; the real SDK gets the
        // regId from the vivo push server.
        if (regId == null) {
            SecureRandom random = new SecureRandom();
            regId = String.format("%016d%07d", random.nextLong() & 0x1fffffffffffffL, random.nextInt(10000000));
            prefs.edit().putString("reg_id", regId).apply();
        }
        String token = regId;
        main.post(() -> callback.onResult(new TokenResult(0, token)));
        Intent intent = new Intent(ACTION_RECEIVE).setPackage(app.getPackageName());
        intent.putExtra("method", "reg_id");
        intent.putExtra("reg_id", regId);
        app.sendBroadcast(intent);
    }
}
