/*
 * Stand-in for Baidu Frontia push (com.baidu.frontia.api.FrontiaPushMessageReceiver), which is not
 * served here: a broadcast receiver that turns the push service's broadcasts into the callbacks
 * below. RECEIVE carries a "method" (bind, unbind, set/del/list tags) with its result extras,
 * MESSAGE a pass-through message, notification.CLICK a tapped notification.
 */
package com.baidu.frontia.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public abstract class FrontiaPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    public static final String ACTION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int error = intent.getIntExtra("error_msg", 0);
        String requestId = intent.getStringExtra("request_id");
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, intent.getStringExtra("message_string"), intent.getStringExtra("extra_extra_custom_content"));
        } else if (ACTION_CLICK.equals(action)) {
            onNotificationClicked(context, intent.getStringExtra("notification_title"),
                    intent.getStringExtra("notification_content"), intent.getStringExtra("extra_extra_custom_content"));
        } else if (ACTION_RECEIVE.equals(action)) {
            String method = String.valueOf(intent.getStringExtra("method"));
            List<String> tags = list(intent, "tags"), failed = list(intent, "failed_tags");
            switch (method) {
                case "method_bind":
                    onBind(context, error, intent.getStringExtra("appid"), intent.getStringExtra("user_id"),
                            intent.getStringExtra("channel_id"), requestId);
                    break;
                case "method_unbind":
                    onUnbind(context, error, requestId);
                    break;
                case "method_set_tags":
                    onSetTags(context, error, tags, failed, requestId);
                    break;
                case "method_del_tags":
                    onDelTags(context, error, tags, failed, requestId);
                    break;
                case "method_listtags":
                    onListTags(context, error, tags, requestId);
                    break;
                default:
                    break;
            }
        }
    }

    private static List<String> list(Intent intent, String key) {
        ArrayList<String> l = intent.getStringArrayListExtra(key);
        return l == null ? new ArrayList<String>() : l;
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId,
                                String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description,
                                               String customContentString);

    public abstract void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags,
                                   String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags,
                                   String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);
}
