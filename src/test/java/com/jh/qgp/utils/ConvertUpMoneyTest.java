/*
 * Checks that ConvertUpMoney.toChinese writes amounts in capital numerals, adding zero characters
 * across skipped places.
 */
package com.jh.qgp.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConvertUpMoneyTest {

    @Test
    public void amountsAreWrittenInCapitalsWithTheirZeros() {
        assertEquals("叁佰元", ConvertUpMoney.toChinese("300"));
        assertEquals("壹仟零伍元伍角", ConvertUpMoney.toChinese("1005.5"));
        assertEquals("壹拾万零壹元零捌分", ConvertUpMoney.toChinese("100001.08"));
        assertEquals("伍分", ConvertUpMoney.toChinese("0.05"));
        // Input containing a non-digit yields an empty string, not an exception.
        assertEquals("", ConvertUpMoney.toChinese("12a"));
    }
}
