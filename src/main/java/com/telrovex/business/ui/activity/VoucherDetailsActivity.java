/*
 * Shows the user's points balance, income and spending totals and a paged voucher list, with
 * pull-to-refresh and load-more. initData reads the cached user from preferences key "u", shows
 * its points at once, then fires three requests whose results overwrite the views as they arrive.
 * Refresh and load-more share pageNumber and mUpOrDown. The listener sets both before requesting,
 * and the callbacks read mUpOrDown to finish the matching indicator and, on a failed load-more, to
 * roll the page back. The instance is also published in a static field from initData until
 * onDestroy.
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.VoucherAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.entity.Voucher;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

public class VoucherDetailsActivity extends BaseActivity {
    /**
     * Public static handle, set to this activity in initData and reset to null in onDestroy.
     */
    public static Activity classAinstance = null;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.nowInteger)
    TextView nowInteger;
    @BindView(R.id.balanceSmartRefreshLayout)
    SmartRefreshLayout balanceSmartRefreshLayout;
    @BindView(R.id.balanceRecyclerView)
    RecyclerView balanceRecyclerView;

    /**
     * Backing list shared with mVoucherAdapter. It is changed in place and the adapter notified,
     * so replacing it with a new list would disconnect the adapter.
     */
    private ArrayList<Voucher> mVoucher;
    private VoucherAdapter mVoucherAdapter;
    /**
     * Counts pages from 1 and is sent as "start". Load-more adds 1 per request (1, 2, 3 …), so it
     * is a page number, not an item offset.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    @BindView(R.id.getMoney)
    TextView getMoney;
    @BindView(R.id.comeMoney)
    TextView comeMoney;


    /**
     * True for a pull-to-refresh and false for load-more. It defaults to false, so the requests
     * fired from initData finish the load-more indicator.
     */
    private boolean mUpOrDown;
    @Override
    protected int initView() {
        return R.layout.activity_voucher;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;

        mTvTitle.setText("积分");
        mVoucher = new ArrayList<>();
        mVoucherAdapter = new VoucherAdapter(R.layout.item_voucher, mVoucher, this);
        balanceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        balanceRecyclerView.setAdapter(mVoucherAdapter);



        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // The cached value is shown immediately. getUserinfo and queryMyAssetsSum both overwrite
        // it, so whichever response arrives last decides the final text.
        nowInteger.setText(userInfo.getIntegral()+"");

        getUserinfo(userInfo.getId()+"");
        queryGoodsInfo(userInfo.getId()+"");
        queryMyAssetsSum(userInfo.getId()+"");

    }


    private void getUserinfo(String id) {
        Log.e("测试id", id);
        OkGo.<JSONObject>get(UrlUtil.getUserinfoURL())
                .tag(this)
                .params("userId",id)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);

                        Log.e("用户数据", body.toString());
                        // A body without "code", or with any code other than 200, is treated as a
                        // server error and its message is shown in a dialog.
                        if (body.containsKey("code") && body.getInteger("code") == 200){
                            String data = body.getString("data");
                            UserInfo userInfo = JSON.parseObject(data, UserInfo.class);

                            nowInteger.setText(userInfo.getIntegral()+"");


                        }else {
                            new TipDialog(VoucherDetailsActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

                // The page is advanced before the request so queryGoodsInfo sends the next page.
                // Its onError subtracts it again: 1 becomes 2, and if that fails it goes back to
                // 1, so the next attempt asks for 2 again.
                pageNumber++;
                getUserinfo(userInfo.getId()+"");
                queryGoodsInfo(userInfo.getId()+"");

            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // Refresh restarts at page 1 and empties the list first, so the incoming page
                // replaces the old rows instead of appending to them.
                pageNumber = 1;
                mVoucher.clear();
                mVoucherAdapter.notifyDataSetChanged();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getUserinfo(userInfo.getId()+"");
                queryGoodsInfo(userInfo.getId()+"");
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left,R.id.tvBudget1, R.id.tvBudget2})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            // Both budget entries open BudgetActivity and differ only in the "type" extra, 0 or 1.
            case R.id.tvBudget1:startActivity(new Intent(this, BudgetActivity.class).putExtra("type",0));
                break;
            case R.id.tvBudget2:startActivity(new Intent(this, BudgetActivity.class).putExtra("type",1));
                break;
        }
    }
    private void queryGoodsInfo(String id) {
        OkGo.<JSONObject>get(UrlUtil.getMyNotYetAssets())
                .tag(this)
                .params("userId", id)
                .params("start", pageNumber)
                .params("pageSize", pageSize)
                .params("status", 1)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is finished before the body is checked, so an HTTP success
                        // carrying an error code still counts as a successful refresh or load.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            // Load-more stays enabled only while the server reports a next page.
                            balanceSmartRefreshLayout.setEnableLoadMore(body.getBoolean("nextPage"));
                            Log.e("测试hhg", body.toString());
                            if (body.containsKey("result")) {
                                // result is an array of groups, each holding its vouchers under
                                // "list". The groups are flattened in order, so groups with 3 and
                                // 2 items add 5 rows.
                                JSONArray result = JSON.parseArray(body.getString("result"));
                                for (Object object : result) {
                                    JSONArray jsonArray = JSONArray.parseArray(JSON.parseObject(object.toString()).getString("list"));
                                    for (Object object2 : jsonArray) {
                                        mVoucher.add(JSON.parseObject(object2.toString(), Voucher.class));
                                    }
                                }
                                mVoucherAdapter.notifyDataSetChanged();
                            }
                        } else {
                            new TipDialog(VoucherDetailsActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        // Only a failed load-more rolls the page back; a failed refresh leaves
                        // pageNumber at 1.
                        if (!mUpOrDown) {
                            pageNumber--;
                        }
                        super.onError(response);
                    }
                });
    }
    /**
     * Finishes whichever indicator the current action started; the second flag tells the layout
     * whether it succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            balanceSmartRefreshLayout.finishRefresh(successOrFailure);
        } else {
            balanceSmartRefreshLayout.finishLoadMore(successOrFailure);
        }
    }
    private void queryMyAssetsSum(String id) {
        OkGo.<JSONObject>get(UrlUtil.getMyAssetsSum())
                .tag(this)
                .params("userId", id)
                .params("quryType",2)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试id", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));

                            // Totals come from data's incomeQuota and costQuota, and usableQuota
                            // replaces the points shown in nowInteger.
                            getMoney.setText(body.getInteger("incomeQuota")+"");
                            comeMoney.setText(body.getInteger("costQuota")+"");
                            nowInteger.setText(body.getString("usableQuota") + "");
                        } else {
                            new TipDialog(VoucherDetailsActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        super.onError(response);
                    }
                });
    }
}
