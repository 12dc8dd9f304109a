/*
 * Handles Baidu Frontia push callbacks for the admin app. onBind stores the bound ids in
 * RccApplication statics and reports the user id through apiManager, which replies to
 * onSuccess/onFail here. onNotificationClicked reads "type" from the custom JSON and saves it
 * under "msg_type". For the four admin alarm codes it then opens the matching list screen when a
 * token exists for the saved user name, and otherwise opens login and sets isUnLoginPush.
 * onMessage parses semicolon-separated "key" messages into a UserInfo that is only logged. The tag
 * and unbind callbacks only log their results.
 */
package com.lordavo.rccadmin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.baidu.mapapi.map.LocationData;
import com.lordavo.rccadmin.RccApplication;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.api.JsonParser;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends FrontiaPushMessageReceiver implements
        IApiListener {

    /** TAG to Log */
    public static final String TAG = PushMessageReceiver.class.getSimpleName();
    /**
     * Preferences file name; the same file supplies "user_name" for the login check and receives
     * the pushed message type.
     */
    private static final String LOGIN_STATE = "login_state";
    private static final String MSG_TYPE = "msg_type";
    /**
     * Static flag set true when a notification click found no login; this class only ever sets it.
     */
    public static boolean isUnLoginPush = false;

    /**
     * Re-fetched from the context on each notification click before use.
     */
    private SharedPreferences sharedPreferences;
    /**
     * 调用PushManager.startWork后，sdk将对push
     * server发起绑定请求，这个过程是异步的。绑定请求的结果通过onBind返回。
     *
     * @param context
     * @param errorCode
     *            绑定接口返回值，0 - 成功
     * @param appid
     *            应用id。errorCode非0时为null
     * @param userId
     *            应用user id。errorCode非0时为null
     * @param channelId
     *            应用channel id。errorCode非0时为null
     * @param requestId
     *            推送服务器为当前的绑定请求分配的ID
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        Log.i("RCC_DEBUG", responseString);
        // Only a successful bind updates the statics; on failure the SDK passes null ids, and the
        // previous values stay in place.
        if (errorCode == 0) {
            RccApplication.APPID = appid;
            RccApplication.CHANELID = channelId;
            RccApplication.USERID = userId;
            // Null tags make onSuccess/onFail take their "update userid" branch.
            BaseActivity.apiManager.updateBaiduUserid(userId, null, this);
        }
    }

    /**
     * 接收透传消息的函数。
     *
     * @param context
     *            上下文
     * @param message
     *            推送的消息
     * @param customContentString
     *            自定义内容,为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 message=\"" + message
                + "\" customContentString=" + customContentString;

        Log.i("RCC_DEBUG", messageString);

        // Only messages starting with "key" are parsed; their fields are separated by ';' and each
        // has the form label:value.
        if (message.startsWith("key")) {
            synchronized (this) {
                UserInfo userInfo = new UserInfo();
                // For "key:x;name:A;data:30.5,114.3" this yields three parts, and the data part
                // gives latitude 30.5 and longitude 114.3.
                String[] pushInfros = TextUtils.split(message, ";");
                pushInfros[0].endsWith("accept");
                for (int i = 0; i < pushInfros.length; i++) {
                    if (pushInfros[i].startsWith("name")) {
                        // split(":")[1] keeps only the text between the first and second colon, so
                        // a value that contains ':' is cut there.
                        userInfo.setName(pushInfros[i].split(":")[1]);
                    } else if (pushInfros[i].startsWith("data")) {
                        String[] postions = pushInfros[i].split(":")[1]
                                .split(",");
                        // The first comma-separated number is taken as latitude, the second as
                        // longitude.
                        LocationData data = new LocationData();
                        data.latitude = Double.valueOf(postions[0]);
                        data.longitude = Double.valueOf(postions[1]);
                        userInfo.setData(data);
                    } else if (pushInfros[i].startsWith("inviter")) {
                        userInfo.setInviterName(pushInfros[i].split(":")[1]);
                    }
                }
                // A message with no "data" field, such as an invite, has no position to log.
                Log.i("RCC_DEBUG", "test userinfo: " + userInfo.getName()
                        + (userInfo.getData() == null ? "" : " " + userInfo.getData().latitude + " "
                        + userInfo.getData().longitude));
            }
        }
    }

    /**
     * 接收通知点击的函数。
     *
     * @param context
     *            上下文
     * @param title
     *            推送的通知的标题
     * @param description
     *            推送的通知的描述
     * @param customContentString
     *            自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        Log.i("RCC_DEBUG", notifyString);
        // Opened in private mode each time so the login check below reads the current saved user
        // name.
        sharedPreferences = context.getSharedPreferences(LOGIN_STATE,
                Context.MODE_PRIVATE);
        // An empty or null custom content stores nothing and opens no screen.
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContentString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int type = JsonParser.getInt(customJson, "type");
            Log.i("RCC_DEBUG", "push type: " + type);

            // The type is committed for every non-empty custom content, including types the switch
            // below ignores.
            sharedPreferences.edit().putInt(MSG_TYPE, type).commit();

            // Only codes 80 to 83 lead to a screen; any other type ends with just the stored
            // value.
            switch (type) {
                case admin_reciver_impact:
                case admin_reciver_rollover:
                case admin_reciver_sos:
                case admin_reciver_fault:
                /*管理员登录*/
                    if (!TextUtils.isEmpty(BaseActivity.apiManager.token(sharedPreferences.getString("user_name", "")))) {
                        Log.i("RCC_DEBUG", "admin login");
                        Intent intent = new Intent();
                        if (type == admin_reciver_impact) {
                            intent.setClass(context.getApplicationContext(), ImpactingActivity.class);
                        } else if (type == admin_reciver_rollover) {
                            intent.setClass(context.getApplicationContext(), TurnoverActivity.class);
                        } else if (type == admin_reciver_sos) {
                            intent.setClass(context.getApplicationContext(), SosListActivity.class);
                        } else if (type == admin_reciver_fault) {
                            intent.setClass(context.getApplicationContext(), FaultListActivity.class);
                        }
                        // NEW_TASK is required because the screen is started from the application
                        // context rather than from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Log.i("RCC_DEBUG", "type=" + type);
                        context.getApplicationContext().startActivity(intent);
                    } else {
                        Log.i("RCC_DEBUG", "isUnLoginPush = ?");
				/*未登录时先进入登录页，并把本次推送标记为未登录推送*/
                        Intent intent = new Intent();
                        intent.setClass(context.getApplicationContext(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                        Log.i("RCC_DEBUG", "isFristPush= true");
                        // Set after the login screen is started, marking this click as arriving
                        // while logged out.
                        isUnLoginPush = true;
                    }
                    break;
            }
        }
    }

    /**
     * setTags() 的回调函数。
     *
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示某些tag已经设置成功；非0表示所有tag的设置均失败。
     * @param sucessTags
     *            设置成功的tag
     * @param failTags
     *            设置失败的tag
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.i("RCC_DEBUG", responseString);
        updateContent(context, responseString);
    }

    /**
     * delTags() 的回调函数。
     *
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示某些tag已经删除成功；非0表示所有tag均删除失败。
     * @param sucessTags
     *            成功删除的tag
     * @param failTags
     *            删除失败的tag
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.i("RCC_DEBUG", responseString);
        updateContent(context, responseString);
    }

    /**
     * listTags() 的回调函数。
     *
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示列举tag成功；非0表示失败。
     * @param tags
     *            当前应用设置的所有tag。
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        Log.i("RCC_DEBUG", responseString);
        updateContent(context, responseString);
    }

    /**
     * PushManager.stopWork() 的回调函数。
     *
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示从云推送解绑定成功；非0表示失败。
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Log.i("RCC_DEBUG", responseString);
        updateContent(context, responseString);
    }

    private void updateContent(Context context, String content) {

    }

    @Override
    public void onSuccess(Map tags, Object result) {
        // A tag map whose "key" is "sid" is logged as a navigation start; any other reply,
        // including the null-tag user-id update, is logged as "update userid".
        if (tags != null && tags.get("key").equals("sid")) {
            Log.i("RCC_DEBUG", "start navigation success ");
        } else {
            Log.i("RCC_DEBUG", "update userid success");
        }
    }

    @Override
    public void onFail(Map tags, ApiException exception) {
        // Failures use the same tag check as onSuccess, with "fail" in the log text.
        if (tags != null && tags.get("key").equals("sid")) {
            Log.i("RCC_DEBUG", "start navigation fail");
        } else {
            Log.i("RCC_DEBUG", "update userid fail");
        }

    }

    /**
     * Values of the "type" field in a notification's custom JSON; for example {"type":82} opens
     * SosListActivity once logged in.
     */
    public static final int admin_reciver_impact = 80; //碰撞报警
    public static final int admin_reciver_rollover = 81; //翻转报警
    public static final int admin_reciver_sos = 82; //sos报警
    public static final int admin_reciver_fault = 83;//故障报警
}
