package com.jh.qgp.utils;

/**
 * Tells a second click that follows the last one too quickly.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
