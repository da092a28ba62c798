/*
 * Provides string checks plus money formatting that rounds through BigDecimal.
 */
package com.telrovex.business.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字符串与金额格式化
 */
public class StringUtil {

    /**
     * null、空串或只有空白
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * null转为空串
     */
    public static String otherToString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 逗号分隔的字符串转为列表，空串得到空列表
     */
    public static List<String> splitString(String str) {
        if (isEmpty(str)) {
            return new ArrayList<>();
        }
        // Arrays.asList returns a fixed-size list, unlike the ArrayList returned in the empty
        // case, so add or remove on it throws. split drops trailing empty entries: "a,b," gives
        // [a, b], while "a,,b" keeps an empty middle entry.
        return Arrays.asList(str.split(","));
    }

    /**
     * 保留两位小数（四舍五入），如 5 → "5.00"
     */
    public static String doubleFormat(double d) {
        // Going through String.valueOf keeps the short decimal form, so 2.675 rounds to 2.68,
        // whereas new BigDecimal(2.675) holds 2.67499… and rounds to 2.67. toPlainString avoids
        // exponents: 1.0E7 gives "10000000.00".
        return new BigDecimal(String.valueOf(d)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 保留一位小数（四舍五入），如 11.234 → "11.2"
     */
    public static String doubleTonoe(double d) {
        return new BigDecimal(String.valueOf(d)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 精确到分并去掉末尾的0，如 38.0 → "38"，12.50 → "12.5"
     */
    public static String doubleToAccuracy(double d) {
        // 12.345 rounds to 12.35; 0.001 rounds to 0.00, which the zero check returns as "0".
        BigDecimal value = new BigDecimal(String.valueOf(d)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return value.signum() == 0 ? "0" : value.toPlainString();
    }

    /**
     * 价格文本转为数字，不是数字的文本（如只有一个“.”）按 0 算
     */
    public static double parsePrice(String price) {
        try {
            // parseDouble accepts "12." and surrounding spaces; "." fails and returns 0.
            return Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
