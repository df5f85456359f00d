/*
 * Converts between timestamps, date text and calendar fields in the device's default time zone.
 * isAfterDay compares a millisecond time with the current time by calendar day. dayLebal and
 * getformatTime parse "yyyy-MM-dd HH:mm:ss" text with a new SimpleDateFormat on each call, then
 * read the result from the formatter's own calendar. getHour, getMinute and getSecond each read
 * one field from a Date. The methods share no state.
 */
package com.jh.live.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间处理类
 */

public class DateHelper {

    /**
     * 传入时间是否早于今天（按自然日比较）
     * @param time
     * @return
     */
    public static boolean isAfterDay(long time) {
        // The year is compared first, then the day of the year, so the time of day never matters.
        // For example, a time on the last day of the previous year gives diffY 1 and true, while a
        // time from earlier today gives diffD 0 and false.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(System.currentTimeMillis());

        int diffY = current.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
        if (diffY < 0)
            return false; // 未来时间
        else if (diffY > 0)
            return true; // 跨年
        else {
            // 同年
            int diffD = current.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            // diffD is positive only when the time falls on an earlier day of the same year.
            if (diffD > 0) {
                return true;
            } else
                return false;
        }
    }
    //展示为：今天、昨天或 MM月dd日
    public static String dayLebal(String time) {
        // For null or empty input, no parsing happens and the empty label is returned.
        String dateLabel = "";
        if (!TextUtils.isEmpty(time)) {
            // SimpleDateFormat is not thread-safe, so building one per call keeps concurrent
            // callers from sharing parse state.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                formatter.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return dateLabel;
            }
            // The fields are read from the formatter's calendar that parse filled, not from a
            // returned Date. A parse failure is logged, and an empty string is returned.
            int year = formatter.getCalendar().get(Calendar.YEAR);
            int month = formatter.getCalendar().get(Calendar.MONTH);
            int day = formatter.getCalendar().get(Calendar.DATE);

            int now_year = Calendar.getInstance().get(Calendar.YEAR);
            int now_month = Calendar.getInstance().get(Calendar.MONTH);
            int now_day = Calendar.getInstance().get(Calendar.DATE);

            // Calendar.add rolls the month and the year. On the first day of a month, yesterday
            // therefore holds the last day of the previous month, and the comparison below still
            // matches.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);

            // The labels are checked in order: today, then yesterday, then a month-day label.
            // Calendar.MONTH is zero-based, hence month+1. For example, the fifth day of month
            // index 2 gives "3月5日". The year is not shown, so dates from other years get the same
            // form.
            if (now_year ==year&&now_month==month&&now_day==day){
                //今天
                dateLabel = "今天";
            }else {
                //判断昨天或日期
                if (yesterday.get(Calendar.YEAR) == year && yesterday.get(Calendar.MONTH) == month
                        && yesterday.get(Calendar.DATE) == day){
                    //昨天
                    dateLabel = "昨天";
                }else {
                    //日期
                    dateLabel = (month+1)+"月"+day +"日";
                }
            }
        }
        return dateLabel;
    }
    //将yyyy-MM-dd HH:mm:ss的时间转化为时间戳
    public static Long getformatTime(String time){
        // The result is a boxed Long, and 0 is returned on parse failure.
        Long timeMillis= 0L;
        // The string is parsed in the default time zone. A malformed string is logged, and
        // 0 is returned.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return timeMillis;
        }
        // After a successful parse, the formatter's calendar holds the parsed moment, and
        // getTimeInMillis gives epoch milliseconds.
        timeMillis = formatter.getCalendar().getTimeInMillis();
        return timeMillis;
    }


    /**
     * HOUR_OF_DAY gives the 24-hour value, 0 to 23, in the default time zone.
     */
    public static int getHour(Date time) {
        Calendar calTime = Calendar.getInstance();
        calTime.setTime(time);
        return calTime.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date time) {
        Calendar calTime = Calendar.getInstance();
        calTime.setTime(time);
        return calTime.get(Calendar.MINUTE);
    }

    public static int getSecond(Date time) {

        Calendar calTime = Calendar.getInstance();
        calTime.setTime(time);
        return calTime.get(Calendar.SECOND);
    }
}
