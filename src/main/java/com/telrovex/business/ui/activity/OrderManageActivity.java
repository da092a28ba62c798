/*
 * Shows a paged list of the user's orders, fetched with fixed status and pay filters, and lets the
 * user select orders and delete them in one server call. initData sets up the refresh layout and
 * adapter and loads page 1. Pull-to-refresh resets to page 1 and empties the list, and load-more
 * asks for the next page; both append parsed OrderInfo items to mOrderInfoList, which the adapter
 * shows. Item clicks and the select-all row keep each item's selector flag, mSelectorCount and the
 * select-all icon in step. Confirming the warning dialog sends the selected order numbers, and on
 * success removes those rows by position and posts an event.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.telrovex.business.adapter.OrderManageAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.OrderInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单管理
 */
@BindEventBus
public class OrderManageActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
        
    @BindView(R.id.rv_order_manage_list)
    RecyclerView mRvList;
    
    @BindView(R.id.srl_order_manage_refresh)
    SmartRefreshLayout mSrlRefresh;
    
    @BindView(R.id.iv_order_manage_all)
    ImageView mIvAll;
    
    private OrderManageAdapter mOrderManageAdapter;

    /**
     * The adapter is built on this same instance, so rows are changed by mutating it in place and
     * then notifying the adapter; replacing the reference would leave the adapter showing the old
     * list.
     */
    private ArrayList<OrderInfo> mOrderInfoList;

    /**
     * 选中的订单数量
     */
    private int mSelectorCount;

    /**
     * Order numbers of the selected items, each followed by a comma; emptied and rebuilt every
     * time deletion is confirmed.
     */
    private StringBuffer mNoBuffer;
    
    /**
     * List positions of the selected items in ascending order, each followed by a comma; read back
     * after a successful delete to remove those rows.
     */
    private StringBuffer mPositionBuffer;
    
    /**
     * 用户ID
     */
    private String mUserId;

    /**
     * 查询的订单状态
     */
    private int ORDERSTATUS = 2;

    /**
     * 查询的是否支付
     */
    private int ISPAY = 1;

    /**
     * 查询的类型
     */
    private int QUERYORDERFLAG = 1;

    /**
     * 每页请求多少条数据
     */
    private int PAGESIZE = 10;
    
    /**
     * 修改订单的标志
     */
    private int MODIFYORDERFLAG = 0;

    /**
     * 请求第几页
     */
    private int mPageNumber = 1;

    /**
     * True while a pull-to-refresh request runs and false for load-more; it starts false, so the
     * first load also closes the load-more indicator. setRefreshOrLoadmoreState and the error
     * rollback both read it.
     */
    private boolean mUpOrDown;

    @Override
    protected int initView() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Nothing is selected yet, so the selection count in the title starts at "0".
        mTvTitle.setText(String.format(getResources().getString(R.string.order_selector), "0"));

        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));

        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));

        mNoBuffer = new StringBuffer();

        mPositionBuffer = new StringBuffer();

        mUserId = PreferencesUtil.getString("ui", true);

        mOrderInfoList = new ArrayList<>();

        mOrderManageAdapter = new OrderManageAdapter(R.layout.item_order_manage, mOrderInfoList, this);

        mRvList.setLayoutManager(new LinearLayoutManager(this));

        mRvList.setAdapter(mOrderManageAdapter);

        // Binding gives the adapter the RecyclerView it uses as the parent when setEmptyView
        // inflates the empty layout from its id, so this call comes before setEmptyView.
        mOrderManageAdapter.bindToRecyclerView(mRvList);

        mOrderManageAdapter.setEmptyView(R.layout.layout_order_empty);

        // Loads page 1 with mUpOrDown still false.
        queryGoodsInfo(mUserId, ORDERSTATUS, ISPAY, QUERYORDERFLAG, mPageNumber, PAGESIZE);

    }

    @Override
    protected void initEvent() {

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The page number is advanced before the request; onError steps it back if the
                // request fails.
                queryGoodsInfo(mUserId, ORDERSTATUS, ISPAY, QUERYORDERFLAG, ++mPageNumber, PAGESIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A refresh starts from scratch: page 1, no selection, select-all icon off.
                mUpOrDown = true;
                mPageNumber = 1;
                mSelectorCount = 0;

                mIvAll.setSelected(false);

                mSelectorCount = 0;

                mTvTitle.setText(String.format(getResources().getString(R.string.order_selector), "0"));

                // Old rows are cleared at once so they aren't shown beside the new page, which
                // onSuccess appends to the now-empty list.
                if (mOrderInfoList.size() > 0) {

                    mOrderInfoList.clear();

                    mOrderManageAdapter.notifyDataSetChanged();
                }

                queryGoodsInfo(mUserId, ORDERSTATUS, ISPAY, QUERYORDERFLAG, mPageNumber, PAGESIZE);

            }
        });

        mOrderManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a stale position that is outside the current list.
                if (mOrderInfoList.size() > 0 && position < mOrderInfoList.size() && position >= 0) {

                    OrderInfo orderInfo = mOrderInfoList.get(position);

                    orderInfo.setSelector(!orderInfo.isSelector());

                    mOrderManageAdapter.notifyItemChanged(position);

                    if (orderInfo.isSelector()) {
                        // The counter follows the flag just toggled; it is clamped so it can't go
                        // below zero.
                        mSelectorCount++;
                    } else {
                        mSelectorCount--;
                        if (mSelectorCount < 0) {
                            mSelectorCount = 0;
                        }
                    }

                    mTvTitle.setText(getResources().getString(R.string.order_selector, String.valueOf(mSelectorCount)));

                    // With 3 orders loaded, selecting the third one brings the count to 3, which
                    // equals the size, so the select-all icon turns on; deselecting any one turns
                    // it off.
                    if (mSelectorCount == mOrderInfoList.size()) {
                        mIvAll.setSelected(true);
                    } else {
                        mIvAll.setSelected(false);
                    }

                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {

    }

    @OnClick({R.id.tv_activity_actionbar_right, R.id.ll_order_manage_all, R.id.ll_order_manage_delete, R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {

            case R.id.tv_activity_actionbar_right:
            case R.id.iv_activity_actionbar_left:
                finish();
                break;

            case R.id.ll_order_manage_all:

                // The icon is toggled first and its new state then decides the selection of every
                // item. With an empty list the icon still toggles, but the count is left
                // unchanged.
                mIvAll.setSelected(!mIvAll.isSelected());

                if (mOrderInfoList.size() > 0) {

                    boolean selected = mIvAll.isSelected();

                    if (selected) {
                        mSelectorCount = mOrderInfoList.size();
                    } else {
                        mSelectorCount = 0;
                    }

                    mTvTitle.setText(getResources().getString(R.string.order_selector, String.valueOf(mSelectorCount)));

                    for (OrderInfo orderInfo : mOrderInfoList) {
                        orderInfo.setSelector(selected);
                    }

                    mOrderManageAdapter.notifyDataSetChanged();
                }

                break;

            case R.id.ll_order_manage_delete:

                // The confirmation dialog only opens when at least one order is selected.
                if (mSelectorCount > 0) {
                    showWarningDialog(1);
                }


                break;
        }
    }


    /**
     * 确认删除选中订单的对话框
     *
     * @param type
     */
    private void showWarningDialog(final int type) {


        final WarningDialog warningDialog = new WarningDialog(this, type);

        warningDialog.show();

        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {

                warningDialog.dismiss();

                // Values from an earlier confirmation are cleared so they are not sent again.
                if (mNoBuffer.length() > 0) {
                    mNoBuffer.delete(0, mNoBuffer.length());
                }
                
                if (mPositionBuffer.length() > 0) {
                    mPositionBuffer.delete(0, mPositionBuffer.length());
                }

                for (OrderInfo orderInfo : mOrderInfoList) {

                    if (orderInfo.isSelector()) {

                        // Selecting rows 0 and 2 with numbers A and C gives "A,C," and "0,2,"; the
                        // trailing comma is kept in both strings.
                        mNoBuffer.append(orderInfo.getOrderno()).append(",");
                        
                        mPositionBuffer.append(mOrderInfoList.indexOf(orderInfo)).append(",");
                    }
                }

                // MODIFYORDERFLAG (0) goes to the server as orderFlag for all the selected orders.
                modifyOrderFlag(MODIFYORDERFLAG, mNoBuffer.toString(), mPositionBuffer.toString());

            }
        });
    }

    /**
     * 查询订单
     *
     */
    private void queryGoodsInfo(String userid, int orderstatus, int ispay, int queryorderflag, int start, int pageSize) {

        // start carries the 1-based page number, not a row offset; pageSize is fixed at 10 items
        // per page.
        OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL())
                .tag(this)
                .params("userid", userid)
                .params("orderstatus", orderstatus)
                .params("ispay", ispay)
                .params("start", start)
                .params("pageSize", pageSize)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {

                        // The refresh or load-more indicator is closed as a success whatever code
                        // the body returns.
                        setRefreshOrLoadmoreState(mUpOrDown, true);

                        JSONObject jsonObject = response.body();

                        Logger.d(jsonObject);

                        // Only code 200 counts as success; "data" is read as a string and parsed
                        // again to get the page object.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {

                            jsonObject = JSON.parseObject(jsonObject.getString("data"));

                            // When nextPage is false, load-more is turned off, so the list can't
                            // ask for pages past the end.
                            mSrlRefresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));

                            if (jsonObject.containsKey("result")) {

                                JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));

                                // Each element is turned back into text and parsed into an
                                // OrderInfo, then appended after the rows already loaded.
                                for (Object object : jsonArray) {
                                    OrderInfo orderInfo = JSON.parseObject(object.toString(), OrderInfo.class);

                                    mOrderInfoList.add(orderInfo);
                                }

                                mOrderManageAdapter.notifyDataSetChanged();
                            }

                        } else {
                            new TipDialog(OrderManageActivity.this, jsonObject.getString("message")).show();
                        }

                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // After a failed load-more the page number is stepped back, so the next
                        // load-more asks for the same page again; a failed refresh keeps page 1.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (!mUpOrDown) {
                            mPageNumber--;
                        }
                        super.onError(response);
                    }
                });


    }

    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean success) {

        // True closes the refresh header and false closes the load-more footer; success decides
        // how the indicator finishes.
        if (upOrDown) {
            mSrlRefresh.finishRefresh(success);
        } else {
            mSrlRefresh.finishLoadMore(success);
        }
    }

    /**
     * 修改多个订单状态
     *
     * @param orderflag 修改订单的标志
     * @param ids       以逗号分隔的订单号
     * @param position  以逗号分隔的列表位置
     */
    private void modifyOrderFlag(int orderflag, String ids, final String position) {

        // orderNos is the comma-joined string, trailing comma included.
        OkGo.<JSONObject>get(UrlUtil.getModifyOrderFlagURL())
                .tag(this)
                .params("orderFlag", orderflag)
                .params("orderNos", ids)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Closes whichever indicator mUpOrDown selects, in the same way as after a
                        // page load.
                        setRefreshOrLoadmoreState(mUpOrDown, true);

                        JSONObject jsonObject = response.body();

                        Logger.d(jsonObject);
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {

                            //发送订单移除消息
                            EventBusUtil.post(new MessageEvent<>(1118754));

                            // The deleted orders were the selected ones, so the selection, the
                            // select-all icon and the title count all go back to zero.
                            mSelectorCount = 0;

                            mIvAll.setSelected(false);

                            mTvTitle.setText(getResources().getString(R.string.order_selector, String.valueOf(mSelectorCount)));
                            
                            // String.split drops trailing empty strings, so "0,2," becomes
                            // ["0","2"].
                            String[] split = position.split(",");

                            // Rows are removed from the highest position down, so earlier removals
                            // don't shift the positions still to be removed; with "0,2", row 2
                            // goes first, then row 0.
                            for (int index = split.length - 1; index >= 0; index--) {
                                mOrderInfoList.remove(Integer.parseInt(split[index]));
                            }

                            mOrderManageAdapter.notifyDataSetChanged();

                        } else {
                            new TipDialog(OrderManageActivity.this, jsonObject.getString("message")).show();
                        }

                        jsonObject.clear();
                    }
                });
    }
}
