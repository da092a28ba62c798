/*
 * Shows the store's balance and a paged list of balance records in a pull-to-refresh list.
 * initData wires the adapter over the shared mSaleMoney list and loads page 1. The refresh and
 * load-more listener then drives queryGoodsInfo, and mUpOrDown records which gesture started each
 * request so the callback can end the matching animation. Each page's records are appended through
 * the adapter, and the last page adds a footer and turns load-more off until the next
 * pull-to-refresh. The balance text is fetched separately on every onResume, so it is re-read
 * after coming back from the recharge screen.
 */
package com.telrovex.business.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.SaleMoneyAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.SaleMoney;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;
import java.util.List;

public class SaleMoneyActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    @BindView(R.id.orderList)
    RecyclerView orderList;
    @BindView(R.id.orderRefresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Page index sent as "start". It begins at 1, is reset to 1 on refresh, is raised before each
     * load-more request, and is lowered again if that request fails.
     */
    private int pageNumber = 1;
    /**
     * Number of records requested per page.
     */
    private int pageSize = 10;
    /**
     * True while a pull-to-refresh request is in flight and false for load-more. The first request
     * from initData also leaves it false, so its completion ends the load-more state.
     */
    private boolean mUpOrDown;
    private SaleMoneyAdapter mSaleMoneyAdapter;
    /**
     * Backing list handed to the adapter. Refresh clears it in place, so the adapter keeps working
     * on the same instance.
     */
    ArrayList<SaleMoney> mSaleMoney;
    /**
     * Holds the live instance from initData until onDestroy, and is null otherwise.
     */
    public static Activity classAinstance = null;

    @Override
    protected int initView() {
        return R.layout.activity_sale_money;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;
        mTvTitle.setText("我的营销金额");
        mRight.setText("营销金额说明");
        mRight.setTextSize(14);
        // ORs the underline flag into the existing paint flags, so any flags already set stay set.
        mRight.getPaint().setFlags(mRight.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        mSaleMoney = new ArrayList<>();
        mSaleMoneyAdapter = new SaleMoneyAdapter(R.layout.item_sale_money, mSaleMoney);
        orderList.setLayoutManager(new LinearLayoutManager(this));
        orderList.setAdapter(mSaleMoneyAdapter);
        // Binding to the list comes before setEmptyView, which is given only a layout id to
        // inflate into the bound list.
        mSaleMoneyAdapter.bindToRecyclerView(orderList);
        mSaleMoneyAdapter.setEmptyView(R.layout.layout_sale_money_empty);
        mSaleMoneyAdapter.setEnableLoadMore(true);
        // The first page loads straight away while mUpOrDown is still false.
        queryGoodsInfo();
    }

    @Override
    protected void initEvent() {
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Asks for the next page; for example, after pages 1 and 2 the request goes out
                // with start 3.
                ++pageNumber;
                queryGoodsInfo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // Refresh starts over from page 1 and empties the list. It also drops the
                // end-of-list footer, so a later last page adds only one footer again.
                pageNumber = 1;
                mSaleMoney.clear();
                mSaleMoneyAdapter.notifyDataSetChanged();
                mSaleMoneyAdapter.removeAllFooterView();
                queryGoodsInfo();
            }
        });
    }

    private void queryGoodsInfo() {
        // The user id comes from the JSON stored under "u" in preferences and is parsed again on
        // every call.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        OkGo.<JSONObject>get(UrlUtil.queryBanancelogsByTypeAndUid())
                .tag(this)
                .params("userId", userInfo.getId())
                .params("start", pageNumber)
                .params("pageSize", pageSize)
                .execute(new JsonObjectCallback() {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Ends the spinner as successful as soon as any response arrives, even
                        // when the code checked below is not 200.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // From here on, body refers to the parsed "data" object that holds
                            // nextPage and result.
                            body = JSON.parseObject(body.getString("data"));
                            //判断有没有更多
                            if (body.getBoolean("nextPage")) {                 //有更多
                                mSrlRefresh.setEnableLoadMore(true);
                            } else {                                                                   //没有更多
                                // When nextPage is false, a footer is added and load-more is
                                // disabled, so only a refresh can fetch again.
                                @SuppressLint("InflateParams")
                                View view = LayoutInflater.from(SaleMoneyActivity.this).inflate(R.layout.layout_flooter, null);
                                mSaleMoneyAdapter.addFooterView(view);
                                mSrlRefresh.setEnableLoadMore(false);
                            }
                            if (body.containsKey("result")) {
                                // Records are appended, not replaced; refresh is what empties the
                                // list first.
                                List<SaleMoney> result = JSON.parseArray(body.getString("result"), SaleMoney.class);
                                if (result != null) {
                                    mSaleMoneyAdapter.addData(result);
                                }
                            }
                        } else {
                            // A rejected load-more rolls the page back. For example, a failed
                            // request for page 3 leaves pageNumber at 2, so the next load-more
                            // asks for 3 again. Refresh and the first load stay at 1.
                            if (!mUpOrDown && pageNumber > 1) {
                                --pageNumber;
                            }
                            new TipDialog(SaleMoneyActivity.this, body.getString("message")).show();
                        }
                        // Clears whichever object body points to at this point: the inner data
                        // object on success, the response body otherwise.
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // On a network error the spinner ends as failed, the page is rolled back
                        // as for a rejected response, and the base callback handles the rest.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (!mUpOrDown && pageNumber > 1) {
                            --pageNumber;
                        }
                        super.onError(response);
                    }
                });
    }

    private void getStoreRecommendMoney() {
        // Sends the same stored user id as the store id.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        OkGo.<JSONObject>get(UrlUtil.getStoreRecommendMoney())
                .tag(this)
                .params("storeId", userInfo.getId())
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // Any exception while reading or showing the data falls back to "-".
                            try {
                                tvBalance.setText(body.getString("data"));
                            } catch (Exception e) {
                                tvBalance.setText("-");
                            }
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Routes the end of a request to the refresh header or the load-more footer, depending on
     * which gesture started it. successOrFailure sets the result the layout shows.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_recharge, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // Information dialog whose two buttons both only dismiss it.
                WarningDialog mWarningDialog = new WarningDialog(this, 20);
                mWarningDialog.show();
                mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
                    @Override
                    public void onLeftClick() {
                        mWarningDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        mWarningDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_recharge:          //充值
                // Opens recharge with the extra "intputType" set to 1.
                startActivity(new Intent(this, NewRechargeActivity.class).putExtra("intputType", 1));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is fetched on each resume, including the first, so it reflects changes made
        // in screens opened from here.
        getStoreRecommendMoney();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance = null;
    }
}
