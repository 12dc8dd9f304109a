/*
 * Stand-in for the MiPush service's delivery side (not served here): a notification sent by the
 * push server is reported to the app's receiver as arrived and shown in the status bar. Its click
 * goes to the receiver's onNotificationMessageClicked, or, when the server gave an intent uri,
 * opens the page it names, as the real service does.
 */
package com.xiaomi.mipush.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.net.URISyntaxException;

public class PushNotifier {
    private static int nextId = 1;

    public static int show(Context context, MiPushMessage message, String intentUri) throws URISyntaxException {
        Context app = context.getApplicationContext();
        Intent arrived = new Intent(MiPushClient.ACTION_RECEIVE).setPackage(app.getPackageName());
        arrived.putExtra("message_type", "notification_arrived");
        arrived.putExtra("message", message);
        app.sendBroadcast(arrived);
        int id = nextId++;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent onClick;
        if (intentUri != null) {
            Intent page = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME).setPackage(app.getPackageName());
            onClick = PendingIntent.getActivity(app, id, page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), flags);
        } else {
            Intent click = new Intent(MiPushClient.ACTION_RECEIVE).setPackage(app.getPackageName());
            click.putExtra("message_type", "notification_clicked");
            click.putExtra("message", message);
            onClick = PendingIntent.getBroadcast(app, id, click, flags);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("mipush", "Push",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(app, "mipush");
        } else {
            builder = new Notification.Builder(app);
        }
        manager.notify("mipush", id, builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getTitle()).setContentText(message.getDescription())
                .setContentIntent(onClick).setAutoCancel(true).build());
        return id;
    }
}
