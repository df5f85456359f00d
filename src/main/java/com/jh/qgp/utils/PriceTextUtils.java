/*
 * Splits a price string at a leading money symbol and at the first dot, then sizes each part with
 * its own AbsoluteSizeSpan in dp.
 */
package com.jh.qgp.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * A price text in three sizes (dp): the money symbol, the whole part and the decimals.
 */
public class PriceTextUtils {

    public static Spannable setTextSize(int symbolSize, int integerSize, int decimalSize, String price) {
        SpannableString text = new SpannableString(price);
        // The symbol is one character, so when the price starts with it the whole part begins at
        // index 1.
        int start = price.startsWith(NumberUtils.getMoneySymbol()) ? 1 : 0;
        int dot = price.indexOf('.');
        // Without a dot the whole part runs to the end and no decimal span is set; when there is a
        // dot, the decimal span includes the dot itself.
        int end = dot < 0 ? price.length() : dot;
        if (start > 0) {
            text.setSpan(new AbsoluteSizeSpan(symbolSize, true), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Example: "¥12.50" gives the symbol [0,1), the whole part [1,3) and ".50" [3,6); "¥.5"
        // has no whole part, so that span is skipped.
        if (end > start) {
            text.setSpan(new AbsoluteSizeSpan(integerSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (end < price.length()) {
            text.setSpan(new AbsoluteSizeSpan(decimalSize, true), end, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
