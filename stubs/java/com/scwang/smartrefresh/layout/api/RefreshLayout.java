// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the type the refresh and
// load-more listeners and the headers are handed; SmartRefreshLayout implements it. The app calls
// nothing through it (it calls the SmartRefreshLayout itself), so it carries no methods.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
