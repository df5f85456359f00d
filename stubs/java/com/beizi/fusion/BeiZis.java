package com.beizi.fusion;

import android.content.Context;

/**
 * Stand-in for the BeiZi ad SDK's entry point. No ad server is reached; it only keeps the app id.
 */
public class BeiZis {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
