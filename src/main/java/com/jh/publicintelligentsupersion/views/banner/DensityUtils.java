/*
 * Scales dp by the screen density and rounds: 3dp at density 1.5 gives 5px.
 */
package com.jh.publicintelligentsupersion.views.banner;

import android.content.Context;

/**
 * dp to px.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
