/*
 * Shows store statistics as a five-page ViewPager under a single-row menu of five tabs, and keeps
 * the two in step in both directions. initData builds the menu entries and the five fragments in
 * the same order, so menu index i and page index i name the same section. Swiping to a page marks
 * the matching menu entry as chosen. Tapping a menu entry marks it and moves the pager to that
 * page. initEvent attaches listeners to the adapter that initData creates, so it relies on
 * initData having run first.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telrovex.business.R;
import com.telrovex.business.adapter.BusinessStatisticsMeunAdapter;
import com.telrovex.business.adapter.TabFragmentPagerAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.BusinessStatisticsMeun;
import com.telrovex.business.ui.businessstatisticsfragment.AllBusinessStatisticsFragment;
import com.telrovex.business.ui.businessstatisticsfragment.CommodityFragment;
import com.telrovex.business.ui.businessstatisticsfragment.DoBusinessFragment;
import com.telrovex.business.ui.businessstatisticsfragment.FlowFragment;
import com.telrovex.business.ui.businessstatisticsfragment.ServiceFragment;

import java.util.ArrayList;

/**
 * 店铺统计
 */

public class BusinessStatisticsActivity extends BaseActivity {
    private Context mContext;
    /**
     * Menu state: exactly one entry carries isChoose 1, and the adapter draws the list from these
     * flags.
     */
    private ArrayList<BusinessStatisticsMeun> mBusinessStatisticsMeuns;
    private BusinessStatisticsMeunAdapter mBusinessStatisticsMeunAdapter;
    /**
     * Page order must match the order of mBusinessStatisticsMeuns, because both listeners use a
     * single position to index the two lists.
     */
    private ArrayList<Fragment> storeFragments;
    private TabFragmentPagerAdapter storeFragmentAdapter;
    private DoBusinessFragment mDoBusinessFragment;
    private FlowFragment mFlowFragment;
    private ServiceFragment mServiceFragment;
    private CommodityFragment mCommodityFragment;
    private AllBusinessStatisticsFragment mAllBusinessStatisticsFragment;
    @BindView(R.id.tv_activity_actionbar_title) TextView mTvTitle;
    @BindView(R.id.businessStatisticsViewPager) ViewPager businessStatisticsViewPager;
    @BindView(R.id.meunList) RecyclerView meunList;
    @Override
    protected int initView() {
        return R.layout.activity_businessstatistics;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext=this;
        mTvTitle.setText("店铺统计");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_AF31AF).statusBarDarkFont(true).init();
        mBusinessStatisticsMeuns=new ArrayList<>();
        // The first entry starts with isChoose 1 and the rest with 0, which matches
        // setCurrentItem(0) further down.
        mBusinessStatisticsMeuns.add(new BusinessStatisticsMeun("总览",1));
        mBusinessStatisticsMeuns.add(new BusinessStatisticsMeun("营业",0));
        mBusinessStatisticsMeuns.add(new BusinessStatisticsMeun("流量",0));
        mBusinessStatisticsMeuns.add(new BusinessStatisticsMeun("服务",0));
        mBusinessStatisticsMeuns.add(new BusinessStatisticsMeun("商品",0));
        mBusinessStatisticsMeunAdapter=new BusinessStatisticsMeunAdapter(R.layout.layout_businessstatisticsmeun,mBusinessStatisticsMeuns);
        // The span count equals the entry count, so all five tabs sit in one row with one column
        // each.
        meunList.setLayoutManager(new GridLayoutManager(mContext, mBusinessStatisticsMeuns.size()));
        meunList.setAdapter(mBusinessStatisticsMeunAdapter);

        storeFragments=new ArrayList<>();
        storeFragments.add(new AllBusinessStatisticsFragment());
        storeFragments.add(new DoBusinessFragment());
        storeFragments.add(new FlowFragment());
        storeFragments.add(new ServiceFragment());
        storeFragments.add(new CommodityFragment());
        storeFragmentAdapter=new TabFragmentPagerAdapter(getSupportFragmentManager(),storeFragments);
        // A limit of 5 on a five-page pager keeps every page alive, so switching tabs never tears
        // down and rebuilds a fragment's view.
        businessStatisticsViewPager.setOffscreenPageLimit(storeFragments.size());
        businessStatisticsViewPager.setAdapter(storeFragmentAdapter);
        businessStatisticsViewPager.setCurrentItem(0);

    }

    @Override
    protected void initEvent() {
        // setOnPageChangeListener holds a single listener and replaces any that was set before.
        businessStatisticsViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clears every flag and then sets the one at position, so exactly one entry is
                // chosen. The page position indexes the menu list directly because both lists
                // share the same order.
                for (int i = 0; i < mBusinessStatisticsMeuns.size(); i++) {
                    mBusinessStatisticsMeuns.get(i).setIsChoose(0);
                }
                mBusinessStatisticsMeuns.get(position).setIsChoose(1);
                mBusinessStatisticsMeunAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBusinessStatisticsMeunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mBusinessStatisticsMeuns.size(); i++) {
                    mBusinessStatisticsMeuns.get(i).setIsChoose(0);
                }
                mBusinessStatisticsMeuns.get(position).setIsChoose(1);
                mBusinessStatisticsMeunAdapter.notifyDataSetChanged();
                // When position differs from the current page, this also fires onPageSelected
                // above, which sets the same flags again.
                businessStatisticsViewPager.setCurrentItem(position);
            }
        });

    }
    /**
     * Only the back arrow is bound here, and it closes the activity.
     */
    @OnClick({R.id.iv_activity_actionbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }
}
