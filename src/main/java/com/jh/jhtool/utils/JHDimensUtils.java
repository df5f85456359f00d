/*
 * Turns dp and sp sizes into whole pixels with the display metrics of the given context's
 * resources.
 */
package com.jh.jhtool.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes in dp and sp to pixels.
 */
public class JHDimensUtils {

    public static int dp2px(Context context, float dp) {
        // dp scales by the screen density and is rounded to the nearest pixel: 15 dp at density
        // 1.5 gives 22.5, so 23 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * sp also follows the user's font size setting.
     */
    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
