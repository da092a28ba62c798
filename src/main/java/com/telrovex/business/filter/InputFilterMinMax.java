/*
 * Android input filter that keeps an integer field inside min..max. It still lets the user type a
 * prefix that can grow into a valid number, and it allows an empty field.
 */
package com.telrovex.business.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 只允许输入min到max之间的整数
 */
public class InputFilterMinMax implements InputFilter {

    private final int min;
    private final int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int input = Integer.parseInt(result);
            if (input >= min && input <= max) {
                return null;
            }
            // Only positive values get this second chance. With min 100 and max 500, typing 3 is
            // kept because appending digits gives 30..39 and then 300..399, which overlaps the
            // range.
            if (input > 0 && canReachRange(input)) {
                return null;
            }
        } catch (NumberFormatException e) {
            // 不是整数
        }
        return "";
    }

    private boolean canReachRange(int input) {
        long low = input;
        long high = input;
        // Each pass appends one digit, with low taking a 0 and high taking a 9. Longs keep the
        // multiply clear of int overflow.
        while (low <= max) {
            if (high >= min) {
                return true;
            }
            low = low * 10;
            high = high * 10 + 9;
        }
        return false;
    }
}
