package com.jh.qgp.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on amounts given as text.
 */
public class NumberUtils {

    public static double mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }
}
