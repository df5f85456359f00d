package com.jh.hardware.bluetooth.util;

import java.text.DecimalFormat;

public class StringUtils {

    /** The text, or "" for null. */
    public static String checkNUll(String text) {
        return text == null ? "" : text;
    }

    /** The number with at most two decimals and no trailing zeros: 2.0 gives "2", 1.505 gives "1.51". */
    public static String getFormatFloat(float value) {
        return new DecimalFormat("0.##").format(value);
    }
}
