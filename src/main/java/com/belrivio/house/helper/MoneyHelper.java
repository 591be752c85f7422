package com.belrivio.house.helper;

import com.belrivio.house.tool.FormatUtils;

public class MoneyHelper {
    /**
     * Shown with thousands separators, for example "1234567" becomes "1,234,567". Null gives "0",
     * and a zero fraction is dropped.
     */
    public static String showMoney(String money) {
        if (money == null)
            return "0";
        if (money.contains(".")) {
            // Only the first split piece gets the separator. Reading moneys[1] needs the formatted
            // text to contain a dot.
            String[] moneys = FormatUtils.getMoney(FormatUtils.getMoney(money)).split("\\.");
            if (Integer.parseInt(moneys[1]) == 0) {
                return convertBigMoney(moneys[0]);
            } else {
                return convertBigMoney(moneys[0]) + "." + moneys[1];
            }
        } else {
            return convertBigMoney(money);
        }
    }

    public static String showMoney(double money) {
        String[] moneys = FormatUtils.getMoney(money).split("\\.");
        if (Integer.parseInt(moneys[1]) == 0) {
            return convertBigMoney(moneys[0]);
        } else {
            return convertBigMoney(moneys[0]) + "." + moneys[1];
        }
    }

    /**
     * Inserts a comma before every group of three characters from the right, so "12345" gives
     * "12,345" and "1234567" gives "1,234,567".
     */
    public static String convertBigMoney(String money) {
        if (money == null)
            return "0";
        if (money.length() > 3) {
            return convertBigMoney(money.substring(0, money.length() - 3)) + "," + money.substring(money.length() - 3, money.length());
        }
        return money;
    }
}
