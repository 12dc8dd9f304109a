/*
 * Stand-in for the Baidu push service's delivery side (not served here): a notification sent by
 * the push server is reported to the app's receiver as arrived and shown in the status bar; its
 * click is broadcast to the receiver with the title, description and custom content, as the real
 * service does.
 */
package com.baidu.android.pushservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class PushNotifier {
    private static int nextId = 1;

    public static int show(Context context, String title, String description, String customContent) {
        Context app = context.getApplicationContext();
        Intent arrived = new Intent(PushManager.ACTION_NOTIFICATION_ARRIVED).setPackage(app.getPackageName());
        Intent click = new Intent(PushManager.ACTION_NOTIFICATION_CLICK).setPackage(app.getPackageName());
        for (Intent intent : new Intent[]{arrived, click}) {
            intent.putExtra("title", title);
            intent.putExtra("description", description);
            intent.putExtra("custom_content", customContent);
        }
        app.sendBroadcast(arrived);
        int id = nextId++;
        PendingIntent onClick = PendingIntent.getBroadcast(app, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("baidu_push", "Push",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(app, "baidu_push");
        } else {
            builder = new Notification.Builder(app);
        }
        manager.notify("baidu_push", id, builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText(description)
                .setContentIntent(onClick).setAutoCancel(true).build());
        return id;
    }
}
