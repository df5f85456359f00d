/*
 * Converts dp to pixels, rounding to nearest: 10 dp at density 1.5 gives 15.
 */
package com.jh.supervisecom.util;

import android.content.Context;

public class ViewUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
