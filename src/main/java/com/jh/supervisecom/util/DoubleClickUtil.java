package com.jh.supervisecom.util;

public class DoubleClickUtil {
    private static long lastClickTime;

    /**
     * true when the previous click was less than interval ms ago; the time of this click is kept.
     */
    public static boolean isDoubleClick(long interval) {
        long now = System.currentTimeMillis();
        boolean isDouble = now - lastClickTime < interval;
        lastClickTime = now;
        return isDouble;
    }
}
