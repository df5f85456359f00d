/*
 * Runs as a foreground service that posts a persistent notification the moment it is created.
 * Tapping the notification opens an activity that is looked up by class name at run time. The
 * notification channel is created on every build, before the notification that uses it. The title
 * depends on the configured app id. onStartCommand returns START_STICKY, so the system may restart
 * the service after killing it.
 */
package com.jh.autoconfigcomponent.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.IBinder;

import com.jh.autoconfigcomponent.R;
import com.jh.common.app.application.AppSystem;

public class MyForegroundService extends Service {

    /**
     * Passed to startForeground, which requires a non-zero id; reusing the same id updates one
     * notification instead of adding more.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Promoting the service in onCreate puts the notification up before any start command is
        // handled.
        startForegroundService();
    }

    private void startForegroundService() {
        Notification notification = createNotification();

        startForeground(NOTIFICATION_ID, notification);
    }

    private Notification createNotification() {
        // 构建立即启动应用的 Intent
        Intent notificationIntent = null;
        try {
            // If that activity class is not in the app, the exception is rethrown unchecked, so
            // onCreate fails and the service never starts.
            notificationIntent = new Intent(this, Class.forName("com.jh.placerTemplate.activity.MainActivity"));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        // FLAG_IMMUTABLE is needed when targeting Android 12 or later. With request code 0, each
        // build updates the same pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // 创建通知渠道
        String CHANNEL_ID = createNotificationChannel("com.pelmedor", "ForegroundService");

        String name = AppSystem.getInstance().getAPPName();
        String title ;
        // An exact match on the configured app id chooses the home-safety title; any other id,
        // null included, chooses the enterprise wording.
        if ("YOUR_APP_CONFIG_ID".equals(AppSystem.getInstance().getAppConfigAppId())) {
            title = name + " 守护家庭安全";
        } else {
            title = name + " 守护企业安全";
        }
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText("点击打开应用")
                .setSmallIcon(R.drawable.icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon))
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_HIGH); // 设置通知的优先级为高优先级

        return builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification when the service ends.
        stopForeground(true);
    }

    // 创建通知渠道
    private String createNotificationChannel(String channelId, String channelName) {
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setLightColor(Color.BLUE);
        // On a secure lock screen, only the notification's existence is shown, not its content.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager service = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);
        return channelId;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, never bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Service 被杀死后自动重启
        return START_STICKY;
    }
}
