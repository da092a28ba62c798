/*
 * Puts space after each grid cell, converting space from dp to pixels on every call through the
 * item view's display density.
 */
package com.telrovex.business.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间距：space（dp）留在每格的右边和下边，每行最后一列不留右边距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mSpanCount;

    public SpacesItemDecoration(int space, int spanCount) {
        mSpace = space;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = (int) (mSpace * view.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        // With space 8, density 3 and spanCount 3, right is 24 px, except at positions 2, 5 and 8,
        // which get 0. The spanCount check avoids a modulo by zero.
        outRect.right = (mSpanCount > 0 && position % mSpanCount == mSpanCount - 1) ? 0 : space;
        outRect.bottom = space;
    }
}
