package com.amap.apis.utils.core.api;

/**
 * Stand-in for the AMap SDK's core settings (com.amap.apis.utils.core.api): whether the SDK may
 * collect device information and the IP address. The stand-in collects nothing either way.
 */
public class AMapUtilCoreApi {

    private static boolean collectInfoEnable = true;
    private static boolean collectIPEnable = true;

    public static void setCollectInfoEnable(boolean enable) {
        collectInfoEnable = enable;
    }

    public static void setCollectIPEnable(boolean enable) {
        collectIPEnable = enable;
    }
}
