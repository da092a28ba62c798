/*
 * Shows a paged list of store payment records for the user ID passed in the launching intent,
 * filtered by a start and end date shown in two text views. Both dates begin as today, and tapping
 * either one opens a date wheel that writes the chosen date back to that view and into mDate.
 * Tapping the search view or pulling to refresh clears the list and asks for page 1, while
 * load-more asks for the next page. The shared mUpOrDown flag records which of these started a
 * request, so the callback can end the matching indicator. Each successful reply appends its rows
 * to mGatheringList, which the adapter displays, and the reply's nextPage flag decides whether
 * load-more stays enabled.
 */
package com.telrovex.business.ui.activity;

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

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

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
import com.telrovex.business.adapter.NewGatheringAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.NewGathering;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.UrlUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GatheringActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;

    /**
     * 当前查询的页码，默认为1
     */
    private int mPageNumber = 1;
    /**
     * Sent as pageSize with every query, while the current page number goes out as start.
     */
    private int PAGESIZE = 10;
    @BindView(R.id.rv_gathering_list)
    RecyclerView mRvList;
    //选日期界面使用的数据源
    private StringBuffer mBuffer;
    /**
     * The same list object is handed to the adapter in initData, and every change to it here is
     * followed by notifyDataSetChanged so the view keeps up.
     */
    private ArrayList<NewGathering> mGatheringList;
    private NewGatheringAdapter mGatheringAdapter;
    private String mUserId;
    /**
     * Holds a date in year-month-day form separated by dashes: today at first, then the last date
     * confirmed in the picker. It sets where the picker opens.
     */
    private String mDate;





    @BindView(R.id.srl_gathering_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.searchData)
    TextView searchData;

    @Override
    protected int initView() {
        return R.layout.act_gathering;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


        mTvTitle.setText("自定义查询");
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Both ends of the range default to today, so a search made before picking anything covers
        // a single day.
        mDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        startTime.setText(mDate);
        endTime.setText(mDate);

        Intent intent = getIntent();
        // Passed unchanged as the userId query parameter; it is null if the intent has no "id"
        // extra.
        mUserId = intent.getStringExtra("id");
        mBuffer = new StringBuffer();
        mGatheringList = new ArrayList<>();
        mGatheringAdapter = new NewGatheringAdapter(R.layout.item_new_payinfo_item, mGatheringList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mGatheringAdapter);

    }

    @Override
    protected void initEvent() {
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The pre-increment makes the request ask for the next page. If that request
                // fails, onError sets mPageNumber back to number - 1, so the next load-more asks
                // for the same page again.
                mUpOrDown = false;
                queryStorePayInfo(mUserId, mDate, ++mPageNumber);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // Old rows are cleared before page 1 is requested, because the success callback
                // appends and would otherwise add the new rows after the stale ones.
                if (mGatheringList.size() > 0) {
                    mGatheringList.clear();
                    mGatheringAdapter.notifyDataSetChanged();
                }
                queryStorePayInfo(mUserId, mDate, mPageNumber);
            }
        });
    }
    /**
     * This is true when the running request came from refresh or search, and false when it came
     * from load-more. The callbacks read it to choose finishRefresh or finishLoadMore, and to
     * decide whether to roll the page number back.
     */
    private boolean mUpOrDown;

    private void queryStorePayInfo(String userId, String date, int number) {
        // The date range is read from the two text views when the request is built, so the query
        // uses whatever dates they show at that moment.
        OkGo.<JSONObject>get(UrlUtil.getQueryStorePayInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", number)
                .params("pageSize", PAGESIZE)
                .params("version", "2.6.0")
                .params("seachDate", startTime.getText().toString().trim())
                .params("endDate", endTime.getText().toString().trim())
                .params("conditionSelect",1)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // This runs before the code check, so the refresh or load-more indicator
                        // stops even when the server reports an error.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject info = response.body();
                        Logger.d(info);
                        Log.e("测试明细",info.toString());
                        // If the body has no "code" key, the reply is treated as a failure and its
                        // message is shown as a toast.
                        if (info.containsKey("code") && info.getInteger("code") == 200) {
                            // 处理解析返回的数据
                            //获取data中的数据
                            JSONObject resultObj = JSON.parseObject(info.getString("data"));
                            // The server's nextPage flag turns load-more on or off, so reaching
                            // the last page stops further load-more gestures.
                            mSrlRefresh.setEnableLoadMore(resultObj.getBoolean("nextPage"));

                            //获取到所有的数据

                            JSONArray jSONArray = JSON.parseArray(resultObj.getString("result"));

                            // Each element is turned back into a string and parsed into a
                            // NewGathering. Rows are appended, so load-more extends the list,
                            // while refresh and search clear it first.
                            for (Object o : jSONArray) {

                                NewGathering mNewGathering = JSON.parseObject(o.toString(), NewGathering.class);
                                mNewGathering.setItemType(1);
                                mGatheringList.add(mNewGathering);
                            }

                            mGatheringAdapter.notifyDataSetChanged();


                        } else {

                            ToastUtils.showShort(info.getString("message"));
                        }
                        info.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        // Only load-more rolls the page back, because refresh and search always
                        // start again at page 1. For example, a load-more from page 2 sends 3, and
                        // if it fails mPageNumber returns to 2.
                        if (!mUpOrDown) {
                            mPageNumber = number - 1;
                        }
                        super.onError(response);
                    }
                });
    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left, R.id.startTime, R.id.endTime, R.id.searchData})
    public void clickView(View view) {

        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.startTime:
                showSheetDateDialog(startTime);
                break;
            case R.id.endTime:
                showSheetDateDialog(endTime);
                break;
            case R.id.searchData:
                // This resets to page 1 and a refresh-style finish, in the same way onRefresh
                // does.
                mUpOrDown = true;
                mPageNumber = 1;
                // The adapter is notified right away so the emptied list is shown.
                mGatheringList.clear();
                mGatheringAdapter.notifyDataSetChanged();

                queryStorePayInfo(mUserId, mDate, mPageNumber);
        }
    }

    /**
     * 显示选择日期的对话框
     */

    private void showSheetDateDialog(TextView tv) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setLabel("", "", "");
        picker.setRangeStart(1949, 10, 1);//年-月-日

        // The parts of mDate preselect the wheels further down. A confirmed date is written back
        // to mDate, so the next dialog opens on it, whether it was picked for the start or the end
        // view.
        String[] split = mDate.split("-");


        Log.e("测试nn",mDate);

        // The wheel range runs from the start bound above to this end bound; dates outside it
        // cannot be chosen.
        picker.setRangeEnd(3149, 10, 1);
        picker.setResetWhileWheel(false);

        //自定义配色
        picker.setTopLineColor(0xFFCCCCCC);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTextSize(14);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // On confirmation the buffer is rebuilt from the three picked parts. That string
                // then becomes both mDate and the text of whichever view opened the dialog.
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(year).append("-").append(month).append("-").append(day);

                mDate = mBuffer.toString();
                tv.setText(mDate);
            }
        });

        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel change rebuilds the title from the moved wheel's new value plus the
                // other two current selections. The title therefore previews the date, and nothing
                // is committed until onDatePicked runs.
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(year).append("-").append(picker.getSelectedMonth()).append("-").append(picker.getSelectedDay());


                picker.setTitleText(mBuffer.toString());

            }

            @Override
            public void onMonthWheeled(int index, String month) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(picker.getSelectedYear()).append("-").append(month).append("-").append(picker.getSelectedDay());


                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(picker.getSelectedYear()).append("-").append(picker.getSelectedMonth()).append("-").append(day);


                picker.setTitleText(mBuffer.toString());
            }
        });

        try {

            picker.setSelectedItem((Integer.parseInt(split[0])), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        } catch (Exception e) {
            picker.setSelectedItem((Integer.parseInt(split[0])), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        }

        picker.show();
    }


    /**
     * 结束上拉刷新或下拉加载刷新状态
     *
     * @param upOrDown       true为下拉刷新，false为上拉加载
     * @param SuccessOrError 本次加载是否成功
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean SuccessOrError) {
        // Refresh and load-more have separate finish calls. Calling the wrong one would leave the
        // other indicator spinning.
        if (upOrDown) {
            mSrlRefresh.finishRefresh(SuccessOrError);
        } else {
            mSrlRefresh.finishLoadMore(SuccessOrError);
        }
    }


    private void gettoken() {
        OkGo.<JSONObject>get(UrlUtil.getTokenInfoURL())
                .tag(this)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {


                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject info = response.body();
                        Log.e("token测试", info.toString());


                        if (info.containsKey("code") && info.getInteger("code") == 200) {

                        } else {
                            ToastUtils.showShort(info.getString("message"));
                        }
                        info.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        super.onError(response);
                    }
                });
    }
}
