/*
 * Posts notifications for other components through the application context. Both messageNotify
 * variants and messageNotifyBroadcastReceiver wrap the caller's intent in a PendingIntent that
 * opens an activity or sends a broadcast. All of them, messageNotifyForeground included, go
 * through the private notify, which sets up the channel on Android 8 and later and builds the
 * notification. cancelNotify clears every notification this app has posted.
 */
package com.jh.messageremind;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.jh.common.app.application.AppSystem;
import com.pelmedor.commonlib.IMessageNotify;

/**
 * The message reminder (component "MessageRemind", interface "IMessageNotify"): puts the messages
 * that the components receive in the notification bar; tapping one starts the given intent's
 * screen, or sends it as a broadcast. The notification sounds once, with the system's default.
 */
public class MessageNotify implements IMessageNotify {
    /**
     * Fixed id for the foreground-style notification, so each messageNotifyForeground call
     * replaces the previous one instead of adding another.
     */
    private static final int FOREGROUND_ID = 1;

    private NotificationManager manager() {
        return (NotificationManager) AppSystem.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void notify(String channelId, String channelName, boolean prompt, int icon, String title, String content,
                        PendingIntent pendingIntent, int notifyId, RemoteViews remoteViews) {
        Context context = AppSystem.getInstance().getContext();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8+ a notification needs a channel; a null or empty name falls back to the
            // channel id, and prompt picks high importance, which makes sound and can pop up, over
            // low.
            manager().createNotificationChannel(new NotificationChannel(channelId,
                    channelName == null || channelName.isEmpty() ? channelId : channelName,
                    prompt ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(icon).setContentTitle(title).setContentText(content).setTicker(title)
                .setAutoCancel(true).setContentIntent(pendingIntent);
        if (prompt) {
            // Asks for the system's default sound, vibration and lights; on Android 8+ the
            // channel's importance also governs this.
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
        if (remoteViews != null) {
            // Custom RemoteViews replace the standard title-and-text layout.
            builder.setContent(remoteViews);
        }
        // Posting with an id that is already shown replaces that notification.
        manager().notify(notifyId, builder.build());
    }

    private static int flags() {
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new intent's
        // extras; from Android 6 on, FLAG_IMMUTABLE declares its mutability, which apps targeting
        // Android 12 must do.
        return PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    @Override
    public void messageNotify(String channelId, String channelName, int icon, String title, String Content, Intent intent, int notifyId, RemoteViews remoteViews, int times, int gapTime) {
        messageNotify(channelId, true, channelName, icon, title, Content, intent, notifyId, remoteViews, times, gapTime);
    }

    @Override
    public void messageNotify(String channelId, boolean ispromit, String channelName, int icon, String title, String Content, Intent intent, int notifyId, RemoteViews remoteViews, int times, int gapTime) {
        Context context = AppSystem.getInstance().getContext();
        // Set on the caller's own intent object; an activity started from a PendingIntent, outside
        // an activity context, needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notify(channelId, channelName, ispromit, icon, title, Content,
                PendingIntent.getActivity(context, notifyId, intent, flags()), notifyId, remoteViews);
    }

    @Override
    public void messageNotifyBroadcastReceiver(String channelId, String channelName, int icon, String title, String Content, Intent intent, int notifyId, RemoteViews remoteViews, int times, int gapTime) {
        // Always prompts, unlike the activity variant, which takes ispromit.
        notify(channelId, channelName, true, icon, title, Content,
                PendingIntent.getBroadcast(AppSystem.getInstance().getContext(), notifyId, intent, flags()), notifyId, remoteViews);
    }

    /** This reminder shows no window over other screens: there is none to remove. */
    @Override
    public void removeWindowView(Context context) {
    }

    @Override
    public void cancelNotify() {
        manager().cancelAll();
    }

    @Override
    public void messageNotifyForeground(String channelId, String title, String Content) {
        Context context = AppSystem.getInstance().getContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Uses the app icon and low importance; if the package has no launch intent, the
        // notification has no tap action.
        notify(channelId, channelId, false, context.getApplicationInfo().icon, title, Content,
                launch == null ? null : PendingIntent.getActivity(context, FOREGROUND_ID, launch, flags()), FOREGROUND_ID, null);
    }
}
