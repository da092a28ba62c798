/*
 * Shows two VoucherFragment pages under a sliding tab strip, one for each entry in title, and the
 * action-bar back view finishes the activity. initData builds both fragments and gives them, with
 * the titles, to a BaseFragmentAdapter. It then links the tab strip to the pager and opens the
 * page chosen by the intent's type extra. Each time a page is selected, its fragment is given its
 * index again and asked to refresh.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.BaseFragmentAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.ui.twolevefragment.VoucherFragment;

import java.util.ArrayList;

public class BudgetActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.typeTab)
    SlidingTabLayout typeTab;
    @BindView(R.id.goodsViewpager)
    ViewPager goodsViewpager;
    @Override
    protected int initView() {
        return R.layout.act_commodity_storehouse;
    }

    /**
     * The tab titles, income details and expense details. Their order matches the fragments list
     * at indices 0 and 1.
     */
    private String[] title =new String[]{"收入明细","支出明细"};
    private ArrayList<Fragment> fragments=new ArrayList<>();
    BaseFragmentAdapter mBaseFragmentAdapter;

    private int mType;
    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent=getIntent();
        if(intent!=null){
            mType=intent.getIntExtra("type",0);

        }
        mTvTitle.setText("积分明细");
        VoucherFragment fragment1 =new VoucherFragment();
        // newInstance is called on the already-created fragment with its page index: 0 for the
        // first tab and 1 for the second.
        fragment1.newInstance(0);
        VoucherFragment fragment2 =new VoucherFragment();
        fragment2.newInstance(1);
        fragments.add(fragment1);
        fragments.add(fragment2);
        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),title,fragments);
        goodsViewpager.setAdapter(mBaseFragmentAdapter);
        typeTab.setViewPager(goodsViewpager,title);
        // A limit of 2 keeps both pages alive, so switching tabs does not destroy either
        // fragment's view.
        goodsViewpager.setOffscreenPageLimit(2);

        // The type extra picks the starting page and defaults to 0 when it is absent. ViewPager
        // clamps an index outside 0 to 1 to the nearest page.
        goodsViewpager.setCurrentItem(getIntent().getIntExtra("type",0));
        typeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        goodsViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The cast holds because the list holds only VoucherFragment instances. The index
                // is passed again before refreshData, so the fragment reloads data for its own
                // page.
                VoucherFragment fragment = (VoucherFragment) fragments.get(position);
                fragment.newInstance(position);
                fragment.refreshData();
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected void initEvent() {

    }
}
