package com.jh.hardware.bluetooth.ble;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

public class BleUtil {

    public static boolean isSupportBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /** Whether GPS or network location is on (scanning for BLE devices needs one). */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Only the hex digits of the text, cut to an even count: "AA:09:E" gives "AA09". */
    public static String getHexString(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : (text == null ? "" : text).toCharArray()) {
            if (Character.digit(c, 16) >= 0) {
                sb.append(c);
            }
        }
        if (sb.length() % 2 != 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /** "AA09E1" gives the bytes AA 09 E1. */
    public static byte[] stringToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The bytes as upper-case hex pairs, each followed by a space: "E0 01 E1 ". */
    public static String bytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X ", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
