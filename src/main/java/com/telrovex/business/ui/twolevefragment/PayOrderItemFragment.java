/*
 * Shows the store's bills as a paged list, ten per page, queried by store id. initData builds the
 * adapter over mOrderInfoList and always loads page one. onRefresh, refNewOrder and getNewOrder
 * clear the list and reload from page one, while onLoadMore asks for the next page. All loads go
 * through queryBusinessBillListByStoreId, which gives each request a rising id so that only the
 * newest response fills the list. It also closes whichever indicator was chosen when the request
 * was sent. Tapping a bill opens its detail screen, keyed by the bill's number.
 */
package com.telrovex.business.ui.twolevefragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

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
import com.telrovex.business.adapter.OrderPayAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.OrderPayInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.BillDetailsByBillIdActivity;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

/**
 * 订单列表收款
 */
public class PayOrderItemFragment extends BaseFragment {
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    private ArrayList<OrderPayInfo> mOrderInfoList;
    private OrderPayAdapter mOrderAdapter;
    private boolean mUpOrDown;
    /**
     * Read from the same stored value the order fragment uses as a user id, and sent as storeId.
     */
    private String mStoreId;
    private int mPageNumber = 1;
    /**
     * Only gates getNewOrder. It is never sent with the bill query.
     */
    private int mSelectorPosition;
    private int ISPAY = 1;
    private int ORDERFLAG = 1;
    private int PAGESIZE = 10;
    private String mUserId;
    /**
     * Counts requests sent, so that responses to superseded requests can be recognised and
     * dropped.
     */
    private int mRequestId;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_orderitem, container, false);
    }

    @Override
    protected void initData() {
        // 集合
        mOrderInfoList = new ArrayList<>();
        //适配器
        mOrderAdapter = new OrderPayAdapter(R.layout.item_pay_order_fragment_info, mOrderInfoList,
                mContext);
        //列表
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderRecyclerView.setAdapter(mOrderAdapter);
        mOrderAdapter.bindToRecyclerView(orderRecyclerView);
        mOrderAdapter.setEmptyView(R.layout.layout_order_empty);
        //获取当前用户id作为店铺id
        mStoreId = PreferencesUtil.getString("ui", true);

        // Unlike the order fragment, every instance loads page one on creation, whatever its
        // selector position.
        queryBusinessBillListByStoreId(mStoreId, mPageNumber, PAGESIZE);

    }

    @Override
    protected void initEvent() {
        //刷新和加载更多
        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks a load-more so the response closes the footer. The call sends a literal
                // page size of 10, equal to PAGESIZE, and the pre-increment asks for page 3 after
                // page 2.
                mUpOrDown = false;
                //查询店铺账单列表
                queryBusinessBillListByStoreId(mStoreId, ++mPageNumber, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // Reloads from page one after emptying the list, since responses only append.
                // Errors while clearing are swallowed.
                mPageNumber = 1;
                try {
                    if (mOrderInfoList.size() > 0) {
                        //清空集合
                        mOrderInfoList.clear();
                        //刷新列表
                        mOrderAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                // Posts the same fixed-code MessageEvent as the order fragment before every
                // reload.
                EventBusUtil.post(new MessageEvent<>(1123097));
                //查询店铺账单列表
                queryBusinessBillListByStoreId(mStoreId, mPageNumber, PAGESIZE);
            }
        });
        //条目点击事件
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes only the bill's number to the detail screen. position indexes the shared
                // list.
                bundle.putString("no", mOrderInfoList.get(position).getNo());
                startActivity(BillDetailsByBillIdActivity.class, bundle);
            }
        });
    }

    //设置订单状态
    public void setSelectorPosition(int selectorPosition) {
        mSelectorPosition = selectorPosition;
    }
    public void getNewOrder() {
        // Does nothing unless the selector position is 0, 1 or 3. The position itself does not
        // change the query.
        if (mSelectorPosition == 0 || mSelectorPosition == 1 || mSelectorPosition == 3) {
            mUpOrDown = true;
            mPageNumber = 1;
            if (mOrderInfoList.size() > 0) {
                //清空集合
                mOrderInfoList.clear();
                //刷新适配器
                mOrderAdapter.notifyDataSetChanged();
            }
            EventBusUtil.post(new MessageEvent<>(1123097));
            //查询店铺账单列表
            queryBusinessBillListByStoreId(mStoreId, mPageNumber, PAGESIZE);
        }
    }
    public void refNewOrder() {
        mUpOrDown = true;
        mPageNumber = 1;
        if (mOrderInfoList.size() > 0) {
            //清空集合
            mOrderInfoList.clear();
            //刷新适配器
            mOrderAdapter.notifyDataSetChanged();
        }
        EventBusUtil.post(new MessageEvent<>(1123097));
        Log.e("136", "=====================》: " );
        Log.e("136", "mStoreId: " + mStoreId);
        Log.e("136", "mPageNumber: " + mPageNumber);
        Log.e("136", "PAGESIZE: " + PAGESIZE);
        //查询店铺账单列表
        queryBusinessBillListByStoreId(mStoreId, mPageNumber, PAGESIZE);
    }
    /**
     * Parameters shadow the fields, so the values passed in are sent. mUpOrDown is read from the
     * field when the request is sent.
     */
    private void queryBusinessBillListByStoreId(String storeId, int mPageNumber, int PAGESIZE) {
        // Captured at send time so the response closes the indicator for the load that started it,
        // even if another load changes mUpOrDown meanwhile.
        final boolean upOrDown = mUpOrDown;
        // Each call takes a new id. Only the response whose id still matches mRequestId touches
        // the list or the page counter.
        final int requestId = ++mRequestId;
        OkGo.<JSONObject>get(UrlUtil.queryBusinessBillListByStoreId())
                .tag(this)
                .params("storeId",storeId)
                .params("start", mPageNumber)
                .params("pageSize", PAGESIZE)
                .execute(new JsonObjectCallback() {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Closed before the stale check, so a dropped response still stops its
                        // spinner.
                        setRefreshOrLoadmoreState(upOrDown, true);
                        if (requestId != mRequestId) {
                            return;
                        }
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        Log.e("订单参数", "" + jsonObject.toString());
                        // Any code but 200 is a failure: a load-more gives its page back and the
                        // server message is shown in a dialog.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));//取data中内容
                            //是否有下一页
                            RefreshLayout.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            // Without a result array the list stays as it is, though nextPage has
                            // already switched load-more on or off.
                            if (jsonObject.containsKey("result")) {
                                JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                                // Each entry is logged, mapped to OrderPayInfo and appended after
                                // the earlier pages.
                                for (Object item : jsonArray) {
                                    Log.e("136", "OrderPayInfo: " + item.toString());
                                    //赋值
                                    mOrderInfoList.add(JSON.parseObject(item.toString(), OrderPayInfo.class));
                                }
                                //传递集合
                                mOrderAdapter.setNewData(mOrderInfoList);
                                //刷新适配器
                                mOrderAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Uses the send-time flag and names the outer field, since the
                            // parameter mPageNumber shadows it. A failed page 3 returns the
                            // counter to 2.
                            if (!upOrDown) {
                                PayOrderItemFragment.this.mPageNumber--;
                            }
                            TipDialog mTipDialog = new TipDialog(mContext, jsonObject.getString("message"));
                            mTipDialog.show();
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(upOrDown, false);
                        // Only the newest failed load-more gives its page back. Refreshes and
                        // stale requests leave the counter alone.
                        if (requestId == mRequestId && !upOrDown) {
                            PayOrderItemFragment.this.mPageNumber--;
                        }
                        super.onError(response);
                    }
                });
    }
    //设置刷新或加载状态
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean success) {
        // true closes the pull-to-refresh header and false the load-more footer, finishing it as
        // success or failure.
        if (upOrDown) {
            RefreshLayout.finishRefresh(success);
        } else {
            RefreshLayout.finishLoadMore(success);
        }
    }
}
