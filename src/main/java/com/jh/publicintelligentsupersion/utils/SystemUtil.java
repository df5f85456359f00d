/*
 * Converts dp to pixels with the system's display density, so no context is needed.
 */
package com.jh.publicintelligentsupersion.utils;

import android.content.res.Resources;

public class SystemUtil {

    /** dp in px, rounded. */
    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
