/*
 * Stand-in for the Huawei push agent, which no registry serves. The token comes from Huawei's
 * push service, which a device without it (any that is not a Huawei device) and this stand-in
 * do not reach: no token is delivered.
 */
package com.huawei.android.pushagent.api;

import android.content.Context;
import android.util.Log;

public class PushManager {
    public static void requestToken(Context context) {
        Log.i("HuaweiPush", "no Huawei push service: no token for " + context.getPackageName());
    }
}
