package com.jh.utils;

import android.widget.TextView;

/**
 * Hands on to com.jh.qgp.utils.SpanUtils, the span builder, under the name the waiter order
 * screens use.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    public static com.jh.qgp.utils.SpanUtils with(TextView textView) {
        return com.jh.qgp.utils.SpanUtils.with(textView);
    }
}
