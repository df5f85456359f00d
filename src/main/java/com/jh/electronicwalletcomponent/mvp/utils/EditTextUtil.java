package com.jh.electronicwalletcomponent.mvp.utils;

import android.widget.EditText;

/**
 * The wallet's name for the amount input helper; it hands on to com.jh.qgp.utils.EditTextUtil.
 */
public class EditTextUtil {

    public static void keepTwoDecimals(EditText editText, int integerDigits) {
        com.jh.qgp.utils.EditTextUtil.keepTwoDecimals(editText, integerDigits);
    }
}
