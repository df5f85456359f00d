package com.jh.jhtool.utils;

import android.widget.TextView;

import com.jh.publicintelligentsupersion.utils.TextUtil;

/**
 * View helpers; TextUtil shows the text.
 */
public class JHViewUtils {

    /** The value, or the default where it is empty. */
    public static void setTextViewValue(TextView textView, String value, String defaultValue) {
        TextUtil.setTextViewValue(textView, value, defaultValue);
    }
}
