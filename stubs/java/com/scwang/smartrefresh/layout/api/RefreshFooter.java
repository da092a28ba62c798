// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a footer view shown below
// the content while it is pulled up and while more is loading.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    @NonNull
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
