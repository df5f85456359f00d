/*
 * Both methods read the active network from ConnectivityManager and treat a missing service, no
 * active network, or a network that is not connected as offline.
 */
package com.jh.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection.
 */
public class NetUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The type of the active network ("WIFI", "MOBILE"...), "" without one.
     */
    public static String GetNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Gives the type name only for a connected network, for example "WIFI". Every other case
        // gives the empty string rather than null, so callers can compare the result without a
        // null check.
        return info == null || !info.isConnected() ? "" : info.getTypeName();
    }
}
