// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): how a header says it
// moves while pulled; this layout moves every header the same way (with the content).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale
}
