package com.jh.jhtool.utils;

import android.app.Activity;

import com.jh.bjygcy_01.R;

/**
 * Screen transitions: a screen that comes up from the bottom and goes back down.
 */
public class JHActivityUtils {

    public static void ActivityInUp(Activity activity) {
        activity.overridePendingTransition(R.anim.nor_push_bottom_in, 0);
    }

    public static void ActivityOutDown(Activity activity) {
        activity.overridePendingTransition(0, R.anim.nor_push_bottom_out);
    }
}
