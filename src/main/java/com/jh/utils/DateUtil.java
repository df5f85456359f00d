package com.jh.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /** The date written in the pattern, e.g. ("yyyy-MM-dd", date) gives "2024-05-01". */
    public static String SimpleDateFormat(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
