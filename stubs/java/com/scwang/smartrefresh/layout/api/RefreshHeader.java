// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a header view shown above
// the content while it is pulled down and while refreshing; SmartRefreshLayout calls these as the
// pull and the refresh go on.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    /** The view the layout adds above its content. */
    @NonNull
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    /** Once measured: height is the header's height in pixels, maxDragHeight how far it may be pulled. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** While the finger pulls down; percent is offset / height. */
    void onPulling(float percent, int offset, int height, int extendHeight);

    /** While the header goes back after the finger let go without refreshing. */
    void onReleasing(float percent, int offset, int height, int extendHeight);

    /** The finger let go far enough: refreshing begins. */
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** Refreshing ended; returns how long (ms) the header would like to stay shown. */
    int onFinish(RefreshLayout layout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
