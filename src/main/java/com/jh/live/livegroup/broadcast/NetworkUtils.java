package com.jh.live.livegroup.broadcast;

import android.content.Context;

class NetworkUtils {

    /** "WiFi" on Wi-Fi, else the kind of network (e.g. "4G"), "" without one. */
    static String getNetworkType(Context context) {
        return com.jh.net.NetworkUtils.getNetwork(context);
    }
}
