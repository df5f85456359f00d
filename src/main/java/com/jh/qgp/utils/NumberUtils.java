package com.jh.qgp.utils;

import android.text.Spannable;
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

    /** The number in the text; 0 for none or no number. */
    public static double strToDoulbe(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** A share as a whole percent: 0.9 gives "90%". */
    public static String getPercentNumFirst(double rate) {
        return BigDecimal.valueOf(rate).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "%";
    }

    /**
     * The price after a discount intensity in tenths (8 is 20% off), to the cent; an intensity of 0 or
     * 10 means no discount.
     */
    public static double getRealPriceForSale(String price, String intensity) {
        double value = strToDoulbe(price);
        double tenths = strToDoulbe(intensity);
        if (tenths == 0 || tenths == 10) {
            return value;
        }
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(tenths)).divide(BigDecimal.TEN, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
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

    /** An appointment price, the money symbol smaller. */
    public static Spannable setTextAppointSize(String price) {
        return (Spannable) setTextSize(price);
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
