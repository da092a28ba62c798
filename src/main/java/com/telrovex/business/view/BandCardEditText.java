/*
 * Bank-card input field. The constructor forces numeric input and a 19-character cap. A watcher
 * recolours the text after every edit: red when the number has 16 or more digits and
 * CheckUtil.checkBankCard rejects it, the original colour otherwise.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.telrovex.business.util.CheckUtil;

/**
 * 银行卡号输入框：只能输入数字，最多19位；输满16位后按 Luhm 校验位检查，不通过时卡号显示为红色
 */
public class BandCardEditText extends AppCompatEditText {

    private int mNormalColor;

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These are set after super, so they override any inputType or maxLength given in XML.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
        // The colour is captured once, after XML styling, so a text colour set later is
        // overwritten on the next edit.
        mNormalColor = getCurrentTextColor();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setTextColor(isCardNumberWrong() ? Color.RED : mNormalColor);
            }
        });
    }

    /**
     * 输满16位且校验位不对时为 true
     */
    private boolean isCardNumberWrong() {
        // With 15 digits this returns false without running the check; 16 to 19 digits are
        // checked.
        String card = getText() == null ? "" : getText().toString();
        return card.length() >= 16 && !CheckUtil.checkBankCard(card);
    }
}
