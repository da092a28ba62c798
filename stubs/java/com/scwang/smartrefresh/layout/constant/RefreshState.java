// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the states a refresh
// layout passes through while pulled, refreshing and loading more.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
