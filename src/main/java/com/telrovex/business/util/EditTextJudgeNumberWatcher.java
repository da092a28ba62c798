/*
 * Cleans up an amount field after each edit, fixing one problem per pass. Changing the Editable
 * inside afterTextChanged triggers the callback again, so passes repeat until nothing more
 * changes.
 */
package com.telrovex.business.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入框：最多两位小数，"."开头补成"0."，整数部分不以多余的0开头
 */
public class EditTextJudgeNumberWatcher implements TextWatcher {

    private final EditText editText;

    public EditTextJudgeNumberWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf(".");
        // ".5" becomes "0.5", and the repeated pass then finds nothing else to change.
        if (dot == 0) {
            s.insert(0, "0");
        } else if (dot > 0 && text.length() - dot - 1 > 2) {
            // Keeps two digits after the dot, so "1.2345" is cut to "1.23"; text still has the old
            // length because s is unchanged at this point.
            s.delete(dot + 3, text.length());
        } else if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            // "007" loses one zero per pass, becoming "07" and then "7"; "0" on its own and "0.5"
            // are left alone.
            s.delete(0, 1);
        }
        // Moves the cursor to the end after every pass, including passes that changed text.
        editText.setSelection(s.length());
    }
}
