package com.jh.live.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    public static int dip2px(Context context, float dpValue) {
        return DeviceUtils.dip2px(context, dpValue);
    }

    /**
     * A millisecond time stamp as the local time of day, "HH:mm:ss".
     */
    public static String stampToDate(long stamp) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(new Date(stamp));
    }
}
