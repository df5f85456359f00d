package com.jh.net;

import android.content.Context;

import com.jh.netstate.NetStateUtils;

/**
 * The device's network as the screens ask for it.
 */
public class NetworkUtils {
    public static final int TYPE_NONE = -1;
    public static final int TYPE_MOBILE = 0;
    public static final int TYPE_WIFI = 1;

    public static boolean isNetworkAvailable(Context context) {
        return NetStatus.hasNet(context);
    }

    public static boolean isNetworkAvaliable(Context context) {
        return isNetworkAvailable(context);
    }

    /** TYPE_WIFI, TYPE_MOBILE (any other connected network) or TYPE_NONE. */
    public static int getNetworkType(Context context) {
        switch (NetStatus.getAPNType(context)) {
            case NetStatus.WIFI:
                return TYPE_WIFI;
            case NetStatus.MOBILE:
                return TYPE_MOBILE;
            default:
                return TYPE_NONE;
        }
    }

    /** "WiFi" on Wi-Fi, else the kind of network (e.g. "4G"), "" without one. */
    public static String getNetwork(Context context) {
        if (getNetworkType(context) == TYPE_WIFI) {
            return "WiFi";
        }
        return NetStateUtils.GetNetworkType(context);
    }
}
