/*
 * Hides the soft keyboard through InputMethodManager, either for a given field or for whatever
 * view the activity has focused.
 */
package com.telrovex.business.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的关闭
 */
public class KeyBordS {

    /**
     * 关闭该输入框的软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token picks the window that owns the field; flag 0 adds no restriction such as
        // HIDE_IMPLICIT_ONLY.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 关闭页面当前焦点控件的软键盘
     */
    public static void closeKey(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window to take a token from, so nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
