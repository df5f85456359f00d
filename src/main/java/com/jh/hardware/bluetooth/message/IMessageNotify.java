/*
 * Declares notification operations that are resolved at run time by component and interface name;
 * the two constants hold those names, the same strings JhCarWarningHandler passes to
 * ImplerControl. Its methods post a notification with times and gapTime arguments, a variant with
 * an extra boolean flag, a broadcast-receiver variant and a foreground one, and also cancel
 * notifications and remove a window view.
 */
package com.jh.hardware.bluetooth.message;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public interface IMessageNotify {

   //实现接口的类所在组件
   public static final String ComponentName = "MessageRemind";
   //实现接口的类
   public static final String InterfaceName = "IMessageNotify";
   void messageNotify(String channelId, String channelName, int icon, String title, String Content, Intent intent, int notifyId,RemoteViews remoteViews, final int times, final int gapTime);

   void messageNotify(String channelId,boolean ispromit, String channelName, int icon, String title, String Content, Intent intent, int notifyId,RemoteViews remoteViews, final int times, final int gapTime);

   void messageNotifyBroadcastReceiver(String channelId, String channelName, int icon, String title, String Content, Intent intent, int notifyId,RemoteViews remoteViews, final int times, final int gapTime);

   void removeWindowView(Context context);

   void cancelNotify();

   void messageNotifyForeground(String channelId, String title, String Content);

}
