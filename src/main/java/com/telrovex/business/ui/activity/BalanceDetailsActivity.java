/*
 * Shows the user's balance records with pull-to-refresh and paged loading, along with the
 * withdrawable amount and links to withdrawal and its explanation page. initData reads the stored
 * user from preferences and builds the adapter over mBalances. It then fires three independent
 * requests: user info, the first page of balance records and the withdrawable amount. The refresh
 * layout's listener drives paging by setting mUpOrDown and pageNumber before calling
 * queryGoodsInfo. That request's callback reads both values to finish the matching indicator,
 * append rows and, when a load-more fails, roll the page back.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.BalanceAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.Balance;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

/**
 * 余额记录界面
 */
public class BalanceDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    //下拉刷新
    @BindView(R.id.balanceSmartRefreshLayout)
    SmartRefreshLayout balanceSmartRefreshLayout;
    //余额记录列表
    @BindView(R.id.balanceRecyclerView)
    RecyclerView balanceRecyclerView;
    @BindView(R.id.mTvPutForward)
    TextView mTvPutForward;


    //判断上拉加载和下拉刷新
    private boolean mUpOrDown;
    //当前页
    private int pageNumber = 1;
    //一页多少条记录
    private int pageSize = 10;
    /**
     * Backing list shared with mBalanceAdapter; it is changed in place and the adapter is then
     * notified, never replaced.
     */
    private ArrayList<Balance> mBalances;
    private BalanceAdapter mBalanceAdapter;
    /**
     * Holds the live instance from initData until onDestroy, so other code can reach this screen
     * while it exists; it is null when no instance is alive.
     */
    public static Activity classAinstance = null;

    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_balancedetails;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;
        mTvTitle.setText("余额");
        mBalances = new ArrayList<Balance>();
        mBalanceAdapter = new BalanceAdapter(R.layout.item_balance, mBalances, this);
        balanceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        balanceRecyclerView.setAdapter(mBalanceAdapter);
        // setEmptyView with a layout id inflates that layout into the bound RecyclerView, so the
        // adapter is bound first; the empty layout shows while mBalances has no rows.
        mBalanceAdapter.bindToRecyclerView(balanceRecyclerView);
        //设置空布局
        mBalanceAdapter.setEmptyView(R.layout.layout_balance_details_empty);
        // The user is stored as JSON under key "u"; its id is passed as a string to all three
        // requests.
        final UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getUserinfo(userInfo.getId() + "");
        queryGoodsInfo(userInfo.getId() + "");
        mUserId = String.valueOf(userInfo.getId());
        queryMarketingNumber(mUserId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance = null;
    }

    @Override
    protected void initEvent() {
        balanceSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For a load-more, pageNumber goes up before the request, e.g. from 1 to 2, so
                // queryGoodsInfo asks for the second page and appends its rows after the first
                // page.
                mUpOrDown = false;
                final UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                pageNumber = pageNumber + 1;
                getUserinfo(userInfo.getId() + "");
                queryGoodsInfo(userInfo.getId() + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                pageNumber = 1;
                // A refresh clears the rows and notifies the adapter at once, so the stale list is
                // not shown while page 1 is fetched; the new rows are appended to the emptied
                // list.
                mBalances.clear();
                mBalanceAdapter.notifyDataSetChanged();
                final UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getUserinfo(userInfo.getId() + "");
                queryGoodsInfo(userInfo.getId() + "");
            }
        });
        mBalanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only these three child views of a row open the detail screen, and other child
                // clicks are ignored; the record's changeNo is passed as the order number.
                if (view.getId() == R.id.orderNum || view.getId() == R.id.orderTime || view.getId() == R.id.orderMoney) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", mBalances.get(position).getChangeNo());
                    startActivity(OrderDetailActivity.class, bundle);
                }

            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.toBalance, R.id.tv_withdraw_explain_two})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_withdraw_explain_two:
                // The explanation page lives under the HTML base URL; WebAllActivity receives its
                // title and full url as extras.
                startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "提现说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "withdraw_explain_two.html"));
                break;
            case R.id.toBalance://提现
                startActivity(OrderWithdrawalActivity.class);
                break;


            default:
                break;
        }

    }


    /**
     * 分页查询余额记录
     */
    private void queryGoodsInfo(String userId) {
        Log.e("测试id", userId);
        // tag(this) groups the request under this activity so OkGo can cancel it by that tag.
        OkGo.<JSONObject>get(UrlUtil.getBalanceLogInfoPage())
                .tag(this)
                .params("userId", userId)//用户id
                .params("start", pageNumber)
                .params("pageSize", pageSize)
                .params("changeType", "1")
                .params("logType", 2)
                .execute(new JsonObjectCallback(BalanceDetailsActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is finished as successful before the body is checked, so a
                        // response with a non-200 code still stops the spinner and shows its
                        // message in a TipDialog instead.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject responseObj = response.body();
                        Logger.d(responseObj);
                        JSONArray jsonArray;
                        if (responseObj.containsKey("code") && responseObj.getInteger("code") == 200) {
                            responseObj = JSON.parseObject(responseObj.getString("data"));
                            // Load-more stays enabled only while the server reports nextPage;
                            // after the last page, the footer stays disabled until a later
                            // response reports another page.
                            balanceSmartRefreshLayout.setEnableLoadMore(responseObj.getBoolean("nextPage"));
                            Log.e("测试hhg", responseObj.toString());
                            if (responseObj.containsKey("result")) {
                                jsonArray = JSON.parseArray(responseObj.getString("result"));
                                // Each element is serialized again and parsed into a Balance, then
                                // appended, so a load-more extends the list rather than replacing
                                // it.
                                for (Object obj : jsonArray) {
                                    mBalances.add(JSON.parseObject(obj.toString(), Balance.class));
                                }
                                mBalanceAdapter.notifyDataSetChanged();

                            }
                        } else {
                            TipDialog tipDialog = new TipDialog(BalanceDetailsActivity.this, responseObj.getString("message"));
                            tipDialog.show();
                        }
                        responseObj.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        // Rolling back after a failed load-more keeps pageNumber on the last page
                        // actually loaded, so the next load-more retries the same page. For
                        // example, a failed request for page 2 resets the value to 1, and the
                        // retry asks for page 2 again. A refresh needs no rollback because it
                        // always starts from page 1.
                        if (!mUpOrDown) {
                            pageNumber = pageNumber - 1;
                        }
                        super.onError(response);
                    }
                });
    }

    /**
     * 设置刷新或加载状态
     *
     * @param upOrDown  true 为下拉刷新，false为上拉加载
     * @param ifSuccess 请求是否成功
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean ifSuccess) {
        // SmartRefreshLayout has separate indicators for refresh and load-more; finishing the
        // wrong one would leave the other spinning.
        if (upOrDown) {
            balanceSmartRefreshLayout.finishRefresh(ifSuccess);

        } else {
            balanceSmartRefreshLayout.finishLoadMore(ifSuccess);
        }
    }

    private void getUserinfo(String userId) {
        Log.e("测试id", userId);
        OkGo.<JSONObject>get(UrlUtil.getUserinfoURL())
                .tag(this)
                .params("userId", userId)//用户id
                .execute(new JsonObjectCallback(BalanceDetailsActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responseObj = response.body();
                        Logger.d(responseObj);
                        Log.e("用户数据", responseObj.toString());
                        // On a non-200 code the server's message is shown in a TipDialog, as in
                        // the other requests.
                        if (responseObj.containsKey("code") && responseObj.getInteger("code") == 200) {
                            String response1 = responseObj.getString("data");
                            UserInfo usersInfo = JSON.parseObject(response1, UserInfo.class);

                        } else {
                            TipDialog tipDialog = new TipDialog(BalanceDetailsActivity.this, responseObj.getString("message"));
                            tipDialog.show();
                        }
                        responseObj.clear();
                    }

                });
    }

    /**
     * 查询可提现余额
     */
    private void queryMarketingNumber(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getQueryMarketingNumberURL())
                .tag(this)
                .params("userId", userId)
                .params("month", "")
                .execute(new JsonObjectCallback(BalanceDetailsActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responseObj = response.body();
                        Logger.d(responseObj);
                        if (responseObj.containsKey("code") && responseObj.getInteger("code") == 200) {
                            Log.e("136", "data: " + responseObj.getString("data"));
                            responseObj = JSON.parseObject(responseObj.getString("data"));
                            // cashRevenue is shown with two decimals, e.g. 12.5 becomes "12.50";
                            // String.format uses the default locale, so the decimal separator
                            // follows the device setting.
                            mTvPutForward.setText(String.format("%.2f", responseObj.getDouble("cashRevenue")));
                        } else {
                            TipDialog tipDialog = new TipDialog(BalanceDetailsActivity.this, responseObj.getString("message"));
                            tipDialog.show();
                        }
                        responseObj.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }
}
