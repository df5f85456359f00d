package com.jh.intelligentcommunicate.utils;

/**
 * Numbers as the notice screens show them.
 */
public class NumberUtils {
    private static final String[] CHINESE = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * A count of ten thousand or more in 万 with one decimal (12345 gives 1.2万); smaller counts
     * and text that is no number stay as they are.
     */
    public static String formatNumber(String number) {
        try {
            long value = Long.parseLong(number.trim());
            if (value >= 10000) {
                return String.format(java.util.Locale.US, "%.1f万", value / 10000.0);
            }
            return String.valueOf(value);
        } catch (RuntimeException e) {
            return number;
        }
    }

    /**
     * The Chinese numeral of 0 to 10 (3 gives 三); other numbers in digits.
     */
    public static String getChineseWithNumber(int number) {
        if (number >= 0 && number < CHINESE.length) {
            return CHINESE[number];
        }
        return String.valueOf(number);
    }
}
