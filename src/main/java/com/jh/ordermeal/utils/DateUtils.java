/*
 * Converts date strings and durations into display text and epoch times. Each method is
 * independent, and a parse failure yields a fallback value instead of an exception.
 */
package com.jh.ordermeal.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {


    /**
     *
     * 去掉时间中的"T"和"ss"
     */
    public static String dateStrRemove_T_and_ss(String dateString){
        // Null or empty input returns an empty string before any parsing is tried.
        if(TextUtils.isEmpty(dateString)){
            return "";
        }
        try {
            // The input must fit yyyy-MM-dd'T'HH:mm:ss. The date is then reformatted as yyyy-MM-dd
            // HH:mm, which drops the T and the seconds.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = sdf1.parse(dateString);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String format = "";

            format = sdf2.format(date);
            return format;

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing or formatting fails, so the caller gets its original text back
        // unchanged.
        return dateString;


    }

    /**
     * 去掉某字符
     */
    public static String removeStr(String origin, String target) {
        if (!TextUtils.isEmpty(origin) && !TextUtils.isEmpty(target)) {
            // Each occurrence of target becomes a single space rather than being deleted. Null or
            // empty arguments return origin as it is.
            return origin.replace(target, " ");
        }
        return origin;
    }


    //1. 将时间转换为时间戳
    public static long dateToTimeStamp(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long l = sdf.parse(time).getTime();
            return l;
        } catch (ParseException e) {
            e.printStackTrace();

        }
        // A string that does not match yyyy-MM-dd HH:mm:ss makes this return -1 instead of a
        // millisecond value.
        return -1;
    }
    public static String secondToTime(long second) {
        // Example: 90061 seconds is 1 day, leaving 3661; that is 1 hour, leaving 61; that is 1
        // minute, leaving 1 second.
        long days = second / 86400;            //转换天数
        second = second % 86400;            //剩余秒数
        long hours = second / 3600;            //转换小时
        second = second % 3600;                //剩余秒数
        long minutes = second / 60;            //转换分钟
        second = second % 60;                //剩余秒数
        // Only leading zero units are dropped, so 3601 gives "1小时0分1秒".
        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分" + second + "秒";
        } else if (hours > 0) {
            return hours + "小时" + minutes + "分" + second + "秒";
        } else if (minutes > 0) {
            return minutes + "分" + second + "秒";
        } else {
            return second + "秒";
        }
    }


}
