/*
 * Shows six marketing tools as icon-and-label cells in a four-column grid, and opens a matching
 * screen when one is tapped. initData fills the list and creates the adapter, and initEvent then
 * attaches the click listener to that adapter, so initData has to run first or the listener call
 * meets a null adapter. The back arrow closes the screen.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telrovex.business.R;
import com.telrovex.business.adapter.PlugInItemAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.PlugInItem;

import java.util.ArrayList;

public class MarketingPlugInActivity extends BaseActivity {

    @BindView(R.id.plugInList)
    RecyclerView plugInList;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    /**
     * Same list instance the adapter displays; items added to it show only after the adapter is
     * notified.
     */
    private ArrayList<PlugInItem> mPlugInItems;
    private PlugInItemAdapter mPlugInItemAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_marketingplugin;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("营销插件");
        // Tints the status bar, switches it to dark icons and keeps content below it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_AF31AF).statusBarDarkFont(true).init();

        mPlugInItems = new ArrayList<>();

        // The adapter receives this list itself, so the add calls below change what it shows.
        mPlugInItemAdapter = new PlugInItemAdapter(R.layout.layout_pluginitem, mPlugInItems);
        // Four columns, so the six entries fill one full row and two cells of a second row.
        plugInList.setLayoutManager(new GridLayoutManager(this, 4));
        plugInList.setAdapter(mPlugInItemAdapter);

        // The add order fixes each entry's position, and the switch in initEvent maps those
        // positions to screens, so reordering or inserting entries here needs the same change
        // there.
        mPlugInItems.add(new PlugInItem(R.drawable.my_icon_plugin_red, "消费红包"));
        mPlugInItems.add(new PlugInItem(R.drawable.my_icon_plugin_give, "减配送费"));
        mPlugInItems.add(new PlugInItem(R.drawable.my_icon_shop, "店铺满减"));
        mPlugInItems.add(new PlugInItem(R.drawable.xhdpi_my_icon_xklj, "新客立减"));
        mPlugInItems.add(new PlugInItem(R.drawable.xhdpi_my_icon_tjt, "天天特价"));
        mPlugInItems.add(new PlugInItem(R.drawable.xhdpi_my_icon_tjjk, "商品折扣"));

        // Needed because the items were added after setAdapter; without it the grid can stay
        // empty.
        mPlugInItemAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvent() {
        mPlugInItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 5 follow the add order in initData, for example position 2 is the
                // third entry and opens ShopFullReductionActivity; any other position matches no
                // case and does nothing.
                switch (position) {
                    case 0:
                        startActivity(ConsumptionRedEnvelopeActivity.class);
                        break;
                    case 1:
                        startActivity(LessDeliveryFeeActivity.class);
                        break;
                    case 2:
                        startActivity(ShopFullReductionActivity.class);
                        break;
                    case 3:
                        startActivity(NewCustomerReductionActivity.class);
                        break;
                    case 4:
                        startActivity(DailySpecialActivity.class);
                        break;
                    case 5:
                        startActivity(DiscountGoodsActivity.class);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        // Only the back arrow is routed here, and it closes this screen.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }
}
