/*
 * Converts dp to pixels and reads display metrics from a context's resources, and reads the theme
 * number from the appId.xml settings through AppSystem.
 */
package com.jh.common.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.jh.common.app.application.AppSystem;

/**
 * Screen sizes and the configured theme.
 */
public class CommonUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5, cast to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static DisplayMetrics getScreenPix(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The theme that appId.xml configures ("themeIndex"): 0 none, 1 red, 2 green, 3 blue, 4 grey,
     * 5 white.
     */
    public static int getThemeIndex(Context context) {
        String index = AppSystem.getInstance().readXMLFromAssets(AppSystem.APP_CONFIG, "themeIndex");
        try {
            // A missing, empty or non-numeric value gives 0.
            return TextUtils.isEmpty(index) ? 0 : Integer.parseInt(index.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
