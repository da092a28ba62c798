/*
 * Shows one of two paged record lists, picked by the boolean "type" extra: when true, records from
 * queryRechargeRecord go into RechargeRecordAdapter, otherwise records from queryRecord go into
 * PutForwardRecordAdapter. initData builds the chosen list and requests page 1. The listener set
 * in initEvent either clears the list and requests page 1 again on pull-to-refresh, or requests
 * the next page on load-more. When a response arrives, both query methods read the shared
 * mUpOrDown flag and mPageNumber, append parsed records to the backing list, switch load-more on
 * or off from the server's nextPage field and close the indicator through
 * setRefreshOrLoadmoreState.
 */
package com.telrovex.business.ui.activity;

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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.PutForwardRecordAdapter;
import com.telrovex.business.adapter.RechargeRecordAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.PutForwardRecord;
import com.telrovex.business.entity.RechargeRecord;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;

import java.util.ArrayList;

public class RechargeOrPutRecordActivity extends BaseActivity {

    @BindView(R.id.srl_rechargerecord_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_rechargerecord_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    /**
     * Only the adapter for the mode chosen in initData is created; the other stays null, as does
     * its list.
     */
    private RechargeRecordAdapter mRechargeRecordAdapter;
    private PutForwardRecordAdapter mPutForwardRecordAdapter;
    private String mUserId;
    /**
     * mShowType picks the mode for the activity's whole life. mUpOrDown tells the callbacks
     * whether the request in flight came from a refresh (true) or a load-more (false). mMoney
     * selects payType 1 or 0 for recharge queries.
     */
    private boolean mShowType, mUpOrDown , mMoney;
    /**
     * mPageNumber is the 1-based page last requested and is sent as the start parameter; PAGESIZE
     * rows are asked for on every request.
     */
    private int PAGESIZE = 10, mPageNumber = 1;
    /**
     * Each list is shared with its adapter, so appending to it and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private ArrayList<RechargeRecord> mRechargeRecordList;
    private ArrayList<PutForwardRecord> mPutForwardRecordList;

    @Override
    protected int initView() {
        return R.layout.activity_rechargerecord;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        // The user id is read once here and reused for every later request.
        mUserId = PreferencesUtil.getString("ui",true);
        Bundle bundle = getIntent().getExtras();
        // getExtras must not be null here. A missing "type" reads as false and selects the
        // queryRecord mode.
        mShowType = bundle.getBoolean("type");
        if (mShowType) {
            mTvTitle.setText(getResources().getString(R.string.payment_record));
            // A missing "money" extra defaults to false, so recharge queries then send payType 0.
            mMoney = bundle.getBoolean("money", false);
            Logger.d(mMoney);
            mRechargeRecordList = new ArrayList<>();
            mRechargeRecordAdapter = new RechargeRecordAdapter(R.layout.item_record_item, mRechargeRecordList);
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            mRvList.setAdapter(mRechargeRecordAdapter);
            mRechargeRecordAdapter.bindToRecyclerView(mRvList);
            mRechargeRecordAdapter.setEmptyView(R.layout.layout_rechange_no_log);
            // mUpOrDown is still false at this point, so this first request is closed as a
            // load-more. If it fails, mPageNumber drops from 1 to 0 and the next load-more asks
            // for page 1.
            queryRechargeRecord(mUserId, mPageNumber, PAGESIZE, mMoney);
        } else {
            mTvTitle.setText(getResources().getString(R.string.put_forward_record));
            mPutForwardRecordList = new ArrayList<>();
            mPutForwardRecordAdapter = new PutForwardRecordAdapter(R.layout.item_record_item, mPutForwardRecordList);
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            mRvList.setAdapter(mPutForwardRecordAdapter);
            mPutForwardRecordAdapter.bindToRecyclerView(mRvList);
            mPutForwardRecordAdapter.setEmptyView(R.layout.layout_record_empty);
            queryRecord(mUserId, mPageNumber, PAGESIZE);
        }
    }

    @Override
    protected void initEvent() {
        // A single listener serves both gestures and routes each one to the query method for the
        // current mode.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the request starts, because the callbacks read the flag only when the
                // response arrives.
                mUpOrDown = false;
                if (mShowType) {
                    // Pre-increment: with mPageNumber at 2 this requests page 3. If the request
                    // fails, the callbacks step it back to 2 so the next attempt repeats page 3.
                    RechargeOrPutRecordActivity.this.queryRechargeRecord(mUserId, ++mPageNumber, PAGESIZE, mMoney);
                } else {
                    RechargeOrPutRecordActivity.this.queryRecord(mUserId, ++mPageNumber, PAGESIZE);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // Refresh always restarts from page 1, whatever page load-more had reached.
                mPageNumber = 1;
                if (mShowType) {
                    // Old rows are removed before the new page 1 arrives, otherwise it would be
                    // appended after them; notifyDataSetChanged makes the list show as empty while
                    // waiting.
                    if (mRechargeRecordList.size() > 0) {
                        mRechargeRecordList.clear();
                        mRechargeRecordAdapter.notifyDataSetChanged();
                    }
                    RechargeOrPutRecordActivity.this.queryRechargeRecord(mUserId, mPageNumber, PAGESIZE, mMoney);
                } else {
                    if (mPutForwardRecordList.size() > 0) {
                        mPutForwardRecordList.clear();
                        mPutForwardRecordAdapter.notifyDataSetChanged();
                    }
                    RechargeOrPutRecordActivity.this.queryRecord(mUserId, mPageNumber, PAGESIZE);
                }
            }
        });
    }

    /**
     * Bound to the action-bar back view; closes the activity.
     */
    @OnClick(R.id.iv_activity_actionbar_left)
    @Nullable
    public void clickView(View view) {
        finish();
    }

    /**
     * 查询提现记录
     * @param userId 用户Id
     * @param pageNumber 页码
     * @param pageSize 每页显示数据
     */
    private void queryRecord(String userId, int pageNumber, int pageSize) {
        // The page number itself, not a row offset, goes into the start parameter. The request is
        // tagged with the activity so it can be cancelled by that tag.
        OkGo.<JSONObject>get(UrlUtil.getQueryWithRecordInfoURL())
                .tag(this)
                .params("userId",userId)
                .params("start",pageNumber)
                .params("pageSize",pageSize)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is closed as successful as soon as any response body
                        // arrives, before the server's code is checked. For that reason the page
                        // correction for an error code happens in the else branch below.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsObject= response.body();
                        Log.e("测试提现",jsObject.toString());
                        Logger.d(jsObject);

                        // Only code 200 counts as success; any other code, or none, shows the
                        // server's message instead.
                        if (jsObject.containsKey("code") && jsObject.getInteger("code") == 200) {
                            // jsObject is replaced by the parsed data object, which carries
                            // nextPage and the result array.
                            jsObject = JSON.parseObject(jsObject.getString("data"));
                            // nextPage false turns load-more off, so no request goes past the last
                            // page.
                            mSrlRefresh.setEnableLoadMore(jsObject.getBoolean("nextPage"));
                            if (jsObject.containsKey("result")) {
                                JSONArray result = JSON.parseArray(jsObject.getString("result"));
                                // Each array element is turned back into text and parsed as one
                                // PutForwardRecord, then appended after rows from earlier pages.
                                for (Object temp : result) {
                                    mPutForwardRecordList.add(JSON.parseObject(temp.toString(), PutForwardRecord.class));
                                }
                                mPutForwardRecordAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Undoes the load-more increment, because the success path above
                            // already closed the indicator without touching mPageNumber. For
                            // example, a rejected request for page 3 leaves mPageNumber at 2.
                            if (!mUpOrDown) mPageNumber--;
                            ToastUtils.showShort(jsObject.getString("message"));
                        }
                        // Clears whichever object jsObject now points to: the data object after
                        // code 200, otherwise the response body.
                        jsObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // A failed request leaves the list as it was, marks the indicator as
                        // failed and steps a load-more page back.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        super.onError(response);
                    }
                });
    }

    /**
     *查询充值记录
     * @param userId 用户Id
     * @param pageNumber 页码
     * @param pageSize 每页显示大小
     * @param money true 时 payType 为 1，否则为 0
     */
    private void queryRechargeRecord(String userId, int pageNumber, int pageSize, boolean money) {
        // Works like queryRecord, with an extra payType parameter and RechargeRecord rows kept in
        // their own list and adapter.
        OkGo.<JSONObject>get(UrlUtil.getQueryRechargeInfoURL())
                .tag(this)
                .params("userId",userId)
                .params("start",pageNumber)
                .params("pageSize",pageSize)
                .params("payType", money ? 1 : 0)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsObject= response.body();
                        Logger.d(jsObject);
                        Log.e("测试提现",jsObject.toString());
                        // Same rule as in queryRecord: only code 200 adds rows and updates
                        // load-more.
                        if (jsObject.containsKey("code") && jsObject.getInteger("code") == 200) {
                            jsObject = JSON.parseObject(jsObject.getString("data"));
                            mSrlRefresh.setEnableLoadMore(jsObject.getBoolean("nextPage"));
                            if (jsObject.containsKey("result")) {
                                JSONArray result = JSON.parseArray(jsObject.getString("result"));
                                for (Object temp : result) {
                                    mRechargeRecordList.add(JSON.parseObject(temp.toString(), RechargeRecord.class));
                                }
                                mRechargeRecordAdapter.notifyDataSetChanged();
                                if (result != null) {
                                    result.clear();
                                }
                            }
                        } else {
                            // Same step back as in queryRecord for a rejected load-more page.
                            if (!mUpOrDown) mPageNumber--;
                            ToastUtils.showShort(jsObject.getString("message"));
                        }
                        jsObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        super.onError(response);
                    }
                });
    }

    /**
     * 界面刷新和加载更多是否成功
     * @param upOrDown true为刷新 false加载更多
     * @param successOrFailure true为成功 false为失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // On refresh mPageNumber is already 1, so only the load-more branch adjusts it. A failed
        // load-more of page 4 sets it back to 3, undoing the increment in onLoadMore.
        if (upOrDown) {
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
            if (!successOrFailure) mPageNumber--;
        }
    }
}
