package com.jh.live.message.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The count of unread messages on the app's launcher icon: by the launcher's badge broadcast where
 * a launcher takes it, otherwise by a notification that carries the count.
 */
public class NotifyIcon {

    private static final String BADGE_ACTION = "android.intent.action.BADGE_COUNT_UPDATE";
    private static final String CHANNEL_ID = "LiveUnreadCount";
    private static final int NOTIFY_ID = 0x4C1C;

    /**
     * Sends the count to the launcher; false where no launcher takes the badge broadcast.
     */
    public static boolean setNum(Context context, int num) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        Intent intent = new Intent(BADGE_ACTION);
        if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty() || launcher == null) {
            return false;
        }
        intent.putExtra("badge_count", Math.max(num, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
        return true;
    }

    /**
     * Shows the count as a notification's number (the launcher's dot); a count of 0 removes it.
     */
    public static void setNumSerivice(Context context, int num) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (num <= 0) {
            manager.cancel(NOTIFY_ID);
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(label)
                .setContentText(String.valueOf(num))
                .setNumber(num)
                .setAutoCancel(true);
        manager.notify(NOTIFY_ID, builder.build());
    }

    /**
     * Clears the count from the icon.
     */
    public static void cancel(Context context) {
        setNum(context, 0);
        setNumSerivice(context, 0);
    }
}
