package com.jh.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

/**
 * Android 8.0 refuses a fixed orientation for a translucent or floating activity.
 */
public class ActivityCore {

    public static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray array = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return array.getBoolean(0, false) || array.getBoolean(1, false);
        } finally {
            array.recycle();
        }
    }

    /**
     * Lets the activity take any orientation.
     *
     * @return whether the orientation was changed
     */
    public static boolean fixOrientation(Activity activity) {
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return false;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return true;
    }
}
