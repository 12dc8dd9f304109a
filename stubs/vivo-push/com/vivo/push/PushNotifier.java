/*
 * Stand-in for the vivo push service's delivery side (not served here): a notification sent by
 * the push server is shown in the status bar. Its click goes to the app receiver's
 * onNotificationMessageClicked, or, when the server gave an intent uri (skip type "custom
 * page"), opens the page it names, as the real service does.
 */
package com.vivo.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.ups.VUpsManager;

import java.net.URISyntaxException;

public class PushNotifier {
    private static int nextId = 1;

    public static int show(Context context, UPSNotificationMessage message, String intentUri) throws URISyntaxException {
        Context app = context.getApplicationContext();
        int id = nextId++;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent onClick;
        if (intentUri != null) {
            Intent page = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME).setPackage(app.getPackageName());
            onClick = PendingIntent.getActivity(app, id, page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), flags);
        } else {
            Intent click = new Intent(VUpsManager.ACTION_RECEIVE).setPackage(app.getPackageName());
            click.putExtra("method", "notification_clicked");
            click.putExtra("message", message);
            onClick = PendingIntent.getBroadcast(app, id, click, flags);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("vivo_push", "Push",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(app, "vivo_push");
        } else {
            builder = new Notification.Builder(app);
        }
        manager.notify("vivo_push", id, builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getTitle()).setContentText(message.getContent())
                .setContentIntent(onClick).setAutoCancel(true).build());
        return id;
    }
}
