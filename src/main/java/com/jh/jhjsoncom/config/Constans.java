package com.jh.jhjsoncom.config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The state that the template screens share: the user's identity in the chosen store, the store
 * and the screens' visibility, and the date texts they show.
 */
public class Constans {
    /** The identity of the user in the current store ("2", "3"...). */
    public static String userIdentity = "";
    public static String cuurentStopOperateid = "";
    public static String currentAppid = "";
    public static String companyName = "";
    public static String storeCode = "";
    public static ResChangeStore.DataBean mCurrentOrg;
    public static boolean isChaankangApp;
    public static boolean dynamicsFragStatus;
    public static boolean MineFragmentStatus;
    public static String MainActivityStatus = "";
    /** The types of task items that the task screens show. */
    public static List<String> parseType = Arrays.asList("text", "textarea", "radio", "checkbox", "select",
            "addrselect", "inspectControl", "rectification", "refform");

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getNowDateOfDay() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Now, as a signature's date "yyyy-MM-dd HH:mm". */
    public static String getNowSignatureDate() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    public static String getMonthOfFirstDay() {
        Calendar calendar = Calendar.getInstance();
        return getXmonthDay(1, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    public static String getCurrentMonthOfLastDay() {
        Calendar calendar = Calendar.getInstance();
        return getXmonthDay(2, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    /** The first (which 1) or last (which 2) day of the month (1 to 12), as "yyyy-MM-dd". */
    public static String getXmonthDay(int which, int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        if (which == 2) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * Whether the time of day ("HH:mm:ss") on the date ("yyyy-MM-dd") lies between the start and
     * the end, each a time of that day or a full "yyyy-MM-dd HH:mm:ss".
     */
    public static boolean isEffectiveDate(String time, String startTime, String endTime, String date)
            throws ParseException {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date now = parser.parse(date + " " + time);
        Date start = parser.parse(startTime.length() > 8 ? startTime : date + " " + startTime);
        Date end = parser.parse(endTime.length() > 8 ? endTime : date + " " + endTime);
        return !now.before(start) && !now.after(end);
    }
}
