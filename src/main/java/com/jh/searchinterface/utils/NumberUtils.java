package com.jh.searchinterface.utils;

import android.text.TextUtils;

public class NumberUtils {

    /**
     * The number that str holds, or 0 when it is empty or no number.
     */
    public static double strToDoulbe(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
