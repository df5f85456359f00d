/*
 * Posts the message center's notifications from one shared instance. Its sound and vibration
 * switches apply to every later notification. Each notification comes from the app context, uses
 * the "messages" channel on Android 8 and later, and sends the caller's Intent as a broadcast when
 * tapped.
 */
package com.jh.common.messagecenter.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.jh.common.app.application.AppSystem;

/**
 * Shows the message center's notifications; a tap sends the message's broadcast.
 */
public class NotifyManager {
    private static final String CHANNEL_ID = "messages";
    private static NotifyManager manager;
    private boolean hasSound = true;
    private boolean hasVibrate = true;

    /**
     * The lock keeps two threads from creating two managers.
     */
    public static synchronized NotifyManager getManager() {
        if (manager == null) {
            manager = new NotifyManager();
        }
        return manager;
    }

    public void setHasSound(boolean hasSound) {
        this.hasSound = hasSound;
    }

    public void setHasVibrate(boolean hasVibrate) {
        this.hasVibrate = hasVibrate;
    }

    public void notifyMessageToBroadcastReceiver(String ticker, int icon, String title, String content,
            Intent intent, int requestCode, int notifyId, RemoteViews remoteViews) {
        Context context = AppSystem.getInstance().getContext();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android 8, and creating one with an existing id leaves it
            // in place.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // Flags combine bitwise: with sound on and vibration off, defaults is DEFAULT_SOUND alone,
        // and with both off it is 0.
        int defaults = (hasSound ? Notification.DEFAULT_SOUND : 0) | (hasVibrate ? Notification.DEFAULT_VIBRATE : 0);
        // The notification closes itself when tapped.
        builder.setSmallIcon(icon).setTicker(ticker).setContentTitle(title).setContentText(content)
                .setDefaults(defaults).setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, requestCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // A custom layout, when given, replaces the title and text layout.
        if (remoteViews != null) {
            builder.setContent(remoteViews);
        }
        // A notification with the same notifyId replaces the one already shown.
        nm.notify(notifyId, builder.build());
    }
}
