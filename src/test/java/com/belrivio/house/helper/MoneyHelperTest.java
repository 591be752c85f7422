/*
 * Checks the price formatting: convertBigMoney puts a comma before each group of three digits
 * counted from the right, and showMoney formats a double or a numeric string the same way, adding
 * two decimals only when the fraction is not zero.
 */
package com.belrivio.house.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Prices group their thousands with a comma each; a zero fraction is dropped. */
public class MoneyHelperTest {

    @Test
    public void everyThousandGetsItsComma() {
        assertEquals("999", MoneyHelper.convertBigMoney("999"));
        assertEquals("1,000", MoneyHelper.convertBigMoney("1000"));
        assertEquals("123,456", MoneyHelper.convertBigMoney("123456"));
        assertEquals("1,234,567", MoneyHelper.convertBigMoney("1234567"));
        assertEquals("1,234,567,890", MoneyHelper.convertBigMoney("1234567890"));
    }

    @Test
    public void amountsShowTheirFractionOnlyWhenNotZero() {
        assertEquals("1,234,567", MoneyHelper.showMoney(1234567.0));
        assertEquals("1,234,567.50", MoneyHelper.showMoney(1234567.5));
        assertEquals("2,999", MoneyHelper.showMoney("2999.00"));
        // 12345.055 shows as .06, so the fraction is rounded to two places rather than cut off.
        assertEquals("12,345.06", MoneyHelper.showMoney("12345.055"));
        assertEquals("1,234,567", MoneyHelper.showMoney("1234567"));
        assertEquals("0", MoneyHelper.showMoney((String) null));
    }
}
