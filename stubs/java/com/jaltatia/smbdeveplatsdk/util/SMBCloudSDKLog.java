package com.jaltatia.smbdeveplatsdk.util;

import android.util.Log;

/**
 * Stand-in for the camera cloud SDK's log switch: the SDK stand-in logs only while enabled.
 */
public class SMBCloudSDKLog {
    private static boolean enableLog = true;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void d(String tag, String message) {
        if (enableLog) {
            Log.d(tag, message);
        }
    }
}
