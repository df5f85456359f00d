package com.jh.utils;

import android.text.TextUtils;

/**
 * The text helpers of com.jh.qgp.utils.HandleStrHelper under the name the waiter order screens
 * use, with the form in which a chosen SKU or flavor follows a dish name.
 */
public class HandleStrHelper extends com.jh.qgp.utils.HandleStrHelper {

    /**
     * "(text)", or "" for an empty text.
     */
    public static String handleStr(String text) {
        return TextUtils.isEmpty(text) ? "" : "(" + text + ")";
    }
}
