/*
 * Money input filter that rebuilds the text as it would read after the edit. It accepts the edit
 * by returning null and drops it by returning an empty string.
 */
package com.telrovex.business.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只允许数字和一个小数点，小数位数不超过decimalLength，数值不超过maxValue
 */
public class MoneyInputFilter implements InputFilter {

    private int decimalLength = 2;
    private double maxValue = Double.MAX_VALUE;

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // With decimalLength 2 the pattern is \d*(\.\d{0,2})?, so 12., 12.5 and .5 pass but 12.345
        // fails. With 0, only digits pass.
        String pattern = decimalLength > 0 ? "\\d*(\\.\\d{0," + decimalLength + "})?" : "\\d*";
        // A lone dot matches the pattern but Double.parseDouble cannot read it, so it is refused
        // before the parse below.
        if (!result.matches(pattern) || result.equals(".")) {
            return "";
        }
        if (Double.parseDouble(result) > maxValue) {
            return "";
        }
        return null;
    }
}
