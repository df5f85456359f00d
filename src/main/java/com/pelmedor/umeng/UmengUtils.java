/*
 * Passes events to MobclickAgent, either with one label or with a map of values.
 */
package com.pelmedor.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the app's events (UmengConstant's ids) to the analytics.
 */
public class UmengUtils {

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onEvenObject(Context context, String eventId, Map<String, String> values) {
        // The map is copied because onEventObject takes Map<String, Object>, to which a
        // Map<String, String> cannot be passed; a null map throws here.
        MobclickAgent.onEventObject(context, eventId, new HashMap<String, Object>(values));
    }
}
