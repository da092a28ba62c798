/*
 * Shows a paged order list for one of three statuses chosen by three header tabs, with
 * pull-to-refresh, load-more and per-status counts in the headers. Refresh, a header tap and the
 * two matching events reset mPageNumber to 1 and empty mOrderInfoList, which the adapter also
 * displays, before calling queryOrderInfo. Load-more advances the page and appends instead.
 * mRequestSeq lets only the latest list request apply its rows. mUpOrDown tells the response which
 * refresh-layout animation to finish. Header counts come from a separate request on first load and
 * on each refresh.
 */
package com.telrovex.business.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telrovex.business.adapter.OrderAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.OrderInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.OrderDetailActivity;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: tabbar订单
 */
@BindEventBus
public class OrderFragment extends BaseFragment {

    @BindView(R.id.tv_fragment_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_home_order_new)
    TextView mTvNew;
    @BindView(R.id.tv_home_order_sure)
    TextView mTvSure;
    @BindView(R.id.tv_home_order_finish)
    TextView mTvFinish;
    @BindView(R.id.view_home_order_new)
    View mViewNew;
    @BindView(R.id.view_home_order_sure)
    View mViewSure;
    @BindView(R.id.view_home_order_finish)
    View mViewFinish;
    @BindView(R.id.srl_home_order_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_home_order_list)
    RecyclerView mRvList;

    /**
     * True after a pull-to-refresh and false after a load-more. A header tap leaves it as it was,
     * so that request finishes whichever animation the last gesture set.
     */
    private boolean mUpOrDown;
    /**
     * 1-based page number, sent to the server as "start".
     */
    private int mPageNumber=1;
    /**
     * Raised by one for each list request, so a response can tell whether a newer request has
     * started since it was sent.
     */
    private int mRequestSeq;
    private OrderAdapter mOrderAdapter;
    /**
     * The adapter is built on this same list, so rows appended here are what it shows, and item
     * positions index into it.
     */
    private ArrayList<OrderInfo> mOrderInfoList;

    /**
     * Current status, 0, 1 or 2, sent as orderstatus and shown by showSelectorTitle.
     */
    private int mSelectorPosition=0;
    private String mUserId;

