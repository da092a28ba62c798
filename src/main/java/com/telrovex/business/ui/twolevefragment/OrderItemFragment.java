/*
 * Shows one user's orders for a single status tab as a paged list, ten orders a page, fetched from
 * the order query service. initData builds the adapter over mOrderInfoList and loads page one only
 * for position 0. onRefresh, refNewOrder and getNewOrder clear the list and reload page one, while
 * onLoadMore asks for the next page. Every load goes through queryOrderInfo, which gives each
 * request a rising id so that only the newest response fills the list. It also closes the refresh
 * or load-more indicator chosen when the request was sent. setSelectorPosition must run before
 * initData for the first load to use the right status.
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
import com.telrovex.business.adapter.OrderAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.OrderInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.OrderDetailActivity;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderItemFragment extends BaseFragment {
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    /**
     * Shared with the adapter: responses append to this list and the adapter displays it, so
     * clearing it and notifying empties the screen at once. Item clicks index into it by adapter
     * position.
     */
    private ArrayList<OrderInfo> mOrderInfoList;
    private OrderAdapter mOrderAdapter;
    /**
     * True while a page-one reload is pending and false for load-more. It is read when the
     * request is sent, to pick which indicator its response closes.
     */
    private boolean mUpOrDown;
    private String mUserId;
    /**
     * 1-based page sent as start. Every reload resets it to 1, and it is raised before each
     * load-more request.
     */
    private int mPageNumber = 1;
    /**
     * Status tab index, sent as orderstatus, except that position 4 is sent as 3 by refresh,
     * load-more and refNewOrder.
     */
    private int mSelectorPosition;
    private int ISPAY = 1;
    private int ORDERFLAG = 1;
    private int PAGESIZE = 10;
    /**
     * Counts requests sent. A response whose captured id no longer equals this value is stale and
     * is dropped.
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
        mOrderAdapter = new OrderAdapter(R.layout.item_order_fragment_info, mOrderInfoList,
                mContext);
        //列表
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderRecyclerView.setAdapter(mOrderAdapter);
        mOrderAdapter.bindToRecyclerView(orderRecyclerView);
        // Layout the adapter shows while the list holds no orders, including right after a reload
        // clears it.
        mOrderAdapter.setEmptyView(R.layout.layout_order_empty);
        //获取当前用户id
        mUserId = PreferencesUtil.getString("ui", true);
        //打印订单状态值
        Log.e("136", "mSelectorPosition: " + mSelectorPosition);

        // Only the status-0 tab loads on creation. Other tabs stay empty until onRefresh,
        // getNewOrder or refNewOrder runs.
        if (mSelectorPosition == 0) {
            //查询当前用户所有订单
            queryOrderInfo(mUserId, mSelectorPosition, ISPAY, ORDERFLAG, mPageNumber, PAGESIZE);
        }
    }

    @Override
    protected void initEvent() {
        //刷新和加载更多
        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the request so its response closes the load-more footer, and a
                // failure gives the page back.
                mUpOrDown = false;
                // The pre-increment sends the next page: after page 2 this asks for 3. Position 4
                // queries status 3, as refresh does.
                if (mSelectorPosition == 4) {
                    //查询当前用户的指定订单
                    queryOrderInfo(mUserId, 3, ISPAY, ORDERFLAG, ++mPageNumber, PAGESIZE);
                } else {
                    //查询当前用户的指定订单
                    queryOrderInfo(mUserId, mSelectorPosition, ISPAY, ORDERFLAG, ++mPageNumber,
                            PAGESIZE);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // The reload starts from page one, and the list is emptied first because
                // successful responses only append.
                mPageNumber = 1;
                // Any exception while clearing is swallowed, so the reload request is still sent.
                try {
                    if (mOrderInfoList.size() > 0) {
                        //清空集合
                        mOrderInfoList.clear();
                        //刷新列表
                        mOrderAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                // Posts a MessageEvent with this fixed code through EventBusUtil before each
                // reload. getNewOrder and refNewOrder post the same code.
                EventBusUtil.post(new MessageEvent<>(1123097));
                if (mSelectorPosition == 4) {
                    //查询当前用户的指定订单
                    queryOrderInfo(mUserId, 3, ISPAY, ORDERFLAG, mPageNumber, PAGESIZE);
                } else {
                    //查询当前用户的指定订单
                    queryOrderInfo(mUserId, mSelectorPosition, ISPAY, ORDERFLAG, mPageNumber,
                            PAGESIZE);
                }
            }
        });
        //条目点击事件
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the shared list directly, and the order number is the only
                // value handed to the detail screen.
                bundle.putString("orderNo", mOrderInfoList.get(position).getOrderno());
                startActivity(OrderDetailActivity.class, bundle);
            }
        });
    }

    //设置订单状态
    public void setSelectorPosition(int selectorPosition) {
        // Only stores the index. Nothing reloads until a later load call reads it.
        mSelectorPosition = selectorPosition;
    }
    public void getNewOrder() {
        // Acts only for positions 0, 1 and 3, so a call on position 2 or 4 does nothing. The
        // position is sent unchanged, without refNewOrder's 4-to-3 mapping.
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
            //查询当前用户的指定订单
            queryOrderInfo(mUserId, mSelectorPosition, ISPAY, ORDERFLAG, mPageNumber, PAGESIZE);
        }
    }
    /**
     * Reloads page one for the current tab whatever its position, with the same 4-to-3 status
     * mapping as onRefresh.
     */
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
        Log.e("136", "=====================》: " + mSelectorPosition);
        if (mSelectorPosition == 4) {
            //查询当前用户的指定订单
            queryOrderInfo(mUserId, 3, ISPAY, ORDERFLAG, mPageNumber, PAGESIZE);
        } else {
            //查询当前用户的指定订单
            queryOrderInfo(mUserId, mSelectorPosition, ISPAY, ORDERFLAG, mPageNumber, PAGESIZE);
        }
    }
    /**
     * Parameters shadow the fields of the same names, so the request sends the values passed in.
     * mUpOrDown, by contrast, is read from the field when the request is sent.
     */
    private void queryOrderInfo(String userId, int selectorPosition, int ISPAY, int ORDERFLAG,
                                int mPageNumber,int PAGESIZE) {
        // Captured now because mUpOrDown may change before the response arrives. A load-more sent
        // just before a refresh must still close the load-more footer.
        final boolean upOrDown = mUpOrDown;
        // Example: a refresh sends id 5, then refNewOrder sends id 6 before 5 returns. Response 5
        // only closes its indicator, so page one is not appended twice.
        final int requestId = ++mRequestId;
        OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL())
                .tag(this)
                .params("userid",userId)
                .params("orderstatus",selectorPosition)
                .params("ispay",ISPAY)
                .params("start", mPageNumber)
                .params("pageSize", PAGESIZE)
                .params("status",1)
                .execute(new JsonObjectCallback() {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is closed before the stale check, so even a dropped
                        // response stops its spinner.
                        setRefreshOrLoadmoreState(upOrDown, true);
                        if (requestId != mRequestId) {
                            return;
                        }
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        Log.e("订单参数", "" + jsonObject.toString());
                        // Anything but code 200, including a missing code, counts as failure: a
                        // load-more gives its page back and the server message is shown in a
                        // dialog.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));//取data中内容
                            //是否有下一页
                            RefreshLayout.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            if (jsonObject.containsKey("result")) {
                                JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                                // Each element is serialized again, mapped to OrderInfo and
                                // appended, so page 2's orders land after page 1's ten.
                                for (Object item : jsonArray) {
                                    //赋值
                                    mOrderInfoList.add(JSON.parseObject(item.toString(), OrderInfo.class));
                                }
                                //传递集合
                                mOrderAdapter.setNewData(mOrderInfoList);
                                //刷新适配器
                                mOrderAdapter.notifyDataSetChanged();
                            }
                        } else {
                            restorePageNumber();
                            TipDialog mTipDialog = new TipDialog(mContext, jsonObject.getString("message"));
                            mTipDialog.show();
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(upOrDown, false);
                        // Only the newest request gives back its page. A failed stale request
                        // leaves mPageNumber alone.
                        if (requestId == mRequestId) {
                            restorePageNumber();
                        }
                        super.onError(response);
                    }
                });
    }
    //设置刷新或加载状态
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean success) {
        // true closes the pull-to-refresh header and false the load-more footer. success decides
        // how the indicator finishes.
        if (upOrDown) {
            RefreshLayout.finishRefresh(success);
        } else {
            RefreshLayout.finishLoadMore(success);
        }
    }
    // A failed load-more gives back its page so the next load-more asks for it again.
    private void restorePageNumber() {
        // Reads the current field rather than a captured value. After a refresh or reload it is
        // true, and the page stays at 1.
        if (!mUpOrDown) {
            mPageNumber--;
        }
    }
}
