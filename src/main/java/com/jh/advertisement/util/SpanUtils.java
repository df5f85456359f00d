package com.jh.advertisement.util;

import android.widget.TextView;

/**
 * Styled text of a TextView; hands on to the app's SpanUtils.
 */
public class SpanUtils {
    public static com.jh.qgp.utils.SpanUtils with(TextView textView) {
        return com.jh.qgp.utils.SpanUtils.with(textView);
    }
}
