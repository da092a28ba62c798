/*
 * Shows toasts with the application context, so no Activity is needed or held; call these from a
 * thread with a Looper, normally the main thread.
 */
package com.telrovex.business.util;

import android.widget.Toast;

import com.telrovex.business.common.MyApplication;

/**
 * 提示
 */
public class ToastUtil {

    public static void showShort(CharSequence text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
