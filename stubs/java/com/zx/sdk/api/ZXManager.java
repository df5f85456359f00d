/*
 * Stand-in for the device identifier SDK (ZX), which no registry serves.
 */
package com.zx.sdk.api;

public class ZXManager {
    public static String getVersion() {
        return "stand-in";
    }
}
