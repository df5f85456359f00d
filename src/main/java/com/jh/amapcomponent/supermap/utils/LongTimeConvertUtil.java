package com.jh.amapcomponent.supermap.utils;

/**
 * Durations in words.
 */
public class LongTimeConvertUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Time left before a deadline, or "超时" and the time past it when it is negative, e.g.
     * 1,800,000 ms gives "剩余30分钟".
     */
    public static String getDate(long time) {
        return (time >= 0 ? "剩余" : "超时") + timeFormat(Math.abs(time));
    }

    /**
     * The duration in days, hours and minutes, e.g. 7,200,000 ms gives "2小时0分钟".
     */
    public static String timeFormat(long time) {
        long days = time / DAY;
        long hours = time % DAY / HOUR;
        long minutes = time % HOUR / MINUTE;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            text.append(hours).append("小时");
        }
        return text.append(minutes).append("分钟").toString();
    }
}
