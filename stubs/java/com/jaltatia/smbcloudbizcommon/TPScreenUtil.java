package com.jaltatia.smbcloudbizcommon;

import android.content.Context;

/**
 * Stand-in for the camera cloud SDK's screen helper.
 */
public class TPScreenUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
