/*
 * Shows a store's service figures (bad reviews, high praise and a favorable rating) for a chosen
 * time range, each with a comparison arrow and text. A four-entry grid of range options sets the
 * range field. Picking the custom option reveals two date fields, and tapping either date opens a
 * picker limited to the past month. The initial load in initData and every selection call
 * getStoreBusinessServiceData, which sends the store id from saved preferences, the current range
 * and, for the custom range only, the start and end dates, then fills the views from the reply.
 * initEvent relies on initData having already created the adapter.
 */
package com.telrovex.business.ui.businessstatisticsfragment;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.ChooseTimeAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.ChooseTime;
import com.telrovex.business.entity.StoreBusinessServiceData;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.StoreEvaluateActivity;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ServiceFragment extends BaseFragment {
    @BindView(R.id.shopBadReview)
    TextView shopBadReview;
    @BindView(R.id.shopBadReviewIv)
    ImageView shopBadReviewIv;
    @BindView(R.id.shopBadReviewTv)
    TextView shopBadReviewTv;
    @BindView(R.id.shopHighPraise)
    TextView shopHighPraise;
    @BindView(R.id.shopHighPraiseIv)
    ImageView shopHighPraiseIv;
    @BindView(R.id.shopHighPraiseTv)
    TextView shopHighPraiseTv;
    @BindView(R.id.favorableRating)
    TextView favorableRating;
    @BindView(R.id.favorableRatingIv)
    ImageView favorableRatingIv;
    @BindView(R.id.favorableRatingTv)
    TextView favorableRatingTv;
    @BindView(R.id.chooseList)
    RecyclerView chooseList;
    @BindView(R.id.timeText1)
    TextView timeText1;
    @BindView(R.id.timeText2)
    TextView timeText2;
    @BindView(R.id.timeText3)
    TextView timeText3;
    @BindView(R.id.chooseDoingLy)
    LinearLayout chooseDoingLy;
    /**
     * startTime and endTime hold the custom period sent to the server and are used only while
     * range is 6.
     */
    private String startTime;
    @BindView(R.id.startTimeTvc)
    TextView startTimeTvc;
    private String endTime;
    @BindView(R.id.endTimeTvc)
    TextView endTimeTvc;
    private int isChooseTimes;
    private int isChooseodayRealItems;
    /**
     * Range type sent to the server, copied from the selected option's type: 5, 2, 3 or 6 for the
     * four entries in order, where 6 is the custom-date entry.
     */
    private int range;
    private ArrayList<ChooseTime> mChooseTimes;
    private ChooseTimeAdapter mChooseTimeAdapter;
    /**
     * Last parsed reply, replaced on each successful load.
     */
    private StoreBusinessServiceData mStoreBusinessTrafficData;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_service, container, false);
    }

    @Override
    protected void initData() {
        // The first option is created selected (third argument 1) to match the initial range of 5
        // set below.
        mChooseTimes = new ArrayList<>();
        mChooseTimes.add(new ChooseTime(5, "昨天", 1));
        mChooseTimes.add(new ChooseTime(2, "近七天", 0));
        mChooseTimes.add(new ChooseTime(3, "近30天", 0));
        mChooseTimes.add(new ChooseTime(6, "自定义", 0));
        isChooseTimes = 0;
        mChooseTimeAdapter = new ChooseTimeAdapter(R.layout.layout_choosetime, mChooseTimes);
        chooseList.setLayoutManager(new GridLayoutManager(mContext, 4));
        chooseList.setAdapter(mChooseTimeAdapter);
        // The logged-in user is stored as JSON under key "u", and its id is sent as the store id.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        range = 5;
        getStoreBusinessServiceData(userInfo.getId() + "");
    }

    /**
     * Bounds of the date picker, recomputed each time it opens: from 31 days back up to yesterday.
     */
    private String oldStartTime;
    private String oldendTime;

    private void initTime(TextView view) {
        oldendTime = getTimeBeFore(-1);
        oldStartTime = getTimeBeFore(-31);
        // Both strings have the yyyy-MM-dd form, so splitting on '-' gives year, month and day.
        // The month is lowered by one because Calendar months start at zero, so a month part of 03
        // becomes 2, meaning March.
        String[] datec = oldendTime.split("-");
        String[] dates = oldStartTime.split("-");
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]) - 1, Integer.valueOf(dates[2]));
        endDate.set(Integer.valueOf(datec[0]), Integer.valueOf(datec[1]) - 1, Integer.valueOf(datec[2]));
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                view.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                endTime = endTimeTvc.getText().toString().trim();
                startTime = startTimeTvc.getText().toString().trim();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getStoreBusinessServiceData(userInfo.getId() + "");
            }
        })
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }

    @OnClick({R.id.startTimeIv, R.id.endTimeIv, R.id.lookMore, R.id.endTimeTvc, R.id.startTimeTvc})
    public void onViewClicked(View view) {
        // The icon and the text of each date share one branch. lookMore opens the store evaluation
        // screen.
        switch (view.getId()) {
            case R.id.startTimeIv:
            case R.id.startTimeTvc:
                initTime(startTimeTvc);
                break;
            case R.id.endTimeTvc:
            case R.id.endTimeIv:
                initTime(endTimeTvc);
                break;
            case R.id.lookMore:
                startActivity(StoreEvaluateActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initEvent() {
        mChooseTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every option is cleared, then only the tapped one is marked
                // and the grid is redrawn.
                for (int i = 0; i < mChooseTimes.size(); i++) {
                    mChooseTimes.get(i).setIsChoose(0);
                }
                mChooseTimes.get(position).setIsChoose(1);
                mChooseTimeAdapter.notifyDataSetChanged();
                range = mChooseTimes.get(position).getType();
                isChooseTimes = position;
                // Choosing the custom option resets both fields and both values to the default
                // span, 31 days back through yesterday, which matches the picker's bounds.
                if (range == 6) {
                    endTimeTvc.setText(getTimeBeFore(-1));
                    startTimeTvc.setText(getTimeBeFore(-31));
                    endTime = getTimeBeFore(-1);
                    startTime = getTimeBeFore(-31);
                }
                // The comparison labels follow the option's position, and the custom option reuses
                // the 30-day wording.
                if (position == 0) {
                    timeText1.setText("比前天");
                    timeText2.setText("比前天");
                }
                if (position == 1) {
                    timeText1.setText("比7天前");
                    timeText2.setText("比7天前");
                }
                if (position == 2) {
                    timeText1.setText("比30天前");
                    timeText2.setText("比30天前");
                }
                if (position == 3) {
                    timeText1.setText("比30天前");
                    timeText2.setText("比30天前");
                }
                // The date fields are shown only for the custom range.
                chooseDoingLy.setVisibility(range == 6 ? View.VISIBLE : View.GONE);
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                getStoreBusinessServiceData(userInfo.getId() + "");
            }
        });
    }

    /**
     * Shifts today by the given number of days and formats the result as yyyy-MM-dd, so -1 gives
     * yesterday and -31 gives the day 31 days before today. Calendar.add carries any change across
     * month and year boundaries.
     */
    public String getTimeBeFore(int day) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("yyyy-MM-dd").format(now.getTime());
    }

    private void getStoreBusinessServiceData(String storeId) {
        // Tagging the request with this fragment lets OkGo cancel it by that tag.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getStoreBusinessServiceData()).tag(this);
        // For ranges other than the custom one, empty start and end strings are sent, so range
        // alone describes the period.
        request.params("storeId", storeId, new boolean[0])
                .params("range", range, new boolean[0])
                .params("startTime", range == 6 ? startTime : "", new boolean[0])
                .params("endTime", range == 6 ? endTime : "", new boolean[0]);
        request.execute(new JsonObjectCallback(mContext) {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("订单参数", body.toString() + "");
                // Only a reply whose code is 200 is read. Its data field is parsed from its string
                // form into a new object.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    mStoreBusinessTrafficData = JSON.parseObject(body.toString(), StoreBusinessServiceData.class);
                    shopBadReview.setText(mStoreBusinessTrafficData.getShopBadReview() + "");
                    shopHighPraise.setText(mStoreBusinessTrafficData.getShopHighPraise() + "");
                    favorableRating.setText(mStoreBusinessTrafficData.getFavorableRating() + "%");

                    // Arrow icons are hidden when a comparison is zero, that is, unchanged.
                    shopBadReviewIv.setVisibility(mStoreBusinessTrafficData.getShopBadReviewCompare() == 0 ? View.GONE : View.VISIBLE);
                    shopHighPraiseIv.setVisibility(mStoreBusinessTrafficData.getShopHighPraiseCompare() == 0 ? View.GONE : View.VISIBLE);

                    // The sign of the comparison decides the display. Zero shows the flat label in
                    // grey, a positive value shows an up arrow with red text, and a negative value
                    // shows a down arrow with green text. The number is printed as is, so -3
                    // appears as "-3" under a down arrow.
                    if (mStoreBusinessTrafficData.getShopBadReviewCompare() == 0) {
                        shopBadReviewTv.setText("持平");
                        shopBadReviewTv.setTextColor(Color.parseColor("#999999"));
                    } else {
                        shopBadReviewIv.setImageResource(mStoreBusinessTrafficData.getShopBadReviewCompare() > 0 ? R.drawable.upxhdpi_icon_ss : R.drawable.downxhdpi_icon_ss);
                        shopBadReviewTv.setText(mStoreBusinessTrafficData.getShopBadReviewCompare() + "");
                        shopBadReviewTv.setTextColor(mStoreBusinessTrafficData.getShopBadReviewCompare() > 0 ? Color.parseColor("#FC4D43") : Color.parseColor("#34C759"));
                    }
                    if (mStoreBusinessTrafficData.getShopHighPraiseCompare() == 0) {
                        shopHighPraiseTv.setText("持平");
                        shopHighPraiseTv.setTextColor(Color.parseColor("#999999"));
                    } else {
                        shopHighPraiseIv.setImageResource(mStoreBusinessTrafficData.getShopHighPraiseCompare() > 0 ? R.drawable.upxhdpi_icon_ss : R.drawable.downxhdpi_icon_ss);
                        shopHighPraiseTv.setText(mStoreBusinessTrafficData.getShopHighPraiseCompare() + "");
                        shopHighPraiseTv.setTextColor(mStoreBusinessTrafficData.getShopHighPraiseCompare() > 0 ? Color.parseColor("#FC4D43") : Color.parseColor("#34C759"));
                    }
                    // The rating's comparison text is hidden in both branches. The result shows
                    // through the icon and timeText3 instead, which reads better or worse than
                    // average depending on the sign.
                    if (mStoreBusinessTrafficData.getFavorableRatingCompare() == 0) {
                        favorableRatingTv.setText("持平");
                        favorableRatingTv.setVisibility(View.GONE);
                        favorableRatingTv.setTextColor(Color.parseColor("#999999"));
                        favorableRatingIv.setImageResource(R.drawable.xhdpi_icon_xlg);
                        timeText3.setText("持平");
                    } else {
                        timeText3.setText(mStoreBusinessTrafficData.getFavorableRatingCompare() > 0 ? "好于平均" : "差于平均");
                        favorableRatingTv.setVisibility(View.GONE);
                        favorableRatingIv.setImageResource(mStoreBusinessTrafficData.getFavorableRatingCompare() > 0 ? R.drawable.xhdpi_icon_xlg : R.drawable.xhdpi_icon_xld);
                        favorableRatingTv.setText(mStoreBusinessTrafficData.getFavorableRatingCompare() + "");
                        favorableRatingTv.setTextColor(mStoreBusinessTrafficData.getFavorableRatingCompare() > 0 ? Color.parseColor("#FC4D43") : Color.parseColor("#34C759"));
                    }
                } else {
                    // Any other code shows the server's message in a dialog.
                    new TipDialog(mContext, body.getString("message")).show();
                }
                // Clears whatever body refers to at this point: the data object on success, or the
                // whole reply otherwise. The figures were already parsed into
                // mStoreBusinessTrafficData separately, so clearing does not affect them.
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Errors get no handling here beyond the base callback's own.
                super.onError(response);
            }
        });
    }
}
