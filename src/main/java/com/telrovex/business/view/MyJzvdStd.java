/*
 * A JzvdStd player with only the layout constructor, so it can be declared in XML.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 视频播放格：饺子播放器 JzvdStd，先显示封面 thumbImageView，点播放键播放 setUp 给的地址
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
