/*
 * Serves fragments and titles to a ViewPager by position from the lists given at construction,
 * with the page count taken from the fragment list.
 */
package com.telrovex.business.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：一页一个 Fragment，页标题取自 title 数组。
 * 数组由调用方持有，改了其中的标题后下次取标题就是新的。
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private List<Fragment> mFragments;

    public BaseFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        mTitles = titles;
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

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs an entry for every fragment index, or this throws
        // ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }
}
