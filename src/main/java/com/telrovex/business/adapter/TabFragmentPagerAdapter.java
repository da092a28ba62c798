/*
 * Serves fragments to a ViewPager by position from the list passed in, reading the page count from
 * the list's current size on each call and providing no page titles.
 */
package com.telrovex.business.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 没有标题的 ViewPager 页面适配器，一页一个 Fragment（标签由页面外的菜单切换）
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
