package com.jh.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a service the way the platform allows: in the foreground from Android 8 on.
 */
public class ServiceUtils {
    public static void startService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
