/*
 * Searches the merchant goods library by name and shows the hits in a two-column grid with
 * pull-to-refresh and paged load-more. A new search (the keyboard search key, the search button or
 * a pull-down) sets mUpOrDown to true, clears the list and resets to page 1. Load-more sets
 * mUpOrDown to false and advances the page. queryGoodsList sends the store id from preferences,
 * the type from the launching Intent, the page and the trimmed query. It then appends the parsed
 * results and ends the matching animation, and on a failed load-more it rolls the page counter
 * back.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.telrovex.business.adapter.GoodsDepotAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.GoodsDepot;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *  搜索商家库商品
 * 
 */
public class SearchStoreHouseActctivty extends BaseActivity {
    @BindView(R.id.goodsRefreshLayout)
    RecyclerView goodsRefreshLayout;
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.searchGoods)
    EditText searchGoods;
    /**
     * Backing list shared with the adapter; new searches clear it and each successful response
     * appends to it.
     */
    private ArrayList<GoodsDepot> mGoodsDepot;
    private GoodsDepotAdapter mGoodsDepotAdapter;
    /**
     * Page number sent as "start", starting at 1; it is incremented before a load-more request and
     * decremented if that request fails.
     */
    private int mPageNumber = 1;
    /**
     * True for a refresh or new search and false for load-more. The response callbacks read this
     * field when they run, so it decides which animation ends and whether the page rolls back.
     */
    private boolean mUpOrDown;
    private int width;
    private int mytype;
    private int pageSize =14;
    @Override
    protected int initView() {
        return R.layout.activity_search_store_house;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mGoodsDepot = new ArrayList<>();
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // Screen width in pixels, read once here and handed to the adapter.
        width = outMetrics.widthPixels;
        mGoodsDepotAdapter = new GoodsDepotAdapter(R.layout.item_commodity, mGoodsDepot, this, width);
        goodsRefreshLayout.setLayoutManager(new GridLayoutManager(this,2));
        goodsRefreshLayout.setAdapter(mGoodsDepotAdapter);
        // The adapter is bound to the RecyclerView before setEmptyView, so the empty layout can be
        // inflated into it.
        mGoodsDepotAdapter.bindToRecyclerView(goodsRefreshLayout);
        mGoodsDepotAdapter.setEmptyView(R.layout.layout_goods_storehouse_empty);
        // The launching Intent must carry a numeric string under "type"; a missing or non-numeric
        // value makes this parse throw NumberFormatException during setup.
        mytype = Integer.valueOf(getIntent().getStringExtra("type"));
    }

    @Override
    protected void initEvent() {
        searchGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key starts a fresh search from page 1 with the trimmed
                // field text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mUpOrDown =true;
                    mGoodsDepot.clear();
                    mPageNumber = 1;
                    queryGoodsList(""+ PreferencesUtil.getString("ui",true),mytype,searchGoods.getText().toString().trim());
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        mGoodsDepotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_upGoods:
                        // position indexes mGoodsDepot directly; this lines up with the adapter
                        // because both use the same list.
                        startActivity(new Intent(SearchStoreHouseActctivty.this,CommodityStorehouseDetailActivity.class)
                                .putExtra("goodsData",mGoodsDepot.get(position)));
                        break;
                    default:
                        break;
                }
            }
        });
        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current items and requests the next page. For example, after
                // pages 1 and 2 are shown, start is sent as 3.
                mUpOrDown = false;
                mPageNumber++;
                queryGoodsList(""+ PreferencesUtil.getString("ui",true),mytype,searchGoods.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down repeats the current query from page 1 and replaces the list.
                mUpOrDown = true;
                mGoodsDepot.clear();
                mPageNumber = 1;
                queryGoodsList(""+ PreferencesUtil.getString("ui",true),mytype,searchGoods.getText().toString().trim());
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left,R.id.yesSearch})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.yesSearch:
                mUpOrDown = true;
                mGoodsDepot.clear();
                mPageNumber = 1;
                queryGoodsList(""+ PreferencesUtil.getString("ui",true),mytype,searchGoods.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    private void queryGoodsList(String userId,int typeId,String goodsName) {
        // For a new search the list was just cleared, so this notification empties the grid and
        // shows the empty layout before the response arrives.
        if (mUpOrDown) mGoodsDepotAdapter.notifyDataSetChanged();
        OkGo.<JSONObject>get(UrlUtil.getGoodsDepotList())
                .tag(this)
                .params("storeId",userId)
                .params("typeId",typeId)
                .params("start", mPageNumber)
                .params("pageSize",pageSize)
                .params("goodsName",goodsName)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The animation is ended as successful even when the body's code is not
                        // 200.
                        setRefreshOrLoadmoreState(mUpOrDown,true);
                        JSONObject activityDetailObject = response.body();
                        Logger.d(activityDetailObject);
                        Log.e("商品库参数",""+activityDetailObject.toString());
                        // Only a body whose code is 200 is read as data; any other code shows the
                        // server's message in a dialog.
                        if (activityDetailObject.containsKey("code") && activityDetailObject.getInteger("code") == 200) {
                            JSONObject dataObject = JSON.parseObject(activityDetailObject.getString("data"));
                            // The server's nextPage flag decides whether load-more stays enabled,
                            // so the last page turns it off.
                            RefreshLayout.setEnableLoadMore(dataObject.getBoolean("nextPage"));
                            if (dataObject.containsKey("result")) {
                                JSONArray jsonArray = JSON.parseArray(dataObject.getString("result"));
                                // Each array element is turned back into JSON text and parsed into
                                // a GoodsDepot, then appended after any earlier pages.
                                for (Iterator iterator = jsonArray.iterator(); iterator.hasNext(); ) {
                                    Object next = iterator.next();
                                    mGoodsDepot.add(JSON.parseObject(next.toString(),GoodsDepot.class));
                                }
                                mGoodsDepotAdapter.notifyDataSetChanged();

                            }
                            dataObject.clear();
                        } else {
                            // A rejected load-more moves the page back, for example from 3 to 2,
                            // so the next load-more asks for page 3 again. A rejected refresh
                            // stays on page 1.
                            if (!mUpOrDown) mPageNumber--;
                            new TipDialog(SearchStoreHouseActctivty.this, activityDetailObject.getString("message")).show();
                            activityDetailObject.clear();
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // On a request failure the animation ends as failed and the same page
                        // rollback applies before the base callback's error handling runs.
                        setRefreshOrLoadmoreState(mUpOrDown,false);
                        if (!mUpOrDown) mPageNumber--;
                        super.onError(response);
                    }
                });
    }

    /**
     * The parameter shadows the field, so the caller's value decides: true ends a refresh, false
     * ends a load-more.
     */
    private void setRefreshOrLoadmoreState(boolean mUpOrDown, boolean state) {
        if (mUpOrDown) {
            RefreshLayout.finishRefresh(state);
        } else {
            RefreshLayout.finishLoadMore(state);
        }
    }
}
