package com.jh.utils;

import android.widget.TextView;

/**
 * The span builder of com.jh.qgp.utils.SpanUtils, under the name the order adapters use.
 */
public class SpanUtils {

    public static com.jh.qgp.utils.SpanUtils with(TextView textView) {
        return com.jh.qgp.utils.SpanUtils.with(textView);
    }
}
