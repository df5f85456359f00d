/*
 * Converts between "yyyy-MM-dd HH:mm:ss" text and epoch milliseconds, and renders milliseconds as
 * a short month/day time label. Both directions use the default time zone.
 */
package com.jh.electronicwalletcomponent.mvp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateService {

    public static long dateToStamp(String s) {
        long ts = 0;
        // A new formatter is made per call, with the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String datas = "";
        try {
            // An empty string yields the current time. Null or unparseable text makes parse throw,
            // the catch swallows it, and 0 is returned.
            if (!"".equals(s)) {
                Date date = sdf.parse(s);
                ts = date.getTime();
            } else {
                datas = String.valueOf(System.currentTimeMillis());//毫秒
                ts = Long.parseLong(datas);
            }
        } catch (Exception e) {
            System.out.println("参数为空！");
        }
        return ts;
    }

    public static String stampToDate(long s) {
        StringBuilder builder = new StringBuilder();
        String res;
        Date date = new Date(s);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String hh;
        String minute;
        // Hour and minute are zero-padded but month and day are not. March 5 at 09:07 gives "3月5日
        // 09:07".
        if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {
            hh = "0" + calendar.get(Calendar.HOUR_OF_DAY);
        } else {
            hh = calendar.get(Calendar.HOUR_OF_DAY) + "";
        }
        if (calendar.get(Calendar.MINUTE) < 10) {
            minute = "0" + calendar.get(Calendar.MINUTE);
        } else {
            minute = calendar.get(Calendar.MINUTE) + "";
        }
        // Calendar.MONTH counts from 0, hence the +1.
        res = builder.append(calendar.get(Calendar.MONTH) + 1).append("月").append(calendar.get(Calendar.DAY_OF_MONTH)).append("日")
                .append(" ").append(hh).append(":").append(minute).toString();
        return res;
    }

}
