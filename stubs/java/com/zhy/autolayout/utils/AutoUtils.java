// Stand-in for AutoLayout (com.zhy): AutoUtils.auto scales a view's sizes from the design's
// screen to the device's. Here it scales nothing: layouts are kept at their plain dp/sp sizes.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void auto(View view) {
    }
}
