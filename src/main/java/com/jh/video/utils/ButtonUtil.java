package com.jh.video.utils;

public class ButtonUtil {
    private static final long INTERVAL = 1000;
    private static long lastClickTime;
    private static int lastId;

    /**
     * A second tap on the same view within a second.
     */
    public static boolean isFastDoubleClick(int id) {
        long now = System.currentTimeMillis();
        boolean fast = id == lastId && now - lastClickTime < INTERVAL;
        lastId = id;
        lastClickTime = now;
        return fast;
    }
}
