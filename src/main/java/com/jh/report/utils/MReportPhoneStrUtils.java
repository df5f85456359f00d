package com.jh.report.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MReportPhoneStrUtils {

    /** The photo's watermark lines: where, when, and what for. */
    public static String[] getFivePhotoMsg(String address) {
        return new String[]{address, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "问题上报"};
    }
}
