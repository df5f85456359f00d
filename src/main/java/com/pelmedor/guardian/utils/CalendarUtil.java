package com.pelmedor.guardian.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns a day and time ("yyyy-MM-dd", " HH:mm:ss") into the ISO form the camera services take
 * ("yyyy-MM-dd'T'HH:mm:ss.SSS+08:00") and back; "" for what does not parse.
 */
public class CalendarUtil {
    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    private static final String PLAIN = "yyyy-MM-dd HH:mm:ss";

    public static String dateToyyyy_MM_dd_T_HH_mm_SSSZ(String date, String time) {
        return convert(date + time, PLAIN, ISO);
    }

    public static String yyyy_MM_dd_T_HH_mm_SSSZTodate(String time) {
        return convert(time, ISO, PLAIN);
    }

    private static String convert(String time, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }
}
