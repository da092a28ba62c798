/*
 * A RadioGroup that is always laid out horizontally, whatever orientation the XML gives.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 分段选择条：横向排列的一组单选按钮，按钮的选中态由各自的背景区分
 */
public class SegmentedGroup extends RadioGroup {

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
