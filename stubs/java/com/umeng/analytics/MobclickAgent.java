package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Umeng analytics SDK's MobclickAgent (not served by a public registry): the
 * events that the app reports are written to the log and go nowhere else.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, eventId + ": " + label);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        Log.i(TAG, eventId + ": " + values);
    }
}
