package com.jh.qgp.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on amounts given as text.
 */
public class NumberUtils {

    public static double mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }

    public static String getMoneySymbol() {
        return "¥";
    }

    /** A price with two decimals. */
    public static String getShowPrice(double price) {
        return BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The money symbol smaller than the amount after it. */
    public static CharSequence setTextSize(String price) {
        SpannableString text = new SpannableString(price);
        if (price.startsWith(getMoneySymbol())) {
            text.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** A price without trailing zeros: 12.50 gives 12.5, 12.00 gives 12. */
    public static String getShowPriceRemoveZero(double price) {
        return BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A goods row's price after the money symbol, the decimals smaller. */
    public static CharSequence setTextSizeGoodsListSingleYiJie(String price) {
        return priceText(price, 0.8f);
    }

    /** A goods cell's price after the money symbol, the decimals smaller. */
    public static CharSequence setTextSizeGoodsListNoSingleYiJie(String price) {
        return priceText(price, 0.7f);
    }

    private static CharSequence priceText(String price, float small) {
        SpannableString text = new SpannableString(getMoneySymbol() + price);
        text.setSpan(new RelativeSizeSpan(small), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dot = text.toString().indexOf('.');
        if (dot > 0) {
            text.setSpan(new RelativeSizeSpan(small), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
