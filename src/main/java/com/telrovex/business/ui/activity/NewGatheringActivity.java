/*
 * Shows a store's payment details as a paged, pull-to-refresh list grouped by a month key, fetched
 * for the user id passed in the launching intent. initData builds the list with a header row at
 * index 0, then requests page 1; initEvent wires refresh, load-more and the header's query button.
 * Each response goes through queryStorePayInfo, which merges rows whose month key already exists
 * into that row's payment-info JSON and appends the rest. The page counter and the
 * refresh/load-more flag are shared between the listeners and the network callbacks, which use
 * them to finish the right indicator and to roll back a failed page.
 */
package com.telrovex.business.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.blankj.utilcode.util.ToastUtils;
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
import com.telrovex.business.adapter.GatheringAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.NewGathering;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.UrlUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NewGatheringActivity extends BaseActivity {


    /**
     * Holds the live instance from initData until onDestroy, so other code can reach this activity
     * while it exists; it is null at any other time.
     */
    public static Activity classAinstance = null;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;

    @BindView(R.id.srl_gathering_refresh)
    SmartRefreshLayout mSrlRefresh;

    private GatheringAdapter mGatheringAdapter;
    private ArrayList<NewGathering> mGatheringList;
    @BindView(R.id.rv_gathering_list)
    RecyclerView mRvList;

    private int mPageNumber = 1;
    /**
     * Sent as pageSize on every request.
     */
    private int PAGESIZE = 10;
    /**
     * True while a pull-to-refresh is pending and false for load-more; the callbacks read it to
     * decide which indicator to finish.
     */
    private boolean mUpOrDown;
    private String mDate;
    private String mUserId;
    private StringBuffer mBuffer;



    @Override
    protected int initView() {
        return R.layout.act_new_gathering;
    }



    @Override
    protected void initData(Bundle savedInstanceState) {

        classAinstance = this;
        mTvTitle.setText("收款明细");
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formatted once, so a screen left open keeps the date it opened with.
        mDate = sdf.format(new Date(System.currentTimeMillis()));
        mUserId = getIntent().getStringExtra("id");
        mBuffer = new StringBuffer();
        mGatheringList = new ArrayList<>();
        mGatheringList.clear();
        mGatheringAdapter = new GatheringAdapter(R.layout.item_new_payinfo_item, mGatheringList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mGatheringAdapter);
        mGatheringAdapter.bindToRecyclerView(mRvList);
        mGatheringAdapter.setEmptyView(R.layout.layout_receipts_details_empty);
        // Header row of item type 0 always sits at index 0; data rows use type 1. indexOfMonth relies
        // on that slot, so 0 never names a real group.
        NewGathering mNewGatheringV2 = new NewGathering();
        mNewGatheringV2.setItemType(0);
        mGatheringList.add(mNewGatheringV2);
        mGatheringAdapter.notifyDataSetChanged();
        // Both requests are started together, with nothing ordering them, so either callback may
        // run first.
        gettoken();
        queryStorePayInfo(mUserId, mDate, mPageNumber);
        Log.e("userid",""+mUserId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance = null;
    }

    @Override
    protected void initEvent() {

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // The page is bumped before the request is sent; onError undoes it, so a failed
                // load-more retries the same page next time.
                queryStorePayInfo(mUserId, mDate, ++mPageNumber);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // Refresh restarts at page 1 and rebuilds the list as just the header row, keeping
                // the index-0 slot that indexOfMonth depends on.
                mPageNumber = 1;
                if (mGatheringList.size() > 0) {
                    mGatheringList.clear();
                    NewGathering mNewGatheringV2 = new NewGathering();
                    mNewGatheringV2.setItemType(0);
                    mGatheringList.add(mNewGatheringV2);
                    mGatheringAdapter.notifyDataSetChanged();
                }
                queryStorePayInfo(mUserId, mDate, mPageNumber);
            }
        });

        mGatheringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The query button opens GatheringActivity for the same user id.
                    case R.id.tv_gathering_query://查询
                        startActivity(new Intent(NewGatheringActivity.this, GatheringActivity.class).putExtra("id", mUserId));
                        break;
                }
            }
        });
    }

    @Nullable
    @OnClick(R.id.iv_activity_actionbar_left)
    public void clickView(View view) {
        if (view.getId() == R.id.iv_activity_actionbar_left) {
            finish();
        }
    }

    /**
     * 收款明细（门店端）
     * 根据门店id分页查询门店收款明细
     *
     * @param userId  当前用户id
     * @param date    当前日期（yyyy-MM-dd），未随请求发送
     * @param pageNum 当前页数
     */
    private void queryStorePayInfo(String userId, String date, int pageNum) {
        // The tag ties the request to this activity so OkGo can cancel it by tag.
        OkGo.<JSONObject>get(UrlUtil.getQueryStorePayInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", pageNum)
                .params("pageSize", PAGESIZE)
                .params("version", "2.6.0")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {

                        // The indicator is finished before the body is checked, so a non-200 reply
                        // still ends the spinner as a success.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试明细",body.toString());
                        // A body with no code key goes to the toast branch instead of being
                        // compared.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            // The server's nextPage flag turns load-more on or off, so the footer
                            // stops offering pages after the last one.
                            mSrlRefresh.setEnableLoadMore(body.getBoolean("nextPage"));
                            JSONArray result = JSON.parseArray(body.getString("result"));
                            for (Object o : result) {
                                NewGathering mNewGathering = JSON.parseObject(o.toString(), NewGathering.class);
                                mNewGathering.setItemType(1);
                                // A result whose month key matches no existing row gets index 0
                                // and becomes a new row. If row 2 already has key M, a new item
                                // with key M has its payInfoList entries appended to row 2's JSON
                                // string and is not added itself.
                                if (indexOfMonth(mNewGathering.getSeachYearMoney()) == 0) {
                                    mGatheringList.add(mNewGathering);
                                } else {
                                    JSONArray PayInfoList = JSON.parseArray(mGatheringList.get(indexOfMonth(mNewGathering.getSeachYearMoney())).getPayInfoList());
                                    JSONArray newPayInfoList =JSON.parseArray(mNewGathering.getPayInfoList());
                                    for (Object o2 : newPayInfoList) {
                                        PayInfoList.add(o2);
                                    }
                                    // The merged array is written back as a JSON string, since the
                                    // entity stores the list in that form.
                                    mGatheringList.get(indexOfMonth(mNewGathering.getSeachYearMoney())).setPayInfoList(JSON.toJSONString(PayInfoList));

                                }
                            }
                            mGatheringAdapter.notifyDataSetChanged();
                            if (result.size() > 0) {
                                JSONObject jsonObject = (JSONObject)result.get(0);
                                // The shown total comes only from the first result of this page,
                                // so every page, including a load-more page, replaces it.
                                mGatheringAdapter.getTv_gathering_total().setText("" + jsonObject.getDouble("payTotalMoney"));
                            }

                        } else {
                            ToastUtils.showShort(body.getString("message"));
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        // The page is rolled back only for a failed load-more past page 1; a
                        // failed refresh already sits at page 1.
                        if (!mUpOrDown && mPageNumber > 1) {
                            mPageNumber--;
                        }
                        super.onError(response);
                    }
                });

    }

    /**
     * Scans every row and returns the index of the last row whose month key equals the argument,
     * or 0 when none does. A null key on a row is skipped, and the loop runs once per call, so the
     * merge branch rescans the list three times for each item.
     */
    public int indexOfMonth(String seachYearMoney) {
        int index = 0;
        if (mGatheringList.size() == 0) {
            index = 0;
        }
        for (int i = 0; i < mGatheringList.size(); i++) {
            if (mGatheringList.get(i).getSeachYearMoney() != null && mGatheringList.get(i).getSeachYearMoney().equals(seachYearMoney)) {
                index = i;
            }

        }
        return index;
    }


    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            // Passing false marks the refresh as failed.
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }

    /**
     * Requests token info and only shows the server message when the reply lacks a 200 code; the
     * rest of the body is not used here.
     */
    private void gettoken() {
        OkGo.<JSONObject>get(UrlUtil.getTokenInfoURL()) // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Log.e("token测试",body.toString());
                        if (!body.containsKey("code") || body.getInteger("code") != 200) {
                            ToastUtils.showShort(body.getString("message"));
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
