package com.jh.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to and from text; a null pattern stands for "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String dealDate2String(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.getDefault()).format(date);
    }

    /** @return the date, or null where the text is not a date of the pattern */
    public static Date dealString2Date(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A time ("yyyy-MM-dd HH:mm:ss") without its year: "HH:mm" today, else "MM-dd", followed by
     * " HH:mm" where withTime.
     */
    public static String setCommentReplyTime_NoYear(String time, boolean withTime) {
        Date date = dealString2Date(time, null);
        if (date == null) {
            return time == null ? "" : time;
        }
        if (dealDate2String(date, "yyyyMMdd").equals(dealDate2String(new Date(), "yyyyMMdd"))) {
            return dealDate2String(date, "HH:mm");
        }
        return dealDate2String(date, withTime ? "MM-dd HH:mm" : "MM-dd");
    }
}
