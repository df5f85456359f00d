/*
 * Converts dp to pixels, rounding by adding 0.5 before truncating: 3 dp at density 1.5 gives 4.5 +
 * 0.5 = 5 px.
 */
package com.jh.jhstyle.view.tkrefreshlayout.utils;

import android.content.Context;

/**
 * dp to px.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
