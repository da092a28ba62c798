// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration): a RecyclerView
// decoration that asks the subclass for each item's Y_Divider, leaves room for its right line and
// draws it in its colour.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** The lines for the item at this adapter position, or null for none. */
    public abstract Y_Divider getDivider(int itemPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Y_Divider divider = getDivider(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
        outRect.set(0, 0, divider != null && divider.rightLine ? (int) divider.rightWidth : 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider divider = getDivider(((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition());
            if (divider == null || !divider.rightLine) {
                continue;
            }
            mPaint.setColor(divider.rightColor);
            float left = child.getRight() + child.getTranslationX();
            c.drawRect(left, child.getTop() + divider.rightStartPadding,
                    left + divider.rightWidth, child.getBottom() - divider.rightEndPadding, mPaint);
        }
    }
}
