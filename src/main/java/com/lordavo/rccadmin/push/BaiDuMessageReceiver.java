/*
 * Receives callbacks from the Baidu push service for binding, pass-through messages, notification
 * arrival and clicks, tag changes and unbinding. Most callbacks only log a summary of their
 * arguments. onBind reports the channelId to PushRegistrar with channel code 2, but only after a
 * successful bind. onNotificationClicked reads a numeric "type" from the notification's custom
 * JSON and opens AlarmUsersActivity with a matching title resource. Callbacks share no state
 * beyond the log tag.
 */
package com.lordavo.rccadmin.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.ui.activity.AlarmUsersActivity;
import com.lordavo.rccadmin.util.LogUtil;
import com.lordavo.rccadmin.util.PushRegistrar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息的接收
 */

public class BaiDuMessageReceiver extends PushMessageReceiver {
    private static final String TAG = BaiDuMessageReceiver.class.getSimpleName();

    /**
     * 绑定结果回调，绑定成功（errorCode 为 0）时上报 channelId
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        LogUtil.info(TAG, responseString);
        // Only errorCode 0 counts as success; for any other code the channelId is logged but not
        // reported.
        if (errorCode == 0) {
            // Channel code 2 identifies this Baidu token to PushRegistrar; the Xiaomi receiver
            // passes 3 for its regId.
            PushRegistrar.sendPushToken(channelId, 2);
        }
    }


    // 接收透传推送通知

    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 onMessage=\"" + message
                + "\" customContentString=" + customContentString;
        // Pass-through payloads trigger no action; they are written to the debug log only.
        LogUtil.debug(TAG, messageString);
    }


    // 接收通知到达的函数

    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知到达 onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
        Log.d(TAG, notifyString);

    }


    // 接收通知点击的函数，按自定义内容中的 type 打开对应的用户列表

    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 onNotificationClicked title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
        Log.d(TAG, notifyString);

        // TextUtils.isEmpty is true for both null and "", so a click with no custom content does
        // nothing after logging.
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson;
            try {
                customJson = new JSONObject(customContentString);
                // isNull is true when "type" is absent or holds JSON null; in both cases no
                // activity is opened.
                if (!customJson.isNull("type")) {
                    // org.json's getInt also accepts a numeric string such as "81"; a value that
                    // cannot be read as a number throws JSONException, which is caught below.
                    int pushType = customJson.getInt("type");
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    int pushTitle = 0;
                    // A type outside 80 to 83 still opens the user list, but with no title.
                    switch (pushType) {
                        case 80:
                            pushTitle = R.string.active;
                            break;
                        case 81:
                            pushTitle = R.string.sys_info;
                            break;
                        case 82:
                            pushTitle = R.string.facilitators;
                            break;
                        case 83:
                            pushTitle = R.string.arrearage;
                            break;
                    }
                    // The extra carries a string resource id rather than text: type 81 puts
                    // R.string.sys_info, and an unmatched type such as 90 puts 0.
                    bundle.putInt("title", pushTitle);
                    intent.setClass(context, AlarmUsersActivity.class);
                    intent.putExtras(bundle);
                    // The context handed to a receiver is not an Activity, and Android requires
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed; the click then opens nothing.
                e.printStackTrace();
            }
        }


    }


    /**
     * setTags() 的回调函数。
     * @param successTags 设置成功的tag
     * @param failTags 设置失败的tag
     */
    @Override
    public void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " successTags=" + successTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d(TAG, responseString);


    }

    /**
     * Logs the error code and the tag list; the requestId is not included.
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        Log.d(TAG, responseString);
    }


    // 接收 delTags() 的回调函数。

    /**
     * @param successTags 成功删除的tag
     * @param failTags 删除失败的tag
     */
    @Override
    public void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " successTags=" + successTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d(TAG, responseString);
    }

    /**
     * 解绑定的回调函数
     *
     * @param errorCode 错误码。0表示解绑定成功；非0表示失败
     */

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Log.d(TAG, responseString);
        // A successful unbind is only logged; nothing is sent to PushRegistrar.
        if (errorCode == 0) {
            // 解绑定成功
            Log.d(TAG, "解绑成功");

        }
    }

}
