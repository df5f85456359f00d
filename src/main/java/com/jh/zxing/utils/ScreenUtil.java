/*
 * Reads the display's pixel width and height from the context's resources, as its current
 * configuration reports them.
 */
package com.jh.zxing.utils;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