    private int ISPAY = 1;
    private int ORDERFLAG = 1;
    /**
     * 每页长度
     */
    private int PAGESIZE = 10;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_tab_order, container, false);
    }

    @Override
    protected void initData() {
        mTvTitle.setText(mContext.getResources().getString(R.string.tab_order));
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        // Highlights the header for the starting status before the first query.
        showSelectorTitle(mSelectorPosition);
        mOrderInfoList = new ArrayList<>();
        mOrderAdapter = new OrderAdapter(R.layout.item_order_fragment_info, mOrderInfoList, mContext);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mOrderAdapter);
        // setEmptyView with a layout id inflates into the bound RecyclerView, so binding comes
        // first.
        mOrderAdapter.bindToRecyclerView(mRvList);
        mOrderAdapter.setEmptyView(R.layout.layout_order_empty);

        mUserId = PreferencesUtil.getString("ui",true);
        queryOrderInfo(mUserId, mSelectorPosition, ISPAY, ORDERFLAG, mPageNumber, PAGESIZE);

        getOrdersNumber(mUserId);
    }

    @Override
    protected void initEvent() {
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The pre-increment advances the page before the call, for example from 2 to 3.
                // onError rolls it back if that request fails.
                queryOrderInfo(mUserId, mSelectorPosition, ISPAY, ORDERFLAG, ++ mPageNumber, PAGESIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                // A refresh restarts at page 1 and clears the old rows first, because the response
                // appends. It also refetches the header counts.
                mPageNumber = 1;
                if (mOrderInfoList.size() > 0) {
                    mOrderInfoList.clear();
                    mOrderAdapter.notifyDataSetChanged();
                }
                getOrdersNumber(mUserId);
                queryOrderInfo(mUserId, mSelectorPosition, ISPAY, ORDERFLAG, mPageNumber, PAGESIZE);
            }
        });

        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The click position indexes mOrderInfoList directly, since the adapter shows that
                // list with no header rows.
                bundle.putString("orderNo", mOrderInfoList.get(position).getOrderno());
                startActivity(OrderDetailActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.ll_home_order_new, R.id.ll_home_order_sure, R.id.ll_home_order_finish})
    public void clickView(View view) {
        switch (view.getId()) {
            // 新订单
            case R.id.ll_home_order_new:
                mSelectorPosition = 0;
                break;
            // 已确定
            case R.id.ll_home_order_sure:
                mSelectorPosition = 1;
                break;
            // 已完成
            case R.id.ll_home_order_finish:
                mSelectorPosition = 2;
                break;
        }
        // Changing status restarts at page 1 with an empty list, so rows from the previous status
        // are not mixed in.
        mPageNumber = 1;
        showSelectorTitle(mSelectorPosition);
        if (mOrderInfoList.size() > 0) {
            mOrderInfoList.clear();
            mOrderAdapter.notifyDataSetChanged();
        }
        queryOrderInfo(mUserId, mSelectorPosition, ISPAY, ORDERFLAG, mPageNumber, PAGESIZE);
    }

    /**
     * 新订单
     * 已接单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Reloads the current status from page 1 after clearing the list.
        if (messageEvent.getCode() == 1118754 || messageEvent.getCode() == 1119846) {
            mPageNumber = 1;
            if (mOrderInfoList.size() > 0) {
                mOrderInfoList.clear();
                mOrderAdapter.notifyDataSetChanged();
            }
            queryOrderInfo(mUserId, mSelectorPosition, ISPAY, ORDERFLAG, mPageNumber, PAGESIZE);
        }
    }


    /**
     * 显示三个选项状态
     *
     * @param position 0, 1, 2
     */
    private void showSelectorTitle(int position) {
        mTvNew.setSelected(position == 0);
        mViewNew.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        mTvSure.setSelected(position == 1);
        mViewSure.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        mTvFinish.setSelected(position == 2);
        mViewFinish.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 新订单查询
     *
     * @param userId
     *          用户id
     * @param selectorPosition
     *          下方状态值0, 1, 2
     * @param isPay
     *          是否付款
     * @param orderFlag
     *          订单标记，未作为请求参数发送
     * @param pageNumber
     *          当前页数
     * @param pageSize
     *          每页长度
     */
    private void queryOrderInfo(String userId, final int selectorPosition, final int isPay, final int orderFlag,
                                final int pageNumber, final int pageSize) {
        // Example: two quick header taps send requests 5 and 6. When response 5 arrives,
        // mRequestSeq is already 6, so it is dropped and the old status's rows are not appended.
        final int requestSeq = ++mRequestSeq;
        OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL())
                .tag(this)
                .params("userid", userId)
                .params("orderstatus", selectorPosition)
                .params("ispay", isPay)
                .params("start", pageNumber)
                .params("pageSize", pageSize)
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        Log.e("订单参数", jsonObject.toString());
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            // The server's nextPage flag turns load-more on or off for the next
                            // pull.
                            mSrlRefresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            if (jsonObject.containsKey("result")) {
                                // Each element of result is parsed into an OrderInfo and appended.
                                // setNewData is handed the same list the adapter already holds.
                                JSONArray result = JSON.parseArray(jsonObject.getString("result"));
                                for (Object resultInfo : result) {
                                    OrderInfo orderInfo = JSON.parseObject(resultInfo.toString(), OrderInfo.class);
                                    mOrderInfoList.add(orderInfo);
                                }
                                mOrderAdapter.setNewData(mOrderInfoList);
                                mOrderAdapter.notifyDataSetChanged();
                            }
                        } else {
                            new TipDialog(mContext, jsonObject.getString("message")).show();
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // The animation is finished as failed even for stale requests. The page
                        // rolls back only for the latest request beyond page 1. Example: a
                        // load-more of page 3 fails, mPageNumber becomes 2, and the next pull asks
                        // for page 3 again.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (requestSeq == mRequestSeq && pageNumber > 1) {
                            mPageNumber = pageNumber - 1;
                        }
                        super.onError(response);
                    }
                });
    }

    /**
     * 设置上拉加载刷新状态
     *
     * @param ud (UpOrDown)：true下拉刷新，false上拉加载
     * @param sf 成功(SuccessOrFailure) true成功，false失败
     */
    private void setRefreshOrLoadmoreState(boolean ud, boolean sf) {
        // ud picks between the refresh and load-more finish calls, and sf is passed on as their
        // success flag.
        if (ud) {
            mSrlRefresh.finishRefresh(sf);
        } else {
            mSrlRefresh.finishLoadMore(sf);
        }
    }

    /**
     * 订单数量查询接口
     */
    private void getOrdersNumber(String userId) {
        // Fills the three header labels by formatting each string resource with one count. For
        // example, okOrders 4 goes into title_sure. Only newOrders, okOrders and successOrders are
        // read here.
        OkGo.<JSONObject>get(UrlUtil.getOrdersNumberURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            mTvNew.setText(String.format(mContext.getResources().getString(R.string.title_new),
                                    String.valueOf(jsonObject.getInteger("newOrders"))));
                            mTvSure.setText(String.format(mContext.getResources().getString(R.string.title_sure),
                                    String.valueOf(jsonObject.getInteger("okOrders"))));
                            mTvFinish.setText(String.format(mContext.getResources().getString(R.string.title_finish),
                                    String.valueOf(jsonObject.getInteger("successOrders"))));
                        } else {
                            new TipDialog(mContext, jsonObject.getString("message")).show();
                        }
                        // Empties the parsed data object on success, or the response body
                        // otherwise.
                        jsonObject.clear();
                    }
                });
    }

}
