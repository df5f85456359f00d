package com.jh.hardware.bluetooth.util;

import android.bluetooth.BluetoothAdapter;

public class MacAddressUtils {

    /** "AABBCCDDEEFF" gives "AA:BB:CC:DD:EE:FF"; an address that has its colons stays as it is. */
    public static String macAddressAddMark(String macAddress) {
        if (macAddress == null || macAddress.contains(":") || macAddress.length() != 12) {
            return macAddress;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(macAddress, i, i + 2);
        }
        return sb.toString();
    }

    /** Whether it is a Bluetooth address Android takes: six upper-case hex pairs with colons. */
    public static boolean checkBluetoothAddress(String macAddress) {
        return BluetoothAdapter.checkBluetoothAddress(macAddress);
    }
}
