/*
 * Shows a paged, filterable list of red packet log records for the signed-in user, with a summary
 * of the shop's red packet pool above it. initData reads the user from preferences, starts the
 * summary request and the first page request, and ties the adapter to the shared mRedLogses list.
 * Pull-to-refresh, load-more and choosing a filter in the spinner popup each reset or advance
 * pageNumber and then call queryBanancelogsByTypeAndUid, which appends each returned page to the
 * adapter. mUpOrDown records which indicator to finish, and mRequestSeq lets only the newest
 * request's callbacks change the list and paging state.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.RedLogsAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.RedLogs;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.SpinnerPopuwindow;
import com.telrovex.business.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

//消耗红包记录
public class ConsumptionRedEnvelopeLogActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @Override
    protected int initView() {
        return R.layout.activity_consumptionredenvelopelog;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("消费红包记录");


        // Set before getShopRedPacketsMoney runs, because that request's error dialog is built
        // with mContext.
        mContext = this;

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_AF31AF).statusBarDarkFont(true).init();
        //拿到个人信息
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);


        // The user id is sent as the storeId of the summary request, so userInfo must have parsed
        // from the "u" preference or this line fails.
        getShopRedPacketsMoney(userInfo.getId()+"");
        //初始化顶部下拉框
        initSpinner();

        // The adapter works on this same list, so clearing mRedLogses empties the adapter's data
        // too; the refresh paths therefore call notifyDataSetChanged right after clear.
        mRedLogses = new ArrayList<RedLogs>();
        mRedLogsAdapter = new RedLogsAdapter(R.layout.layout_redlogs, mRedLogses);
        redList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        redList.setAdapter(mRedLogsAdapter);
        mRedLogsAdapter.bindToRecyclerView(redList);
        // Shown in place of rows whenever the list is empty, for example when the first page comes
        // back with no result.
        mRedLogsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_red_no_data, null));

        redSmartRefresh.setRefreshHeader(new ClassicsHeader(this));
        redSmartRefresh.setRefreshFooter(new ClassicsFooter(this));
        // The first load uses pageNumber 1 and selectType 1, the "全部" option. mUpOrDown is still
        // false here, so this request finishes the load-more indicator rather than the refresh
        // one.
        queryBanancelogsByTypeAndUid(selectType);
    }


    @Override
    protected void initEvent() {
        redSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The page is advanced before the request. If it fails, onError steps it back.
                pageNumber++;
                queryBanancelogsByTypeAndUid(selectType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Old rows are dropped first so that page 1 is not appended below them.
                mRedLogses.clear();
                mRedLogsAdapter.notifyDataSetChanged();
                //刷新
                mUpOrDown = true;
                pageNumber = 1;
                queryBanancelogsByTypeAndUid(selectType);

            }
        });
    }


    /**
     * True for pull-to-refresh and filter changes, false for load-more and for the initial load.
     * Read when a response arrives to pick finishRefresh or finishLoadMore.
     */
    private boolean mUpOrDown;

    /**
     * Raised by one for each request. A callback whose captured seq no longer matches is ignored.
     * For example, if a page 2 request (seq 3) is still pending when the filter changes (seq 4),
     * the late page 2 rows are not added to the new list.
     */
    private int mRequestSeq;

    /**
     * Ends whichever indicator is active, passing whether the request succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean refreshOrLoadmore, boolean success) {
        if (refreshOrLoadmore) {
            redSmartRefresh.finishRefresh(success);
        } else {
            redSmartRefresh.finishLoadMore(success);
        }
    }


    /**
     * Fetches one page of log records for the current pageNumber and filter, with type fixed at 2.
     * On a 200 code it appends the result rows and turns load-more on or off from nextPage. Any
     * other code shows the server's message instead.
     */
    private void queryBanancelogsByTypeAndUid(int selectType) {
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // Captured by both callbacks so they can detect a newer request.
        final int seq = ++mRequestSeq;

        OkGo.<JSONObject>get(UrlUtil.queryBanancelogsByTypeAndUid())
                .tag(this)
                .params("userId", userInfo.getId())
                .params("start", pageNumber)
                .params("pageSize", pageSize)
                .params("type",2)
                .params("selectType",selectType)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            // When nextPage is false, load-more is disabled and onLoadMore cannot
                            // fire until a later response returns true.
                            boolean nextPage = body.getBoolean("nextPage");
                            if (nextPage) {
                                redSmartRefresh.setEnableLoadMore(true);
                            } else {
                                redSmartRefresh.setEnableLoadMore(false);
                            }


                            if (body.containsKey("result")) {

                                List<RedLogs> result = JSON.parseArray(body.getString("result"), RedLogs.class);
                                if (result != null) {
                                    // Rows are appended, not replaced; the refresh and filter
                                    // paths cleared the list beforehand.
                                    mRedLogsAdapter.addData(result);
                                }
                            }

                        } else {
                            // On a non-200 code the list and page number stay as they were.
                            new TipDialog(ConsumptionRedEnvelopeLogActivity.this, body.getString("message")).show();
                        }
                        body.clear();

                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Finishes the indicator as failed. A failed load more steps the page
                        // number back so the same page is requested again.
                        if (seq == mRequestSeq) {
                            setRefreshOrLoadmoreState(mUpOrDown, false);
                            if (!mUpOrDown) {
                                // For example, a failed load-more that moved pageNumber from 2 to
                                // 3 returns it to 2, so the next attempt asks for page 3 again.
                                pageNumber--;
                            }
                        }
                        super.onError(response);
                    }
                });
    }


    /**
     * The order of these labels matters: the chosen position plus one becomes selectType.
     */
    private void initSpinner() {
        testData=new ArrayList<String>();
        testData.add("全部");
        testData.add("收入记录/已入池");
        testData.add("收入记录/未入池");
        testData.add("支出记录");
    }
    private List<String> testData;
    private String type;
    private  SpinnerPopuwindow mSpinnerPopuwindow;


    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Starts at 1 to match the first label in testData.
     */
    private int selectType = 1;


    //选择条目
    private AdapterView.OnItemClickListener itemsOnClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,  int position, long id) {
            // The label is read from the popup's own index, while selectType below comes from the
            // list position.
            String str =testData.get(mSpinnerPopuwindow.getText());

            tvOrderType.setText(str);

            mSpinnerPopuwindow.dismissPopupWindow();
            mRedLogses.clear();
            mRedLogsAdapter.notifyDataSetChanged();
            //刷新
            mUpOrDown = true;
            pageNumber = 1;
            // For example, "支出记录" at position 3 gives selectType 4.
            selectType=position+1;
            queryBanancelogsByTypeAndUid(selectType);
        }
    };

    @OnClick({R.id.ll_select_type, R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ll_select_type:
                //选择日志类型
                type=tvOrderType.getText().toString();
                // A new popup is built on every click and given the label now shown, so it
                // reflects the current choice.
                mSpinnerPopuwindow = new SpinnerPopuwindow(ConsumptionRedEnvelopeLogActivity.this,type, testData, itemsOnClick);
                mSpinnerPopuwindow.showAsDropDown(llSelectType);
                mSpinnerPopuwindow.setTitleText("全部");
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }


    private RedLogsAdapter mRedLogsAdapter;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.tv_evaluate_type)
    TextView tvOrderType;
    private ArrayList<RedLogs> mRedLogses;
    private Context mContext;

    UserInfo userInfo ;

    @BindView(R.id.redList)
    RecyclerView redList;
    @BindView(R.id.redSmartRefresh)
    SmartRefreshLayout redSmartRefresh;

    @BindView(R.id.redPacketsPoolTv)
    TextView redPacketsPoolTv;

    @BindView(R.id.amountPaid)
    TextView amountPaid;

    @BindView(R.id.issueCount)
    TextView issueCount;

    @BindView(R.id.topUpMoney)
    TextView topUpMoney;

    @BindView(R.id.aboutMomey)
    TextView aboutMomey;




    /**
     * 查询当前店铺红包池等文字变化
     */
    private void getShopRedPacketsMoney(String storeId) {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getShopRedPacketsMoney()).tag(this);
        request.params("storeId", storeId);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {

                // Any exception thrown while reading or showing the summary is caught, and the
                // summary text views keep their earlier values.
                try {
                    JSONObject body = response.body();
                    Log.e("还在请求4","body: " + body.toString());
                    Logger.d(body);
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        body = JSON.parseObject(body.getString("data"));
                        //当前红包总数
                        redPacketsPoolTv.setText(StringUtil.doubleToAccuracy(body.getDouble("redPacketsPool")));
                        amountPaid.setText(StringUtil.doubleToAccuracy(body.getDouble("amountPaid")));
                        issueCount.setText(StringUtil.doubleToAccuracy(body.getDouble("issueCount")));
                        topUpMoney.setText(StringUtil.doubleToAccuracy(body.getDouble("topUpMoney")));
                        aboutMomey.setText(StringUtil.doubleToAccuracy(body.getDouble("aboutMomey")));
                    }else{
                        // Uses mContext, which initData assigns before this request is started.
                        new TipDialog(mContext, body.getString("message")).show();
                    }
                    body.clear();
                } catch (Exception e) {

                }


            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }
}
