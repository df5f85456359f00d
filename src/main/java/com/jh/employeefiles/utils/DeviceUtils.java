/*
 * Display-metrics helpers.
 */
package com.jh.employeefiles.utils;

import android.content.Context;

public class DeviceUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds: 10.3dp at density 2 gives 21.1, so 21.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
