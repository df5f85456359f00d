/*
 * Reads the system status bar height in pixels from the platform's resources, or returns 0 when
 * that resource is not found.
 */
package com.jh.video.utils;

import android.content.Context;

public class DensityUtils {
    public static int getNotificationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
