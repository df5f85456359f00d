/*
 * toChinese cuts the amount to fen, splits it into yuan, jiao and fen, and integerPart spells the
 * yuan in groups of four digits with 万 and 亿 marks.
 */
package com.jh.qgp.utils;

import java.math.BigDecimal;

/**
 * Writes an amount of money in Chinese capital numerals, e.g. "1005.5" as 壹仟零伍元伍角.
 */
public class ConvertUpMoney {
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    public static String toChinese(String money) {
        BigDecimal amount;
        try {
            // Extra decimals are cut, not rounded: "2.999" becomes 2.99; an unparsable or null
            // string returns "".
            amount = new BigDecimal(money).setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            return "";
        }
        long fen = amount.movePointRight(2).longValue();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        StringBuilder sb = new StringBuilder();
        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0 && cent > 0) {
            sb.append("零");
        }
        if (cent > 0) {
            sb.append(DIGITS[cent]).append("分");
        }
        // An amount of 0 spells 零元.
        return sb.length() == 0 ? "零元" : sb.toString();
    }

    private static String integerPart(long yuan) {
        String s = Long.toString(yuan);
        StringBuilder sb = new StringBuilder();
        // zero marks a run of zeros so that it prints as a single 零 before the next non-zero
        // digit, e.g. 1005 gives 壹仟零伍; trailing zeros print nothing.
        boolean zero = false;
        for (int i = 0; i < s.length(); i++) {
            int pos = s.length() - 1 - i;
            int d = s.charAt(i) - '0';
            if (d == 0) {
                zero = true;
            } else {
                if (zero) {
                    sb.append("零");
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[pos % 4]);
            }
            // A section mark goes after a group's last digit only if that four-digit group is not
            // all zeros: 100000000 gives 壹亿 with no 万.
            if (pos % 4 == 0 && pos > 0 && Long.parseLong(s.substring(Math.max(0, i - 3), i + 1)) > 0) {
                sb.append(SECTIONS[pos / 4]);
            }
        }
        return sb.toString();
    }
}
