/*
 * Shows a goods library as two tabbed pages, each a CommodityStorehouseFragment set up with 0 or 4
 * through newInstance. Tab selection, tab reselection and page swipes all update SearchType to the
 * value of the current page. The search icon passes SearchType as a string extra "type", so a
 * search is tied to the page being viewed. A static field holds the running activity from initData
 * until onDestroy.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.BaseFragmentAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.ui.twolevefragment.CommodityStorehouseFragment;
import com.telrovex.business.util.UrlUtil;

import java.util.ArrayList;

/**
 * 商品库
 */

public class CommodityStorehouseActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView mIvRight;
    @BindView(R.id.typeTab)
    SlidingTabLayout typeTab;
    @BindView(R.id.goodsViewpager)
    ViewPager goodsViewpager;
    BaseFragmentAdapter mBaseFragmentAdapter;
    /**
     * Static reference to the current instance, set in initData and reset to null in onDestroy.
     */
    public static Activity classAinstance = null;
/**
 * Starts at 0 to match the first page, which is shown first.
 */
private   int SearchType=0;

/**
 * The tab titles must stay in the same order as the fragments added below, since both are passed
 * to the adapter by index.
 */
private String[] title={"自营商品","拉新商品"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.act_commodity_storehouse;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;
        mTvTitle.setText("商品库");
        mIvRight.setImageResource(R.drawable.nav_search);
        CommodityStorehouseFragment   mCommodityStorehouseFragment =new CommodityStorehouseFragment();
        // The first page uses 0 and the second uses 4, the same values that SearchType takes for
        // those pages.
        mCommodityStorehouseFragment.newInstance(0);
        CommodityStorehouseFragment   mCommodityStorehouseFragment3 =new CommodityStorehouseFragment();
        mCommodityStorehouseFragment3.newInstance(4);
        fragments.add(mCommodityStorehouseFragment);
        fragments.add(mCommodityStorehouseFragment3);
        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title,fragments);
        goodsViewpager.setAdapter(mBaseFragmentAdapter);
        //为TabLayout绑定ViewPager，同时需要设置标题，这样TabLayout就会自动显示标题了。
        typeTab.setViewPager(goodsViewpager,title);
    }

    @OnClick({R.id.iv_activity_actionbar_right, R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right})
    public void clickView(View v) {
        switch (v.getId()) {

            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "商品库使用说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "commodity_bank_explain.html"));

                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_activity_actionbar_right:
                // The search screen receives the current SearchType as the string extra "type".
                startActivity(new Intent(this, SearchStoreHouseActctivty.class).putExtra("type",""+SearchType));
                break;
        }
    }

    @Override
    protected void initEvent() {
        // A tap on a tab, whether it is a new tab or the current one, sets SearchType for that
        // index: 0 for the first page and 4 for any later one.
        typeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position){
                    case 0:
                      SearchType =0;
                        break;
                    case 1:
                        SearchType =4;
                        break;
                    case 2:
                        SearchType =4;
                        break;
                        default:
                            break;
                }
            }

            @Override
            public void onTabReselect(int position) {
                switch (position){
                    case 0:
                        SearchType =0;
                        break;
                    case 1:
                        SearchType =4;
                        break;
                    case 2:
                        SearchType =4;
                        break;
                    default:
                        break;
                }
            }
        });
        //viewpager的监听事件
        goodsViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        SearchType =0;
                        break;
                    case 1:
                        SearchType =4;
                        break;
                    case 2:
                        SearchType =4;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference once the activity is destroyed.
        classAinstance = null;
    }
}
