/*
 * A started, unbound service that moves itself into the foreground with a low-importance
 * notification each time it is started, and asks to be recreated if the system kills it.
 */
package com.jh.live.locationservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the app in the foreground, with a notification, while it reports its position from the
 * background.
 */
public class LocationForegroundService extends Service {
    private static final String CHANNEL_ID = "live_location";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Safe to repeat on every start, since creating a channel whose id already exists keeps
        // that channel.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "定位", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("正在后台定位")
                .build();
        // Runs after the channel exists, because the notification is posted on that channel.
        startForeground(NOTIFICATION_ID, notification);
        // START_STICKY makes the system recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means nothing can bind; the service is only started.
        return null;
    }
}
