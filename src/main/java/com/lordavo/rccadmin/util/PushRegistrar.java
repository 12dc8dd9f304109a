/*
 * Picks a push channel from the ROM name reported by RomUtil and registers the device with that
 * vendor's push service, falling back to Baidu push for any other name. registerByRom is the entry
 * point: it calls initPush, which stores the ROM name in the shared static field and runs the OPPO
 * or VIVO init step, then switches on that name to register. Channels that deliver a token here
 * hand it to sendPushToken, which wraps it in an AppPushEntity and posts it on the event bus with
 * code 1001.
 */
package com.lordavo.rccadmin.util;

import android.app.ActivityManager;
import android.content.Context;

import com.baidu.android.pushservice.PushManager;
import com.lordavo.rccadmin.bean.AppPushEntity;
import com.lordavo.rccadmin.util.event.EventBusHelper;
import com.lordavo.rccadmin.util.event.EventMessage;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.push.HmsMessaging;
import com.vivo.push.PushClient;
import com.vivo.push.ups.VUpsManager;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/**
 * 推送注册
 */
public class PushRegistrar {

    /**
     * Set by initPush, which registerByRom runs first.
     */
    private static String romName;

    /**
     * Must run before the switch in registerByRom because it assigns romName; only OPPO and VIVO
     * have an init step, other names pass through the switch untouched.
     */
    public static void initPush(Context context) {
        romName = RomUtil.getRomName();
        LogUtil.i("push", "rom name = " + romName);
        // Switching on a null String throws NullPointerException, so RomUtil must return a
        // non-null name.
        switch (romName) {
            case "OPPO":
                initOppo(context);
                break;
            case "VIVO":
                initVivo(context);
                break;
        }
    }

    public static void registerByRom(Context context) {
        initPush(context);
        // Uses the romName just set by initPush; any name other than the four listed goes to the
        // default Baidu registration.
        switch (romName) {
            case "OPPO":
                registerOppo(context);
                break;
            case "VIVO":
                registerVivo(context);
                break;
            case "EMUI":
                registerHuawei(context);
                break;
            case "MIUI":
                registerXiaomi(context);
                break;
            default:
                // Baidu push is the fallback for every ROM name not matched above.
                PushManager.startWork(context, 0,
                        "YOUR_BAIDU_PUSH_API_KEY");
                break;
        }
    }

    /**
     * 华为推送注册
     */
    private static void registerHuawei(Context context) {
        // Huawei registration only enables HMS auto-init; no token is forwarded from this method.
        HmsMessaging.getInstance(context).setAutoInitEnabled(true);
    }

    /**
     * 小米推送注册
     */
    private static void registerXiaomi(Context context) {
        // Xiaomi registration happens only when the current pid is found among running processes
        // under the app's process name.
        if (isAppRunning(context)) {
            MiPushClient.registerPush(context, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        }
    }

    /**
     * oppo 推送注册
     */
    private static void registerOppo(Context context) {
        // OPPO registration is skipped when the device lacks support; results arrive in
        // VivoPushCallback, whose onRegister forwards the id as channel type 7.
        if (HeytapPushManager.isSupportPush(context)) {
            HeytapPushManager.register(context,
                    "YOUR_OPPO_PUSH_APP_KEY",
                    "YOUR_OPPO_PUSH_APP_SECRET",
                    new VivoPushCallback());
        }
    }

    /**
     * vivo推送注册
     */
    private static void registerVivo(Context context) {
        // Token registration is asynchronous; the lambda receives the result later.
        VUpsManager.getInstance()
                .registerToken(context,
                        "YOUR_VIVO_PUSH_APP_ID",
                        "YOUR_VIVO_PUSH_APP_KEY",
                        "YOUR_VIVO_PUSH_APP_SECRET",
                        result -> {
                            // A return code of 0 is treated as success, and only then is the token
                            // sent up as channel type 8; other codes are only logged.
                            if (result.getReturnCode() == 0) {
                                LogUtil.i("PUSH", "vivo push 注册成功");
                                // 8: vivo push channel type
                                sendPushToken(result.getToken(), 8);
                            } else {
                                LogUtil.e("PUSH", "vivo push 注册失败");
                            }
                        });
    }

    //=============================rom初始化===============================//

    private static void initOppo(Context context) {
        // Must run before registerOppo, which registerByRom guarantees by calling initPush first.
        HeytapPushManager.init(context, false);
    }

    private static void initVivo(Context context) {
        try {
            // A VivoPushException from initialize is printed and ignored, so turnOnPush still runs
            // afterwards.
            PushClient.getInstance(context).initialize();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
        // Turning push on reports through an async callback that is only logged; it does not hold
        // back registerVivo, which registerByRom calls right after.
        VUpsManager.getInstance().turnOnPush(context, result -> {
            if (result.getReturnCode() == 0) {
                LogUtil.d("vivo", "vivo push on 初始化成功");
            } else {
                LogUtil.e("vivo", "vivo push on 初始化失败");
            }
        });
    }

    //================================工具方法===============================

    private static boolean isAppRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager the app is treated as not running, so Xiaomi registration is
        // skipped.
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        // The app's main process name is compared, so a match requires the current pid to belong
        // to that process.
        String packageName = context.getApplicationInfo().processName;
        int currentPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcess : infos) {
            if (appProcess.pid == currentPid && packageName.equals(appProcess.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Public so VivoPushCallback can forward OPPO registration ids; type identifies the channel (7
     * or 8 in the calls shown), and the entity's third argument is always 1.
     */
    public static void sendPushToken(String token, int type) {
        AppPushEntity entity = new AppPushEntity(token, type, 1);
        // 1001: event code for push token upload
        EventBusHelper.post(new EventMessage<Object>(1001, entity));
    }
}
