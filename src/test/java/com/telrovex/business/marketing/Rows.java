package com.telrovex.business.marketing;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A list's row as the user sees it: the list laid out on a phone-sized screen, then the row's view. */
final class Rows {

    static View at(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Rows() {
    }
}
