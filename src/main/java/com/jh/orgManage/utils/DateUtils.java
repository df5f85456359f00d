/*
 * Static helpers that parse and format dates with a caller-given pattern, and turn a second count
 * into a day, hour and minute string.
 */
package com.jh.orgManage.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static Date parse(String date, String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Kept as the result when parsing fails, so a bad input returns the current time instead
        // of throwing.
        Date date1 = new Date();
        try {
            date1 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    public static String format(Date date, String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Once the total reaches 60, leftover seconds are dropped: 3725 gives days 0, hours 1
     * (remainder 125), minutes 2, so "1时2分", and 86400 gives "1天".
     */
    public static String convertSecondsToDaysHoursMinutes(int seconds){
        if (seconds <= 0){
            return "0秒";
        }
        if (seconds < 60){
            return seconds + "秒";
        }
        StringBuilder sb = new StringBuilder();
        int days = seconds / 86400;
        seconds = seconds % 86400;
        int hours = seconds / 3600;
        seconds = seconds % 3600;
        int minutes = seconds / 60;
        if (days > 0) {
            sb.append(days);
            sb.append("天");
        }
        if (hours > 0) {
            sb.append(hours);
            sb.append("时");
        }
        if (minutes > 0){
            sb.append(minutes);
            sb.append("分");
        }

        return sb.toString();
    }
}
