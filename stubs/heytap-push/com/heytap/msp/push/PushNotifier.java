/*
 * Stand-in for the Heytap (OPPO) push service's delivery side (not served here): a notification
 * sent by the push server is shown in the status bar; its click opens the page named by the
 * server's intent uri, or the app's launcher page, as the real service does.
 */
package com.heytap.msp.push;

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

    public static int show(Context context, String title, String content, String intentUri) throws URISyntaxException {
        Context app = context.getApplicationContext();
        Intent page = intentUri != null
                ? Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME).setPackage(app.getPackageName())
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int id = nextId++;
        PendingIntent onClick = PendingIntent.getActivity(app, id, page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("heytap_push", "Push",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(app, "heytap_push");
        } else {
            builder = new Notification.Builder(app);
        }
        manager.notify("heytap_push", id, builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText(content)
                .setContentIntent(onClick).setAutoCancel(true).build());
        return id;
    }
}
