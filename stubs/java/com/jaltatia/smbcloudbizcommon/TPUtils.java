package com.jaltatia.smbcloudbizcommon;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Stand-in for the camera cloud SDK's calendar helper (device times are in GMT+8).
 */
public class TPUtils {

    public static Calendar getCalendarInGMT8() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
    }

    public static Calendar getCalendarInGMT8(int year, int month, int day) {
        return getCalendarInGMT8(year, month, day, 0, 0, 0);
    }

    public static Calendar getCalendarInGMT8(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = getCalendarInGMT8();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }
}
