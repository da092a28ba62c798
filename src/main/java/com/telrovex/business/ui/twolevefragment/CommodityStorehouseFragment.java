/*
 * Shows a store's warehouse goods in a two-column grid, fetched page by page from the server, with
 * pull-to-refresh and load-more. initData builds the list and adapter and requests page 1. The
 * refresh listener clears the list and resets to page 1, while load-more advances mPageNumber;
 * both then call queryGoodsList with the stored "ui" preference as storeId and mytype as typeId.
 * mUpOrDown records which gesture started the request, so the response callback can finish the
 * matching indicator. Each successful page is appended to mGoodsDepot, and a failed load-more
 * rolls the page number back.
 */
package com.telrovex.business.ui.twolevefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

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
import com.telrovex.business.adapter.GoodsDepotAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.GoodsDepot;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.CommodityStorehouseDetailActivity;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

/**
 * 功能描述：商品仓库界面
 */
public class CommodityStorehouseFragment extends BaseFragment {

    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.goodsRefreshLayout)
    RecyclerView goodsRefreshLayout;
    /**
     * This is the 1-based page sent as "start". It is reset to 1 on refresh and incremented before
     * each load-more request.
     */
    private int mPageNumber = 1;
    /**
     * It is true while the pending request came from pull-to-refresh and false for load-more, and
     * both response callbacks read it.
     */
    private boolean mUpOrDown;
    private GoodsDepotAdapter mGoodsDepotAdapter;
    /**
     * This is the backing list passed to the adapter. It is filled and cleared only here, each
     * time followed by notifyDataSetChanged.
     */
    private ArrayList<GoodsDepot> mGoodsDepot;
    private int pageSize=14;
    /**
     * width is the screen width in pixels and goes to the adapter's constructor. mytype is sent as
     * typeId with every query.
     */
    private int width,mytype;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_commodity_storehouse, container, false);

        return view;
    }

    @Override
    protected void initData() {
        mGoodsDepot = new ArrayList<>();
        WindowManager windowManager=getActivity().getWindowManager();
        DisplayMetrics displayMetrics=new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        width=displayMetrics.widthPixels;
        mGoodsDepotAdapter = new GoodsDepotAdapter(R.layout.item_commodity, mGoodsDepot, getActivity(),width);
        goodsRefreshLayout.setLayoutManager(new GridLayoutManager(getActivity(),2));
        goodsRefreshLayout.setAdapter(mGoodsDepotAdapter);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the adapter
        // must be bound before that call.
        mGoodsDepotAdapter.bindToRecyclerView(goodsRefreshLayout);
        mGoodsDepotAdapter.setEmptyView(R.layout.layout_goods_storehouse_empty);
        // The first request goes out with mPageNumber at its starting value of 1.
        queryGoodsList(""+ PreferencesUtil.getString("ui",true),mytype);
    }

    @Override
    protected void initEvent() {
        // Only taps on the ll_upGoods child open the detail screen; any other child click falls
        // through without action.
        mGoodsDepotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_upGoods:
                        // position is used as an index into mGoodsDepot. The item goes as a
                        // Serializable extra, which GoodsDepot is.
                        startActivity(new Intent(getActivity(), CommodityStorehouseDetailActivity.class)
                                .putExtra("goodsData", mGoodsDepot.get(position)));
                        break;
                    default:
                        break;
                }
            }
        });
        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag is set before the request so that both callbacks finish the load-more
                // footer rather than the refresh header.
                mUpOrDown = false;
                // The page advances before the request is sent. onError undoes the step, so after
                // a failed load-more the next attempt asks for the same page again.
                mPageNumber++;
                queryGoodsList(""+ PreferencesUtil.getString("ui",true),mytype);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // The grid empties right away, before the new first page arrives and is appended
                // to the now-empty list.
                mGoodsDepot.clear();
                mGoodsDepotAdapter.notifyDataSetChanged();
                mPageNumber = 1;
                queryGoodsList(""+ PreferencesUtil.getString("ui",true),mytype);
            }
        });
    }
    /**
     * Stores Statistical in the returned fragment's arguments under "CommodityStorehouseindex",
     * and also assigns it to mytype on the instance this method is called on.
     */
    public CommodityStorehouseFragment newInstance(int Statistical) {
        CommodityStorehouseFragment mainFragment = new CommodityStorehouseFragment();
        Bundle args = new Bundle();
        args.putInt("CommodityStorehouseindex", Statistical);
        mainFragment.setArguments(args);
        mytype=Statistical;
        return mainFragment;
    }
    /**
     * 查询商品仓库商品列表
     */
    private void queryGoodsList(String userId,int typeId) {
        // The request is tagged with this fragment, which lets OkGo cancel it by tag. It sends the
        // store id, the type id, the current page as "start" and a page size of 14.
        OkGo.<JSONObject>get(UrlUtil.getGoodsDepotList())
                .tag(this)
                .params("storeId", userId)
                .params("typeId", typeId)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .execute(new JsonObjectCallback(mContext){

            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The indicator is finished as successful before the code is checked, so even a
                // non-200 reply ends the refresh or load-more with success.
                setRefreshOrLoadmoreState(mUpOrDown,true);
                JSONObject object=response.body();
                Logger.d(object);
                Log.e("商品库参数",""+object.toString());
                JSONObject jsonObject = object;
                // Only code 200 counts as data. Any other code, or a reply with no code, shows the
                // reply's message in a TipDialog instead.
                if (object.containsKey("code") && object.getInteger("code") == 200) {
                    jsonObject = JSON.parseObject(object.getString("data"));
                    // nextPage from the data object decides whether load-more stays enabled. A
                    // response with nextPage false switches it off until a later response turns it
                    // back on.
                    RefreshLayout.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                    if (jsonObject.containsKey("result")){
                        // Each element of result is serialised back to text, parsed into a
                        // GoodsDepot and appended. After a refresh this rebuilds the list from
                        // page 1; after a load-more it extends the items already shown.
                        JSONArray jsonArray=JSON.parseArray(jsonObject.getString("result"));
                        GoodsDepot bean;
                        for (Object goodsDepot:jsonArray){
                            bean=JSON.parseObject(goodsDepot.toString(), GoodsDepot.class);
                            mGoodsDepot.add(bean);
                        }
                        mGoodsDepotAdapter.notifyDataSetChanged();
                    }
                }else {
                    TipDialog tipDialog=new TipDialog(mContext,object.getString("message"));
                    tipDialog.show();
                }
                // This clears whichever object jsonObject refers to at this point: the parsed data
                // object on code 200, otherwise the response body itself.
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                setRefreshOrLoadmoreState(mUpOrDown,false);
                // Only load-more rolls back. For example, a failed request for page 3 returns
                // mPageNumber to 2, while a failed refresh leaves it at 1 and leaves the grid
                // empty.
                if (!mUpOrDown) {
                    mPageNumber--;
                }
                super.onError(response);
            }
        });
    }

    /**
     * 设置刷新和加载更多结束状态
     *
     * @param upOrDown true 下拉刷新  false 加载更多
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // The flag must match the gesture that issued the request; otherwise the indicator that
        // was actually started would not be finished.
        if (upOrDown) {
            RefreshLayout.finishRefresh(successOrFailure);
        } else {
            RefreshLayout.finishLoadMore(successOrFailure);
        }
    }
}
