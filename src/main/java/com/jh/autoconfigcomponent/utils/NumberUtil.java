/*
 * Converts an int to Chinese numerals digit by digit, pairing each nonzero digit with its place
 * unit.
 */
package com.jh.autoconfigcomponent.utils;

/** Numbers in Chinese numerals. */
public class NumberUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千", "万"};

    /** For example 12 gives 十二, 105 gives 一百零五. */
    public static String int2chineseNum(int num) {
        // Only 0 to 99999 fit, since UNITS stops at the ten-thousands place.
        if (num == 0) {
            return DIGITS[0];
        }
        String digits = String.valueOf(num);
        StringBuilder sb = new StringBuilder();
        int len = digits.length();
        for (int i = 0; i < len; i++) {
            int d = digits.charAt(i) - '0';
            int unit = len - 1 - i;
            if (d != 0) {
                // A leading 1 in the tens place is dropped, so 12 yields 十二 and not 一十二.
                if (!(d == 1 && unit == 1 && i == 0)) {
                    sb.append(DIGITS[d]);
                }
                sb.append(UNITS[unit]);
            } else if (i < len - 1 && digits.charAt(i + 1) != '0') {
                sb.append(DIGITS[0]);
            }
        }
        return sb.toString();
    }
}
