package com.jh.net;

import android.content.Context;

import com.jh.netstate.NetStateUtils;
import com.jh.netstate.NetStates;

/**
 * Whether the device has a network, and of which kind.
 */
public class NetStatus {
    public static final int NONE = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;

    public static boolean hasNet(Context context) {
        return NetStateUtils.isNetworkAvailable(context);
    }

    /** NONE, WIFI or MOBILE (any other connected network counts as MOBILE). */
    public static int getAPNType(Context context) {
        if (!hasNet(context)) {
            return NONE;
        }
        return NetStates.isWifiConnected(context) ? WIFI : MOBILE;
    }
}
