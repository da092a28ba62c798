// Stand-in for FlycoTabLayout (com.flyco.tablayout): told when the user taps a tab, with a
// separate call when the tapped tab was already selected.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
