package com.jaltatia.smbcloudbizcommon;

import android.util.Log;

/**
 * Stand-in for the camera cloud SDK's log helper.
 */
public class TPLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
