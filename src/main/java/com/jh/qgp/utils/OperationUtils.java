/*
 * Converts each double with BigDecimal.valueOf, which reads the double's shortest decimal string,
 * computes the result exactly and turns it back into a double. formattingData renders an amount as
 * text with two decimals.
 */
package com.jh.qgp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic in decimal, so that e.g. 0.1 + 0.2 gives 0.3.
 */
public class OperationUtils {
    /**
     * The number of decimals div keeps; 1 / 3 gives 0.3333333333.
     */
    private static final int DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** Rounded half up to 10 decimals. */
    public static double div(double v1, double v2) {
        // A v2 of 0 throws ArithmeticException, because BigDecimal cannot divide by zero.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /** The amount with two decimals, e.g. "12.50". */
    public static String formattingData(double value) {
        // HALF_UP rounding: 2.005 gives "2.01" and 1.5 gives "1.50".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
