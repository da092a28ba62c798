/*
 * Shows a paged, pull-to-refresh list of orders that can be withdrawn. The user can tick orders
 * one by one or all at once, and a running total, rounded to cents, is kept and compared with the
 * minimum withdrawal amount. A valid selection is handed to PutForwardActivity. initData requests
 * the first page, and each successful page appends rows and then asks for the fee rate and the
 * minimum and maximum amounts. Refresh and load-more share pageNumber and mUpOrDown, which tell
 * the async callbacks which indicator to finish and whether to roll back the page counter.
 * Selection lives on each OrderWithdrawal row, and allcheck1 mirrors it for the select-all icon.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.OrderWithdrawalAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.OrderWithdrawal;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderWithdrawalActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    @BindView(R.id.allcheck)
    ImageView allcheck;
    @BindView(R.id.orderList)
    RecyclerView orderList;
    @BindView(R.id.withRule)
    TextView withRule;
    @BindView(R.id.orderAllMoney)
    TextView orderAllMoney;
    @BindView(R.id.withRuleYes)
    TextView withRuleYes;
    @BindView(R.id.orderRefresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_withdraw_explain)
    TextView tv_withdraw_explain;

    /**
     * True when the select-all icon shows checked. It decides which way a select-all click
     * toggles, is recomputed by the per-row check handler, and is reset on refresh.
     */
    private boolean allcheck1 = false;
    /**
     * The same list instance backs the adapter, so it is only ever changed in place and followed
     * by notifyDataSetChanged.
     */
    ArrayList<OrderWithdrawal> mOrderWithdrawals;
    /**
     * maxMoney and minMomey both start at 0 and are filled only by a successful
     * queryBusinessWithPoundage.
     */
    private double maxMoney = 0;
    OrderWithdrawalAdapter mOrderWithdrawalAdapter;
    /**
     * Static handle to the live instance, set in initData and cleared in onDestroy.
     */
    public static Activity classAinstance = null;
    /**
     * The 1-based page sent as "start". It is raised before a load-more, reset to 1 on refresh,
     * and lowered again when a load-more fails.
     */
    private int pageNumber = 1;
    private int pageSize = 8;
    /**
     * True for a pull-down refresh and false for a load-more. The request callbacks read it later
     * to choose the indicator to stop.
     */
    private boolean mUpOrDown;
    private double minMomey = 0;
    /**
     * Only mCashRate is assigned in this class, from poundageRates. Both values are forwarded to
     * PutForwardActivity.
     */
    private double mCashRate = 0, mCashFee = 0;

    @Override
    protected int initView() {
        return R.layout.activity_order_withdrawal;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Published before any request, so the static handle is valid for the whole life of the
        // screen.
        classAinstance = this;
        mTvTitle.setText("提现");
        mRight.setText("记录");

        //提现说明
        tv_withdraw_explain.setVisibility(View.VISIBLE);
        tv_withdraw_explain.setText("帮助");
        // Underlines the help text so it reads as a link.
        tv_withdraw_explain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_withdraw_explain.getPaint().setAntiAlias(true);//抗锯齿

        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        mOrderWithdrawals = new ArrayList<>();
        mOrderWithdrawalAdapter = new OrderWithdrawalAdapter(R.layout.item_orderwithdrawal, mOrderWithdrawals);
        orderList.setLayoutManager(new LinearLayoutManager(OrderWithdrawalActivity.this));
        orderList.setAdapter(mOrderWithdrawalAdapter);
        // Attaching the adapter to the RecyclerView lets it use the empty view set on the next
        // line when the list has no rows.
        mOrderWithdrawalAdapter.bindToRecyclerView(orderList);
        mOrderWithdrawalAdapter.setEmptyView(R.layout.layout_cash_advance_empty);
        // The logged-in user is stored as JSON under key "u" and parsed again wherever its id or
        // type is needed.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // mUpOrDown starts false, so the callbacks treat this first request like a load-more. It
        // finishes the footer, and a failure lowers pageNumber to 0, so the next load-more asks
        // for page 1 again.
        queryGoodsInfo("" + userInfo.getId());
    }

    @Override
    protected void initEvent() {
        mOrderWithdrawalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("测试jj", "点击了");
                // A tap on the row body opens a detail screen, and a tap on the check box toggles
                // selection. Both are child clicks and are told apart by view id.
                if (view.getId() == R.id.orderLay) {

                    // Type 2 rows open the bill detail keyed by "no". Every other type opens the
                    // order detail with orderType fixed to "1".
                    if (mOrderWithdrawals.get(position).getType() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("no", mOrderWithdrawals.get(position).getNo());
                        startActivity(BillDetailsByBillIdActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", "" + mOrderWithdrawals.get(position).getNo());
                        bundle.putString("orderType", "1");
                        startActivity(OrderDetailActivity.class, bundle);
                    }
                }
                if (view.getId() == R.id.orderCheck) {
                    mOrderWithdrawals.get(position).setChoose(!mOrderWithdrawals.get(position).isChoose());
                    mOrderWithdrawalAdapter.notifyDataSetChanged();
                    boolean ischeck = true;
                    // Select-all counts as checked only if every row is now chosen. One unchosen
                    // row clears it.
                    for (int i = 0; i < mOrderWithdrawals.size(); i++) {
                        if (!mOrderWithdrawals.get(i).isChoose()) {
                            ischeck = false;
                        }
                    }
                    if (ischeck) {
                        allcheck.setImageResource(R.drawable.icon_chec);
                        allcheck1 = true;
                    } else {
                        allcheck.setImageResource(R.drawable.icon_uncheck);
                        allcheck1 = false;

                    }
                    double allmoney = 0;
                    for (int i = 0; i < mOrderWithdrawals.size(); i++) {
                        if (mOrderWithdrawals.get(i).isChoose()) {
                            allmoney += mOrderWithdrawals.get(i).getMoney();
                        }
                    }
                    // Sums as double and then rounds half up to two decimals. For example, 0.1 +
                    // 0.2 gives 0.30000000000000004, which displays and compares as 0.3.
                    double f1 = new BigDecimal(allmoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    orderAllMoney.setText("合计" + f1);
                    // The submit button is visible only when the rounded total reaches minMomey.
                    // Otherwise the rule text with the minimum is shown in its place.
                    if (f1 >= minMomey) {
                        withRule.setVisibility(View.GONE);
                        withRuleYes.setVisibility(View.VISIBLE);
                    } else {
                        withRule.setVisibility(View.VISIBLE);
                        withRuleYes.setVisibility(View.GONE);
                    }
                }
            }
        });
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // Raised before the request. The failure paths in queryGoodsInfo lower it again,
                // so a retry asks for the same page.
                pageNumber++;
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                queryGoodsInfo("" + userInfo.getId());

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                pageNumber = 1;
                // Rows, select-all state and total are reset before the request, so the screen
                // never shows a total for rows that are gone.
                mOrderWithdrawals.clear();
                mOrderWithdrawalAdapter.notifyDataSetChanged();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                allcheck1 = false;
                allcheck.setImageResource(R.drawable.icon_uncheck);
                orderAllMoney.setText("合计" + 0.0);
                // The reset total is 0, so once a positive minimum has loaded, the rule text shows
                // and submit hides.
                if (0 >= minMomey) {
                    withRule.setVisibility(View.GONE);
                    withRuleYes.setVisibility(View.VISIBLE);
                } else {
                    withRule.setVisibility(View.VISIBLE);
                    withRuleYes.setVisibility(View.GONE);
                }
                queryGoodsInfo("" + userInfo.getId());
            }
        });

    }

    /**
     * 查询商家提现手续费
     *
     * @param userType
     */
    private void queryBusinessWithPoundage(String userType) {
        // withType is always 3 here, and withUserType comes from the stored user's type.
        OkGo.<JSONObject>get(UrlUtil.queryBusinessWithPoundage())
                .tag(this)
                .params("withUserType", userType)
                .params("withType", 3)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        Log.e("测试id", json.toString());
                        // Only code 200 unwraps "data" and reads the rate and the two bounds. Any
                        // other code shows the server message in a TipDialog.
                        if (json.containsKey("code") && json.getInteger("code") == 200) {
                            json = JSON.parseObject(json.getString("data"));
                            mCashRate = json.getDouble("poundageRates");
                            minMomey = json.getDouble("beginMoney");
                            maxMoney = json.getDouble("endMoney");
                            // The minimum appears in the rule text that is shown while the total
                            // is below it.
                            withRule.setText("最低提现金额\n大于等于" + minMomey + "元");
                        } else {
                            new TipDialog(OrderWithdrawalActivity.this, json.getString("message")).show();
                        }
                        json.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 查询可提现订单
     */
    private void queryGoodsInfo(String userId) {
        // Requests one page of pageSize rows, starting at pageNumber, for the given user.
        OkGo.<JSONObject>get(UrlUtil.getWithdrawableOrderList())
                .tag(this)
                .params("userId", userId)
                .params("start", pageNumber)
                .params("pageSize", pageSize)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is finished as successful before the body is checked, so
                        // it also stops when the server returns a non-200 code.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject json = response.body();
                        Logger.d(json);
                        if (json.containsKey("code") && json.getInteger("code") == 200) {
                            json = JSON.parseObject(json.getString("data"));
                            // The server's nextPage flag turns the load-more footer on or off, so
                            // the user cannot page past the end.
                            mSrlRefresh.setEnableLoadMore(json.getBoolean("nextPage"));
                            Log.e("测试hhg", json.toString());
                            if (json.containsKey("result")) {
                                // Rows are nested: "result" is an array, and its first element
                                // holds the array withdrawableOrderList.
                                JSONArray jsonArray = JSON.parseArray(json.getString("result"));
                                Log.e("测试hhg", jsonArray.get(0).toString());
                                JSONObject jsonObject = JSON.parseObject(jsonArray.get(0).toString());
                                jsonArray = JSON.parseArray(jsonObject.getString("withdrawableOrderList"));
                                for (Object item : jsonArray) {
                                    OrderWithdrawal mOrderWithdrawal = JSON.parseObject(item.toString(), OrderWithdrawal.class);
                                    // Each new row starts unchosen and is appended after any rows
                                    // already shown.
                                    mOrderWithdrawal.setChoose(false);
                                    mOrderWithdrawals.add(mOrderWithdrawal);
                                }

                                mOrderWithdrawalAdapter.notifyDataSetChanged();


                                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                                 //查询商家提现手续费
                                queryBusinessWithPoundage("" + userInfo.getUserType());

                            }
                        } else {
                            // Only a failed load-more rolls pageNumber back, because a refresh
                            // already sits at page 1.
                            if (!mUpOrDown) {
                                pageNumber--;
                            }
                            new TipDialog(OrderWithdrawalActivity.this, json.getString("message")).show();
                        }
                        json.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // On a network error the indicator is finished as failed, and the page
                        // counter is rolled back in the same way as for a non-200 code.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (!mUpOrDown) {
                            pageNumber--;
                        }
                        super.onError(response);
                    }
                });


    }

    /**
     * 设置刷新状态
     *
     * @param isDown             true:下拉刷新,false:上拉加载
     * @param isRefreshSuccesful true:刷新成功,false:刷新失败
     */
    private void setRefreshOrLoadmoreState(boolean isDown, boolean isRefreshSuccesful) {
        // A refresh ends the header animation, and a load-more ends the footer animation.
        if (isDown) {
            mSrlRefresh.finishRefresh(isRefreshSuccesful);
        } else {
            mSrlRefresh.finishLoadMore(isRefreshSuccesful);
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.allcheck, R.id.withRuleYes, R.id.tv_activity_actionbar_right,R.id.tv_withdraw_explain})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(this, OrderWithdrawalLogActivity.class));
                break;
            case R.id.allcheck:
                // The toggle follows allcheck1 rather than a fresh scan, so the click selects all
                // when the icon shows unchecked and clears all otherwise.
                if (!allcheck1) {
                    for (int i = 0; i < mOrderWithdrawals.size(); i++) {
                        mOrderWithdrawals.get(i).setChoose(true);
                    }
                    mOrderWithdrawalAdapter.notifyDataSetChanged();
                    allcheck1 = true;
                    allcheck.setImageResource(R.drawable.icon_chec);
                } else {
                    for (int i = 0; i < mOrderWithdrawals.size(); i++) {
                        mOrderWithdrawals.get(i).setChoose(false);
                    }
                    mOrderWithdrawalAdapter.notifyDataSetChanged();
                    allcheck1 = false;
                    allcheck.setImageResource(R.drawable.icon_uncheck);
                }
                // The same summing, rounding and minimum check as the per-row handler, so the
                // total and the submit button stay in step with either way of selecting.
                double allmoney = 0;
                for (int i = 0; i < mOrderWithdrawals.size(); i++) {
                    if (mOrderWithdrawals.get(i).isChoose()) {
                        allmoney += mOrderWithdrawals.get(i).getMoney();
                    }
                }
                double f1 = new BigDecimal(allmoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                orderAllMoney.setText("合计" + f1);
                if (f1 >= minMomey) {
                    withRule.setVisibility(View.GONE);

                    withRuleYes.setVisibility(View.VISIBLE);


                } else {
                    withRule.setVisibility(View.VISIBLE);
                    withRuleYes.setVisibility(View.GONE);


                }
                break;
            case R.id.withRuleYes:
                double allmoneyc = 0;
                // Collects the chosen rows in list order together with their total, which is
                // rounded the same way as the displayed total.
                final ArrayList<OrderWithdrawal> newup = new ArrayList<>();
                for (int i = 0; i < mOrderWithdrawals.size(); i++) {
                    if (mOrderWithdrawals.get(i).isChoose()) {
                        allmoneyc += mOrderWithdrawals.get(i).getMoney();
                        newup.add(mOrderWithdrawals.get(i));

                    }
                }
                double f1c = new BigDecimal(allmoneyc).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                // The minimum is checked first, then the maximum. With bounds 100 and 5000, a
                // total of 50 shows the minimum toast, 6000 shows the maximum toast, and 300 opens
                // PutForwardActivity.
                if (minMomey > f1c) {
                    ToastUtil.showShort("最小提现" + minMomey);

                } else if (maxMoney < f1c) {

                    ToastUtil.showShort("最多提现" + maxMoney);


                } else {
                    // The ArrayList extra goes through the Serializable overload of putExtra, so
                    // OrderWithdrawal rows must be serializable.
                    startActivity(new Intent(OrderWithdrawalActivity.this, PutForwardActivity.class).
                            putExtra("Allmoney", f1c).
                            putExtra("Withdrawalslist", newup).
                            putExtra("mCashFee", mCashFee).
                            putExtra("mCashRate", mCashRate));
                    newup.clear();
                    // Closes this screen after handing off, so going back from PutForwardActivity
                    // skips the list.
                    finish();

                }


                break;
            case R.id.tv_withdraw_explain://提现说明
                // The help page is a fixed file name under getHtmlBasicUrl().
                startActivity(new Intent(OrderWithdrawalActivity.this, WebAllActivity.class).
                        putExtra("title", "提现说明").
                        putExtra("url", UrlUtil.getHtmlBasicUrl() + "withdraw_explain.html"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it does not keep a destroyed activity reachable.
        classAinstance = null;
    }
}
