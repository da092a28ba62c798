/*
 * Caps the text at three lines and lifts the cap on each tap. The tap listener and setText(text,
 * collapsed) share mCollapsed, and both apply it through setCollapsed.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可展开的文字：收起时最多显示 COLLAPSED_LINES 行，点一下展开全部，再点收起
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCollapsed(!mCollapsed);
            }
        });
    }

    /**
     * @param collapsed true 以收起状态显示
     */
    public void setText(CharSequence text, boolean collapsed) {
        setText(text);
        // This runs after setText so new text opens in the requested state; plain setText leaves
        // the current line limit alone.
        setCollapsed(collapsed);
    }

    private void setCollapsed(boolean collapsed) {
        mCollapsed = collapsed;
        setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
    }
}
