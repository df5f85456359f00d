package com.jh.live.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * Whether the device's screen runs under the status and navigation bars, and the bar heights.
 */
public class ScreenUtil {

    /** A screen taller than 1.97 times its width counts as a full screen device. */
    public static boolean isFullScreenDevice(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float w = Math.min(dm.widthPixels, dm.heightPixels);
        float h = Math.max(dm.widthPixels, dm.heightPixels);
        return w > 0 && h / w >= 1.97f;
    }

    /** On Xiaomi's full screen mode the navigation bar is hidden behind gestures. */
    public static boolean isXiaoMiFullScreen(Context context) {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                && Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0;
    }

    public static int getNavBarHeightFullScreen(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
