/*
 * Displays a server-fetched, paged list of vouchers in a RecyclerView inside a refresh layout that
 * supports pull-to-refresh and load-more. Every request goes through queryGoodsList with the user
 * id, a query type, a 1-based page number and a page size. The response's "result" groups are
 * flattened into one shared list that the adapter also holds. A refresh clears that list and
 * restarts at page 1, while load-more advances the page and appends to the list. The mUpOrDown
 * flag tells the shared callbacks which indicator to stop, and newInstance must set the type
 * before initData sends the first request.
 */
package com.telrovex.business.ui.twolevefragment;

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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.VoucherAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.entity.Voucher;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;

public class VoucherFragment extends BaseFragment {

    @BindView(R.id.goodsRefreshLayout)
    RecyclerView goodsRefreshLayout;
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;

    private ArrayList<Voucher> mVouchers;
    private VoucherAdapter mVoucherAdapter;
    /**
     * Sent as "start"; it is advanced before a load-more request and rolled back if that request
     * fails, so a retry asks for the same page.
     */
    private int mPageNumber = 1;
    private int pageSize = 14;
    /**
     * True while a refresh is pending and false for load-more; the request callbacks read it to
     * decide which indicator to finish.
     */
    private boolean mUpOrDown;//下拉刷新，上拉加载
    /**
     * Sent as "type"; it stays 0 until newInstance sets it.
     */
    private int mytype;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.act_voucher, container, false);
    }

    @Override
    protected void initData() {
        mVouchers = new ArrayList<>();
        // The adapter is given this same list object, so clearing or adding to mVouchers followed
        // by notifyDataSetChanged is how the view is updated.
        mVoucherAdapter = new VoucherAdapter(R.layout.item_voucher2, mVouchers, getActivity());
        goodsRefreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsRefreshLayout.setAdapter(mVoucherAdapter);

        // The first query takes the id from the user JSON stored under "u", while later queries
        // pass the string stored under "ui".
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // The type used here is whatever mytype holds at this moment, so newInstance has to be
        // called before the data is first loaded.
        queryGoodsList(userInfo.getId() + "", mytype);

    }

    @Override
    protected void initEvent() {
        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // For example, going from page 2 to 3 here and then failing makes onError set the
                // page back to 2.
                mPageNumber++;
                queryGoodsList(PreferencesUtil.getString("ui", true) + "", mytype);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                // The list is emptied now and the adapter is notified right away.
                mVouchers.clear();
                mVoucherAdapter.notifyDataSetChanged();
                // The page is reset after clearing so that the first response after a refresh
                // fills an empty list from page 1.
                mPageNumber = 1;
                queryGoodsList(PreferencesUtil.getString("ui", true) + "", mytype);
            }
        });
    }

    /**
     * 设置查询类型
     */
    public void newInstance(int Statistical) {
        // Only stores the type, which takes effect on the next query; it does not reload the list.
        this.mytype = Statistical;
    }

    /**
     * Runs the same steps as pull-to-refresh, but from code; setting mUpOrDown to true makes the
     * callback finish the refresh indicator.
     */
    public void refreshData() {
        mUpOrDown = true;
        mVouchers.clear();
        mVoucherAdapter.notifyDataSetChanged();
        mPageNumber = 1;
        queryGoodsList(PreferencesUtil.getString("ui", true) + "", mytype);
    }

    private void queryGoodsList(String userId, int typeId) {
        OkGo.<JSONObject>get(UrlUtil.getMyNotYetAssets())
			.tag(this)
			.params("userId", userId)
			.params("type", typeId)
			.params("start", mPageNumber)
			.params("pageSize", pageSize)
			.execute(new JsonObjectCallback(mContext) {
				@Override
				public void onSuccess(Response<JSONObject> response) {
					// The indicator is marked successful as soon as any response arrives, even
					// when its code is not 200.
					setRefreshOrLoadmoreState(mUpOrDown, true);
					JSONObject body = response.body();
					Logger.d(body);
					Log.e("商品库参数", body.toString() + "");
					if (body.containsKey("code") && body.getInteger("code") == 200) {
						// From here on, body refers to the "data" object, and its "nextPage" flag
						// turns load-more on or off for the next pull.
						body = JSON.parseObject(body.getString("data"));
						RefreshLayout.setEnableLoadMore(body.getBoolean("nextPage"));

						if (body.containsKey("result")) {
							// Each element of "result" is a group with its own "list" array; for
							// example, groups of 3 and 2 items append 5 vouchers, in order.
							JSONArray Result = JSON.parseArray(body.getString("result"));
							for (Object object : Result) {
								JSONArray category = JSONArray.parseArray(JSON.parseObject(object.toString()).getString("list"));
								for (Object cate : category) {
									mVouchers.add(JSON.parseObject(cate.toString(), Voucher.class));
								}
							}
							mVoucherAdapter.notifyDataSetChanged();
						}
					} else {
						new TipDialog(mContext, body.getString("message")).show();
					}
					// Empties whichever object body refers to at this point, which is the "data"
					// object on a 200 response.
					body.clear();
				}

				@Override
				public void onError(Response<JSONObject> response) {
					setRefreshOrLoadmoreState(mUpOrDown, false);
					// Only load-more undoes its page increment; a refresh stays on page 1.
					if (!mUpOrDown) {
						mPageNumber--;
					}
					super.onError(response);
				}
			});
    }

    /**
     * Finishes the refresh indicator when upOrDown is true and the load-more indicator otherwise,
     * passing along whether the request succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            RefreshLayout.finishRefresh(successOrFailure);
        } else {
            RefreshLayout.finishLoadMore(successOrFailure);
        }
    }
}
