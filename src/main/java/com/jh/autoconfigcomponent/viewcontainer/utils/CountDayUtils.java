/*
 * Static helpers that format and parse dates with the device's default locale, and count whole
 * days between two "yyyy-MM-dd" texts.
 */
package com.jh.autoconfigcomponent.viewcontainer.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates to and from text, and the days between two "yyyy-MM-dd" dates. */
public class CountDayUtils {

    public static String dateToString(Date date, String format) {
        // A new formatter is made on each call.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static Date stringToDate(String text, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.getDefault()).parse(text);
    }

    public static int countDay(String from, String to) throws ParseException {
        // Rounding absorbs a one-hour clock shift; a 23-hour gap gives 1 day. The result is
        // negative when to is before from, for example -3 for three days earlier.
        long days = Math.round((stringToDate(to, "yyyy-MM-dd").getTime() - stringToDate(from, "yyyy-MM-dd").getTime()) / 86400000.0);
        return (int) days;
    }
}
