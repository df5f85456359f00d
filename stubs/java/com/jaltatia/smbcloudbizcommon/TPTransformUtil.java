package com.jaltatia.smbcloudbizcommon;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the camera cloud SDK's time formatting helper.
 */
public class TPTransformUtil {

    public static SimpleDateFormat getSimpleDateFormatInGMT8(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format;
    }

    /** playTime is in milliseconds since the epoch (UTC). */
    public static String getTimeStringFromUTCLong(SimpleDateFormat format, long playTime) {
        return format.format(new Date(playTime));
    }
}
