// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration): the lines to draw
// around one item, built by Y_DividerBuilder. Only the right side line is used by this app.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    final boolean rightLine;
    final int rightColor;
    final float rightWidth;
    final float rightStartPadding;
    final float rightEndPadding;

    Y_Divider(boolean rightLine, int rightColor, float rightWidth, float rightStartPadding, float rightEndPadding) {
        this.rightLine = rightLine;
        this.rightColor = rightColor;
        this.rightWidth = rightWidth;
        this.rightStartPadding = rightStartPadding;
        this.rightEndPadding = rightEndPadding;
    }
}
