package com.jh.advertisement.util;

import android.widget.TextView;

/**
 * Styled text of a TextView: the app's SpanUtils, with the chain typed as this class.
 */
public class SpanUtils extends com.jh.qgp.utils.SpanUtils {
    private SpanUtils(TextView textView) {
        super(textView);
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    @Override
    public SpanUtils append(CharSequence text) {
        super.append(text);
        return this;
    }

    @Override
    public SpanUtils setForegroundColor(int color) {
        super.setForegroundColor(color);
        return this;
    }

    @Override
    public SpanUtils setFontSize(int size, boolean isSp) {
        super.setFontSize(size, isSp);
        return this;
    }
}
