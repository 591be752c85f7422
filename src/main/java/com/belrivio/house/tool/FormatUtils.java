package com.belrivio.house.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

    /**
     * The object's text, or "" for null, so a missing value shows as nothing.
     */
    public static String getObject(Object object) {
        return object == null ? "" : object.toString();
    }

    /**
     * The amount with exactly two decimals, rounded half up, such as "12.50".
     */
    public static String getMoney(double money) {
        // valueOf goes through the double's shortest text, so 2.675 becomes "2.68"; new
        // BigDecimal(2.675) would hold 2.67499… and give "2.67".
        return getMoney(BigDecimal.valueOf(money));
    }

    /**
     * The same for an amount given as text, such as "12.5".
     */
    public static String getMoney(String money) {
        // money must not be null and must parse as a decimal number once trimmed, or BigDecimal
        // throws.
        return getMoney(new BigDecimal(money.trim()));
    }

    private static String getMoney(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True for null, blank text and the text "null" (what a JSON null reads as).
     */
    public static boolean isNull(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text.trim());
    }
}
