package com.jh.autoconfigcomponent.utils;

import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

/** Whether the screen has a notch (a display cutout). */
public class NotchUtil {

    public static boolean IsNotchScreen(Context context, WindowInsets insets) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null && insets.getDisplayCutout() != null;
    }
}
