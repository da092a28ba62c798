// Stand-in for MPAndroidChart (com.github.mikephil.charting): the text LineChart writes in its
// bottom right corner; an empty text writes nothing.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Description {

    private String mText = "";
    private int mTextColor = Color.BLACK;
    private float mTextSize = 8f;

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /**
     * Size in dp.
     */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
