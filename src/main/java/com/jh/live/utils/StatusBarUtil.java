/*
 * Darkens a chosen colour onto the status bar and reads the bar's height from the platform; the
 * two methods share no state.
 */
package com.jh.live.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * The status bar's colour and height.
 */
public class StatusBarUtil {

    /** Colours the status bar; alpha 0..255 darkens it towards black. */
    public static void setColor(Activity activity, int color, int alpha) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // a is the share of each channel kept. Alpha 0 keeps the colour and 255 gives black; alpha
        // 51 gives a = 0.8, so red 200 becomes 160.
        float a = 1 - alpha / 255f;
        activity.getWindow().setStatusBarColor(Color.rgb((int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a)));
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the platform has no such dimension, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
