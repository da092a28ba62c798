package com.telrovex.business.filter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Filter for money amounts: digits and one dot, at most `digits` decimal places, value not above
 * maxValue.
 */
public class MoneyValueFilter extends DigitsKeyListener {
    private final static String TAG = "MoneyValueFilter";
//  最大值
	private int maxValue = Integer.MAX_VALUE;
	// 小数位数
	private int digits = 2;

	public MoneyValueFilter() {
		// No sign allowed; decimal point allowed.
		super(false, true);
	}

	/**
	 * 设置最大值
	 */ 
	public MoneyValueFilter setMaxValue(int maxV) {
		maxValue = maxV;
		return this;
	}

	/**
	 * 设置小数位
	 */
	public MoneyValueFilter setDigits(int d) {
		digits = d;
		return this;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		CharSequence out = super.filter(source, start, end, dest, dstart, dend);

		String destText=dest.toString();


		// if changed, replace the source
		if (out != null) {
			source = out;
			start = 0;
			end = out.length();
		}
		//输入内容的长度
		int len = end - start;

		// if deleting, source is empty
		// and deleting can't break anything
		if (len == 0) {
			return source;
		}

		//以‘.’開头时，自动在前面添加0
		if (source.toString().equals(".")&&dstart==0){
			// A dot typed at the very start is turned into "0." so the text never begins with a
			// dot.
			source="0.";
			return source;
		}else if(!source.toString().equals(".")&&dest.toString().equals("0")){
			// 已输入0时，后面只能输入小数点
			return "";
		}

		int dlen = dest.length();

		// Find the position of the decimal .
		for (int i = 0; i < dstart; i++) {
			// Dot found before the cursor, so input goes into the decimals. E.g. dest "12.3",
			// digits 2, typing "4" at the end: 4-(2+1)+1 = 2, accepted; one more digit gives 3,
			// rejected.
			if (dest.charAt(i) == '.') {
				// being here means, that a number has
				// been inserted after the dot
				// check if the amount of digits is right
       if (dlen-(i+1) + len > digits) {
         return "";
       }
       break;
      }
		}

		for (int i = start; i < end; ++i) {
			// Dot inserted: decimals = dest chars after dend plus source chars after the dot.
			if (source.charAt(i) == '.') {
				// being here means, dot has been inserted
				// check if the amount of digits is right
				if ((dlen-dend) + (end-(i+1)) > digits)
					return "";
				else
					break;
			}
		}

		double sumText = Double.parseDouble(destText.substring(0, dstart) + source.subSequence(start, end) + destText.substring(dend));
		if (sumText > maxValue) {
			// Over maxValue: returning the replaced part of dest leaves the text unchanged.
			return dest.subSequence(dstart, dend);
		}

		// if the maximum is not reached, return the new content
		return new SpannableStringBuilder(source, start, end);
	}
}
