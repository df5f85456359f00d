package com.jh.jhwebview.message.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jh.jhwebview.message.ui.activity.FormNoticeActivity;

/**
 * A tap on a form message's notification: opens the form notices with the notification's extras.
 */
public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent notice = new Intent(context, FormNoticeActivity.class);
        notice.putExtras(intent);
        notice.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(notice);
    }
}
