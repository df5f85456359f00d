package com.jaltatia.smbdeveplatsdk.util;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the camera cloud SDK's helpers: files, error codes, device QR codes, dates.
 */
public class SMBCloudSDKCommonUtils {

    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static File createFileIfNotExist(String directory, String fileName) {
        File file = new File(directory, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    public static final int ERROR_PASSWORD_INVALID = -40401;

    public static boolean isPasswordInvalid(int errorCode) {
        return errorCode == ERROR_PASSWORD_INVALID;
    }

    /** A device QR code: "TP" and at least 18 more letters or digits. */
    public static boolean isTPQrCodeValid(String qrCode) {
        return qrCode != null && qrCode.matches("TP[0-9A-Za-z]{18,}");
    }

    /** The day of a time in milliseconds as the device cloud names it (yyyyMMdd, GMT+8). */
    public static String getFormatDateString(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date(time));
    }
}
