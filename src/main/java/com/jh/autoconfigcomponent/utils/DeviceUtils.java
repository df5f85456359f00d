/*
 * Adds device-name lookups from Build and an sp-to-pixel conversion on top of the live module's
 * DeviceUtils.
 */
package com.jh.autoconfigcomponent.utils;

import android.content.Context;
import android.os.Build;

/**
 * Sizes and device names; the sizes are the live part's.
 */
public class DeviceUtils extends com.jh.live.utils.DeviceUtils {

    public static int getSp(Context context, float spValue) {
        // Rounds half up: 15 sp at a scaledDensity of 1.5 gives 22.5 + 0.5 = 23.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
