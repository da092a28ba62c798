// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration): builds a
// Y_Divider. Sizes are in pixels, as the app's caller converts its dp values before passing them.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {
    private boolean mRightLine;
    private int mRightColor;
    private float mRightWidth;
    private float mRightStartPadding;
    private float mRightEndPadding;

    /** A line along the item's right side; the paddings shorten it at the top (start) and bottom (end). */
    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float width, float startPadding, float endPadding) {
        mRightLine = isHave;
        mRightColor = color;
        mRightWidth = width;
        mRightStartPadding = startPadding;
        mRightEndPadding = endPadding;
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(mRightLine, mRightColor, mRightWidth, mRightStartPadding, mRightEndPadding);
    }
}
