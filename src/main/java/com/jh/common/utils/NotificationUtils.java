/*
 * Builds the notification a foreground service shows, titled with the message_service string and
 * using the app's icon. On Android O and later, the channel is registered first, because a builder
 * there needs a channel id. Registering the same id again doesn't create a second channel.
 */
package com.jh.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.pelmedor.commonlib.publiccomponent.R;

/**
 * The notification that a service shows while it runs in the foreground.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "message_service";

    public static Notification getNotification(Context context) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_MIN keeps the running notice as quiet as the system allows.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.message_service), NotificationManager.IMPORTANCE_MIN));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.message_service))
                .build();
    }
}
