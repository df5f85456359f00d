/*
 * Runs as a started Android service that promotes itself to the foreground as soon as it is
 * created, so a notification shows for its whole life. onCreate registers a high-importance
 * channel, builds a notification that opens a main activity loaded by class name, and calls
 * startForeground. onStartCommand only asks to be restarted after being killed, onDestroy removes
 * the notification, and binding is refused by returning null.
 */
package com.jh.live.livegroup.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.IBinder;

import com.jh.common.app.application.AppSystem;
import com.pelmedor.commonlib.livecom.R;

public class MyForegroundService extends Service {
    /**
     * startForeground needs a non-zero id; reusing 1 means each call replaces the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundService();
    }

    private void startForegroundService() {
        Notification notification = createNotification();
        startForeground(NOTIFICATION_ID, notification);
    }

    private Notification createNotification() {
        Intent intent;
        try {
            // The activity is looked up by name at run time; if that class is absent, the
            // ClassNotFoundException is rethrown unchecked and onCreate fails.
            intent = new Intent(this, Class.forName("com.jh.placerTemplate.activity.MainActivity"));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        // FLAG_UPDATE_CURRENT reuses a matching pending intent but replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The channel must exist before a notification is posted to it on Android 8 and later; the
        // helper returns the same id it was given.
        String CHANNEL_ID = createNotificationChannel("com.pelmedor", "ForegroundService");
        String name = AppSystem.getInstance().getAPPName();
        String text = "\u70B9\u51FB\u6253\u5F00\u5E94\u7528";
        String titleName ;
        // Calling equals on the literal means a null config app id falls into the else branch
        // instead of throwing.
        if("YOUR_FAMILY_APP_ID".equals(AppSystem.getInstance().getAppConfigAppId())){
            titleName=  " \u5B88\u62A4\u5BB6\u5EAD\u5B89\u5168";
        }else{
            titleName=  " \u5B88\u62A4\u4F01\u4E1A\u5B89\u5168";
        }
        return new Notification.Builder(this, CHANNEL_ID)

                .setContentTitle(name + titleName)
                .setContentText(text)

                .setSmallIcon(R.drawable.icon)

                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon))

                .setContentIntent(pendingIntent)

                .setPriority(Notification.PRIORITY_HIGH)
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the ongoing notification.
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Recreating a channel with an existing id does not change its importance on later runs.
     * VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
     */
    private String createNotificationChannel(String channelId, String channelName){
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }
}
