/*
 * Stand-in for the OPPO (Heytap) push SDK, which no registry serves. Push is supported only on
 * an OPPO device (the device's Build.MANUFACTURER); no push cloud is reached, so a registration
 * ends in onError.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    private static Context context;

    public static boolean isSupportPush(Context context) {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void init(Context context, boolean debug) {
        HeytapPushManager.context = context.getApplicationContext();
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callBack) {
        callBack.onError(-1, "no push service reachable", context.getPackageName(), null);
    }

    public static void unRegister() {
        context = null;
    }
}
