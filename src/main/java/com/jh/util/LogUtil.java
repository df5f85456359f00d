/*
 * Writes to Android's log in two ways: println logs at info level under the shared tag, and
 * instances log at error level under their own tag. The Context parameters are not used.
 */
package com.jh.util;

import android.content.Context;
import android.util.Log;

/**
 * The program's log.
 */
public class LogUtil {
    private static final String TAG = "JHLog";

    private final String tag;

    private LogUtil(String tag) {
        this.tag = tag;
    }

    public static void println(String msg) {
        // String.valueOf logs a null message as the text null.
        Log.i(TAG, String.valueOf(msg));
    }

    public static LogUtil newInstance(Context context) {
        return new LogUtil(TAG);
    }

    public static LogUtil newInstance(Context context, String tag) {
        return new LogUtil(tag);
    }

    public void error(String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
