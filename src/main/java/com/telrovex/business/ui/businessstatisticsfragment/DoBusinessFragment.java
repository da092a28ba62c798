/*
 * Loads a store's business statistics and shows them as a grid of six summary tiles plus a line
 * chart for the selected tile over a chosen period. initData builds both adapters, selects the
 * first period tab (range 5) and requests trend data for the store id read from the saved user
 * preference. initEvent wires the period tabs and the tiles. Every tab click or date pick calls
 * getStoreBusinessTrendData, whose success handler rebuilds the tiles, restores the remembered
 * tile selection and calls showCharLine. showCharLine then hands its chart entries to
 * addLineCharData and setXY, and the index fields isChooseTimes and isChooseodayRealItems carry
 * the selection state between these steps.
 */
package com.telrovex.business.ui.businessstatisticsfragment;

import android.content.Context;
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.ChooseTimeAdapter;
import com.telrovex.business.adapter.TodayRealItemAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.ChooseTime;
import com.telrovex.business.entity.StoreBusinessTrendData;
import com.telrovex.business.entity.TodayRealItem;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.BalanceDetailsActivity;
import com.telrovex.business.ui.activity.MarketingActivity;
import com.telrovex.business.ui.activity.SaleMoneyActivity;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * 营业数据
 */

public class DoBusinessFragment extends BaseFragment {

    /**
     * Backing list for the summary tiles. The success handler refills it in a fixed order with
     * types 7 to 12, so list index i always holds type 7 + i, which showCharLine and onViewClicked
     * both rely on.
     */
    private ArrayList<TodayRealItem> mTodayRealItems;
    private TodayRealItemAdapter mTodayRealItemAdapter;
    private ArrayList<ChooseTime> mChooseTimes;
    private ChooseTimeAdapter mChooseTimeAdapter;
    private Context mContext;
    /**
     * Index of the selected period tab in mChooseTimes. Only 0 (yesterday) draws the second series
     * and updates the up/down comparison.
     */
    private int isChooseTimes;//选择时间
    /**
     * Index of the selected tile, kept across reloads so the refreshed list highlights the same
     * tile. It must stay below six, the number of items each successful load adds.
     */
    private int isChooseodayRealItems;//当前数据选择
    /**
     * Most recent parsed response, null until the first successful load. showCharLine reads it,
     * and tile clicks redraw from it without a new request.
     */
    private StoreBusinessTrendData mStoreBusinessTrendData;
    @BindView(R.id.todayRealList)
    RecyclerView todayRealList;
    @BindView(R.id.selectTimeTv)
    TextView selectTimeTv;
    @BindView(R.id.chooseList)
    RecyclerView chooseList;
    @BindView(R.id.chart)
    LineChartView chart;
    @BindView(R.id.upDownShow)
    ImageView upDownShow;
    @BindView(R.id.upDownShowTv)
    TextView upDownShowTv;
    @BindView(R.id.typeName)
    TextView typeName;
    @BindView(R.id.typeItem)
    TextView typeItem;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.startTimeTvc)
    TextView startTimeTvc;
    @BindView(R.id.endTimeTvc)
    TextView endTimeTvc;
    @BindView(R.id.chooseDoingLy)
    LinearLayout chooseDoingLy;
    /**
     * Sent to the server as the range parameter and copied from the clicked tab's type.
     */
    private int range;//5=昨天2=近七天3=近30天6=自定义
    /**
     * startTime and endTime are sent only when range is 6; every other range sends empty strings.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    @BindView(R.id.yesLy)
    LinearLayout yesLy;
    @BindView(R.id.yes2Ly)
    LinearLayout yes2Ly;
    @BindView(R.id.yes2LyTv)
    TextView yes2LyTv;
    private float maxy;
    @BindView(R.id.lookMoreLy)
    LinearLayout lookMore;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_dobusiness, container, false);
        return view;
    }

    @Override
    protected void initData() {
        // The hosting activity is reused as the context for the layout managers, network callback,
        // dialogs and date picker.
        mContext = getActivity();
        mTodayRealItems = new ArrayList<>();
        mTodayRealItemAdapter = new TodayRealItemAdapter(R.layout.layout_todayrealitem, mTodayRealItems);
        todayRealList.setLayoutManager(new GridLayoutManager(mContext, 3));
        todayRealList.setAdapter(mTodayRealItemAdapter);
        // The user record saved under key "u" is parsed here only to obtain the store id. The same
        // lookup is repeated in every reload path.
        String str = PreferencesUtil.getString("u", true);
        UserInfo userInfo = JSON.parseObject(str, UserInfo.class);

        mChooseTimes = new ArrayList<>();
        // The third argument is the selection flag. Only the yesterday tab starts selected,
        // matching isChooseTimes = 0 and range = 5 below, so changing the default means changing
        // all three together.
        mChooseTimes.add(new ChooseTime(5, "昨天", 1));
        mChooseTimes.add(new ChooseTime(2, "近七天", 0));
        mChooseTimes.add(new ChooseTime(3, "近30天", 0));
        mChooseTimes.add(new ChooseTime(6, "自定义", 0));
        isChooseTimes = 0;
        mChooseTimeAdapter = new ChooseTimeAdapter(R.layout.layout_choosetime, mChooseTimes);
        chooseList.setLayoutManager(new GridLayoutManager(mContext, 4));
        chooseList.setAdapter(mChooseTimeAdapter);
        range = 5;
        isChooseodayRealItems = 0;
        // The first request uses range 5, so its start and end parameters go out empty.
        getStoreBusinessTrendData(userInfo.getId() + "");

    }

    @Override
    protected void initEvent() {
        mChooseTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting the clicked one keeps exactly one tab marked.
                for (int i = 0; i < mChooseTimes.size(); i++) {
                    mChooseTimes.get(i).setIsChoose(0);
                }
                mChooseTimes.get(position).setIsChoose(1);
                mChooseTimeAdapter.notifyDataSetChanged();
                // Positions 0 to 3 map to range 5, 2, 3 and 6 through each tab's type.
                range = mChooseTimes.get(position).getType();
                isChooseTimes = position;
                // Picking the custom tab resets both dates to a default window. getTimeBeFore(-1)
                // is yesterday and getTimeBeFore(-31) is 31 days back, both as yyyy-MM-dd. The
                // same strings go to the labels and to the request fields.
                if (range == 6) {
                    endTimeTvc.setText(getTimeBeFore(-1));
                    startTimeTvc.setText(getTimeBeFore(-31));
                    endTime = getTimeBeFore(-1);
                    startTime = getTimeBeFore(-31);
                }
                // The first tab shows the yesLy layout; every other tab shows yes2Ly with a
                // caption chosen by position.
                if (position == 0) {
                    yesLy.setVisibility(View.VISIBLE);
                    yes2Ly.setVisibility(View.GONE);
                } else {
                    yesLy.setVisibility(View.GONE);
                    yes2Ly.setVisibility(View.VISIBLE);
                    if (position == 1) {
                        yes2LyTv.setText("近7天");
                    }
                    if (position == 2) {
                        yes2LyTv.setText("近30天");
                    }
                    if (position == 3) {
                        yes2LyTv.setText("30天");
                    }
                }
                // The date-picking row is visible only for the custom range.
                chooseDoingLy.setVisibility(range == 6 ? View.VISIBLE : View.GONE);
                String str = PreferencesUtil.getString("u", true);
                UserInfo userInfo = JSON.parseObject(str, UserInfo.class);
                // Every tab click reloads, including a click on the tab that is already selected,
                // and the reply redraws the chart.
                getStoreBusinessTrendData(userInfo.getId() + "");
            }
        });


        mTodayRealItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-selection pattern as the tabs, applied to the summary tiles.
                for (int i = 0; i < mTodayRealItems.size(); i++) {
                    mTodayRealItems.get(i).setIsChoose(0);
                }
                mTodayRealItems.get(position).setIsChoose(1);
                mTodayRealItemAdapter.notifyDataSetChanged();
                isChooseodayRealItems = position;
                // The look-more link stays visible only for positions 0 to 2, the only positions
                // onViewClicked maps to a detail screen. INVISIBLE keeps its layout space, so the
                // tiles below don't shift.
                if (position == 4 || position == 5 || position == 3) {
                    lookMore.setVisibility(View.INVISIBLE);
                } else {
                    lookMore.setVisibility(View.VISIBLE);
                }
                // Redraws from the cached response without a network request.
                showCharLine(mTodayRealItems.get(isChooseodayRealItems).getType());
            }
        });
    }

    /**
     * Adds a day offset to the current local date (negative means past) and formats the result as
     * yyyy-MM-dd. Calendar.add rolls months and years, so -31 correctly crosses a month boundary.
     */
    public String getTimeBeFore(int day) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DATE, day);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(now.getTime());
    }

    /**
     * Same day offset as getTimeBeFore, but returns the Date itself with the current time of day
     * kept.
     */
    public Date getTimeBeForenew(int day) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DATE, day);
        return now.getTime();
    }

    /**
     * Sends a GET tagged with this fragment, so OkGo can cancel it by tag. The store id and range
     * always go as parameters; the dates go only for the custom range.
     */
    private void getStoreBusinessTrendData(String storeId) {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getStoreBusinessTrendData())
                .tag(this);
        request.params("storeId", storeId);
        request.params("range", range);
        request.params("startTime", range == 6 ? startTime : "");
        request.params("endTime", range == 6 ? endTime : "");
        request.execute(new JsonObjectCallback(mContext) {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("订单参数", "" + jsonObject.toString());
                // Only code 200 counts as success. The data field is re-parsed from its string
                // form, and any other code shows the server's message in a TipDialog.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    jsonObject = JSON.parseObject(jsonObject.getString("data"));
                    mStoreBusinessTrendData = JSON.parseObject(jsonObject.toString(), StoreBusinessTrendData.class);
                    // The list is cleared and the adapter notified before the new items are added,
                    // so the adapter never reports a stale item count.
                    mTodayRealItems.clear();
                    mTodayRealItemAdapter.notifyDataSetChanged();
                    // doubleToAccuracy turns each value into display text. The numbers 7 to 12 are
                    // the type keys that showCharLine switches on.
                    mTodayRealItems.add(new TodayRealItem(7, "收入", StringUtil.doubleToAccuracy(mStoreBusinessTrendData.getIncome()), 0));
                    mTodayRealItems.add(new TodayRealItem(8, "营业额", StringUtil.doubleToAccuracy(mStoreBusinessTrendData.getTurnover()), 0));
                    mTodayRealItems.add(new TodayRealItem(9, "商家支出", StringUtil.doubleToAccuracy(mStoreBusinessTrendData.getCampaignSpending()), 0));
                    mTodayRealItems.add(new TodayRealItem(10, "顾客实付", StringUtil.doubleToAccuracy(mStoreBusinessTrendData.getCustomersActuallyPaid()), 0));
                    mTodayRealItems.add(new TodayRealItem(11, "有效订单", StringUtil.doubleToAccuracy(mStoreBusinessTrendData.getEffectiveOrder()), 0));
                    mTodayRealItems.add(new TodayRealItem(12, "实付单均价", StringUtil.doubleToAccuracy(mStoreBusinessTrendData.getRealPayAnAverage()), 0));
                    mTodayRealItemAdapter.notifyDataSetChanged();

                    // New items start unselected (flag 0), so the remembered index is re-applied
                    // here. This relies on six items always being present.
                    mTodayRealItems.get(isChooseodayRealItems).setIsChoose(1);
                    mTodayRealItemAdapter.notifyDataSetChanged();
                    // The selectTime value is treated as epoch milliseconds by new Date(long) and
                    // shown as month-day and hour:minute, followed by the update label.
                    selectTimeTv.setText(new SimpleDateFormat("MM-dd  HH:mm").format(new Date(mStoreBusinessTrendData.getSelectTime())) + "更新");
                    showCharLine(mTodayRealItems.get(isChooseodayRealItems).getType());
                } else {
                    new TipDialog(mContext, jsonObject.getString("message")).show();
                }
                // On success this clears the parsed data object, not mStoreBusinessTrendData,
                // which was built from its string form and so is a separate object.
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }


    /**
     * Builds values1 from the period's Yesterdays list and values2 from the OnTheDays list (only
     * on tab 0), using the list index as X. After the loops, yes and todays hold the last element
     * of each list. For example, yesterdays [3, 5, 8] and on-the-day [2, 9] give yes = 8 and
     * todays = 9, so the difference shown is 1.
     */
    public void showCharLine(int type) {//  根据选择的数据显示图表和涨幅
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        float yes = 0;
        float todays = 0;
        // A type outside 7 to 12 leaves both lists empty and typeName unchanged, and the chart is
        // then drawn with empty sets.
        switch (type) {
            case 7://收入
                for (int i = 0; i < mStoreBusinessTrendData.getIncomeYesterdays().size(); i++) {
                    values1.add(new Entry(i, mStoreBusinessTrendData.getIncomeYesterdays().get(i).getIncome()));
                    yes = mStoreBusinessTrendData.getIncomeYesterdays().get(i).getIncome();
                }
                if (isChooseTimes == 0) {
                    for (int i = 0; i < mStoreBusinessTrendData.getIncomeOnTheDays().size(); i++) {
                        values2.add(new Entry(i, mStoreBusinessTrendData.getIncomeOnTheDays().get(i).getIncome()));
                        todays = mStoreBusinessTrendData.getIncomeOnTheDays().get(i).getIncome();
                    }
                }
                // The chart title comes from the tile at index type minus 7, which matches the
                // fixed order the success handler uses.
                typeName.setText(mTodayRealItems.get(0).getName());
                break;
            case 8://营业额
                for (int i = 0; i < mStoreBusinessTrendData.getTurnoverYesterdays().size(); i++) {
                    values1.add(new Entry(i, (float) mStoreBusinessTrendData.getTurnoverYesterdays().get(i).getTurnover()));
                    yes = (float) mStoreBusinessTrendData.getTurnoverYesterdays().get(i).getTurnover();
                }
                if (isChooseTimes == 0) {
                    for (int i = 0; i < mStoreBusinessTrendData.getTurnoverOnTheDays().size(); i++) {
                        values2.add(new Entry(i, (float) mStoreBusinessTrendData.getTurnoverOnTheDays().get(i).getTurnover()));
                        todays = (float) mStoreBusinessTrendData.getTurnoverOnTheDays().get(i).getTurnover();
                    }
                }
                typeName.setText(mTodayRealItems.get(1).getName());
                break;
            case 9://商家支出
                for (int i = 0; i < mStoreBusinessTrendData.getCampaignSpendingYesterdays().size(); i++) {
                    values1.add(new Entry(i, (float) mStoreBusinessTrendData.getCampaignSpendingYesterdays().get(i).getCampaignSpending()));
                    yes = (float) mStoreBusinessTrendData.getCampaignSpendingYesterdays().get(i).getCampaignSpending();
                }
                if (isChooseTimes == 0) {
                    for (int i = 0; i < mStoreBusinessTrendData.getCampaignSpendingOnTheDays().size(); i++) {
                        values2.add(new Entry(i, (float) mStoreBusinessTrendData.getCampaignSpendingOnTheDays().get(i).getCampaignSpending()));
                        todays = (float) mStoreBusinessTrendData.getCampaignSpendingOnTheDays().get(i).getCampaignSpending();
                    }
                }
                typeName.setText(mTodayRealItems.get(2).getName());
                break;
            case 10://顾客实付
                for (int i = 0; i < mStoreBusinessTrendData.getCustomersActuallyPaidYesterdays().size(); i++) {
                    values1.add(new Entry(i, (float) mStoreBusinessTrendData.getCustomersActuallyPaidYesterdays().get(i).getCustomersActuallyPaid()));
                    yes = (float) mStoreBusinessTrendData.getCustomersActuallyPaidYesterdays().get(i).getCustomersActuallyPaid();
                }
                if (isChooseTimes == 0) {
                    for (int i = 0; i < mStoreBusinessTrendData.getCustomersActuallyPaidOnTheDays().size(); i++) {
                        values2.add(new Entry(i, (float) mStoreBusinessTrendData.getCustomersActuallyPaidOnTheDays().get(i).getCustomersActuallyPaid()));
                        todays = (float) mStoreBusinessTrendData.getCustomersActuallyPaidOnTheDays().get(i).getCustomersActuallyPaid();
                    }
                }
                typeName.setText(mTodayRealItems.get(3).getName());
                break;
            case 11://有效订单
                for (int i = 0; i < mStoreBusinessTrendData.getEffectiveOrdersYesterdays().size(); i++) {
                    values1.add(new Entry(i, (float) mStoreBusinessTrendData.getEffectiveOrdersYesterdays().get(i).getEffectiveOrder()));
                    yes = (float) mStoreBusinessTrendData.getEffectiveOrdersYesterdays().get(i).getEffectiveOrder();
                }
                if (isChooseTimes == 0) {
                    for (int i = 0; i < mStoreBusinessTrendData.getEffectiveOrdersOnTheDays().size(); i++) {
                        values2.add(new Entry(i, (float) mStoreBusinessTrendData.getEffectiveOrdersOnTheDays().get(i).getEffectiveOrder()));
                        todays = (float) mStoreBusinessTrendData.getEffectiveOrdersOnTheDays().get(i).getEffectiveOrder();
                    }
                }
                typeName.setText(mTodayRealItems.get(4).getName());
                break;
            case 12://实付单均价
                for (int i = 0; i < mStoreBusinessTrendData.getRealPayAnAverageYesterdays().size(); i++) {
                    values1.add(new Entry(i, (float) mStoreBusinessTrendData.getRealPayAnAverageYesterdays().get(i).getRealPayAnAverage()));
                    yes = (float) mStoreBusinessTrendData.getRealPayAnAverageYesterdays().get(i).getRealPayAnAverage();
                }
                if (isChooseTimes == 0) {
                    for (int i = 0; i < mStoreBusinessTrendData.getRealPayAnAverageOnTheDays().size(); i++) {
                        values2.add(new Entry(i, (float) mStoreBusinessTrendData.getRealPayAnAverageOnTheDays().get(i).getRealPayAnAverage()));
                        todays = (float) mStoreBusinessTrendData.getRealPayAnAverageOnTheDays().get(i).getRealPayAnAverage();
                    }
                }
                typeName.setText(mTodayRealItems.get(5).getName());
                break;
        }

        // The lists are passed by reference, and addLineCharData clamps negatives in place. yes
        // and todays were already captured, so the comparison uses the raw values while the chart
        // floors them at zero.
        addLineCharData(values1, values2);
        typeItem.setVisibility(View.GONE);
        // The arrow and difference text are updated only on the yesterday tab; other tabs leave
        // them as they were.
        if (isChooseTimes == 0) {
            // If todays is less than yes, the down icon is chosen; equal values hide the icon on
            // the next line.
            upDownShow.setImageResource(todays > yes ? R.drawable.upxhdpi_icon_ss : R.drawable.downxhdpi_icon_ss);
            upDownShow.setVisibility(todays == yes ? View.GONE : View.VISIBLE);
            // The difference is printed through float string concatenation, so 9 minus 8 shows as
            // "1.0". Up and down get different colours, and equal values are replaced by the flat
            // text in grey.
            upDownShowTv.setText(todays - yes + "");
            upDownShowTv.setTextColor(todays > yes ? Color.parseColor("#FC4D43") : Color.parseColor("#34C759"));
            if (todays == yes) {
                upDownShowTv.setText("持平");
                upDownShowTv.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    /**
     * Clamps negative Y values to zero, then builds one styled LineDataSet per list and installs
     * them in the chart. set1 is always added; set2 is added only when isChooseTimes is 0, and its
     * list is empty otherwise anyway.
     */
    private void addLineCharData(ArrayList<Entry> values1, ArrayList<Entry> values2) {
        //去除小于0的数字
        for (int i = 0; i < values1.size(); i++) {
            // For example, -3.5 becomes 0, while 0 and positive values stay unchanged.
            values1.get(i).setY(values1.get(i).getY() < 0 ? 0 : values1.get(i).getY());
        }

        for (int i = 0; i < values2.size(); i++) {
            values2.get(i).setY(values2.get(i).getY() < 0 ? 0 : values2.get(i).getY());
        }
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {

        }


        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values1, "");

        set1.setColor(Color.parseColor("#AF31AF"));
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(2f);
        // A radius of 0 together with setDrawCircles(false) below means no point markers are
        // drawn.
        set1.setCircleRadius(0f);//点的大小设置为0都没有了


        set1.enableDashedHighlightLine(0, 0, 0);
        set1.setHighlightLineWidth(2);
        set1.setHighlightEnabled(true);//选中拐点后显示高亮线
        set1.setHighLightColor(Color.RED);

        set1.setValueTextSize(9f);
        set1.setDrawFilled(false);//填充效果是否要
        // Horizontal bezier mode smooths the curve between points instead of drawing straight
        // segments.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // This later call replaces the red highlight colour set above with a fully transparent
        // one, so a selected point shows no visible highlight line.
        set1.setHighLightColor(Color.parseColor("#00000000"));

        set1.setDrawValues(false);
        set1.setDrawCircles(false);

        // create a dataset and give it a type
        LineDataSet set2 = new LineDataSet(values2, "");

        set2.setColor(Color.parseColor("#FFD940"));
        set2.setCircleColor(Color.GRAY);
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


        set2.setLineWidth(2f);
        set2.setCircleRadius(0f);//点的大小设置为0都没有了
        set2.setValueTextSize(10f);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setHighLightColor(Color.parseColor("#00000000"));

        // Value labels and circles are turned off for set2 too, so both lines are plain smoothed
        // strokes.
        set2.setDrawValues(false);
        set2.setDrawCircles(false);

        // set2 is added before set1, so on the yesterday tab the list holds two sets and on the
        // other tabs it holds one.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        if (isChooseTimes == 0) {
            dataSets.add(set2); // add the datasets
        }
        dataSets.add(set1); // add the datasets
        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // setData replaces any earlier data completely, so no series from a previous selection
        // remains.
        lineChart.setData(data);
        lineChart.invalidate();//更新图表
        setXY(values1, values2);
    }

    private void setXY(ArrayList<Entry> values1, ArrayList<Entry> values2) {
        //x轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);//绘制X轴 轴线
        xAxis.setDrawGridLines(false);//绘制竖着的虚线
        xAxis.setDrawLabels(true);//绘制标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置下方显示
        xAxis.enableGridDashedLine(0, 0, 0);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(0);//设置倾斜系数
        xAxis.setGridLineWidth(0);

        //y轴
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = lineChart.getAxisLeft();

        leftAxis.enableGridDashedLine(10, 10, 0);
        leftAxis.setDrawZeroLine(false);


        lineChart.setScaleEnabled(false);//禁止缩放

        //图例
        Legend l = lineChart.getLegend();
        lineChart.setEnabled(false);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);//水平居中
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//在图标下方显示
        // A zero text size and zero form size leave the legend taking no visible space.
        l.setTextSize(0f);//去除文字高度
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(0);
        l.setWordWrapEnabled(true);
        l.setFormLineWidth(0f);//去除类别的线条长度
    }

    /**
     * The date icons and their texts open the picker bound to the matching TextView. The look-more
     * link opens a detail screen chosen by the selected tile.
     */
    @OnClick({R.id.startTimeIv, R.id.startTimeTvc, R.id.endTimeIv, R.id.endTimeTvc, R.id.lookMoreLy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startTimeIv:
            case R.id.startTimeTvc:
                initTime(startTimeTvc);
                break;
            case R.id.endTimeIv:
            case R.id.endTimeTvc:
                initTime(endTimeTvc);
                break;
            case R.id.lookMoreLy:
                // Scans for the flagged tile. Single selection leaves at most one match, and -1
                // (none selected) falls through the switch without opening anything.
                int chosen = -1;
                for (int i = 0; i < mTodayRealItems.size(); i++) {
                    if (mTodayRealItems.get(i).getIsChoose() == 1) {
                        chosen = i;
                    }
                }
                // Tile 0 (income) opens BalanceDetailsActivity, tile 1 (turnover) opens
                // MarketingActivity and tile 2 (merchant spending) opens SaleMoneyActivity.
                switch (chosen) {
                    case 0:
                        startActivity(BalanceDetailsActivity.class);
                        break;
                    case 1:
                        startActivity(MarketingActivity.class);
                        break;
                    case 2:
                        startActivity(SaleMoneyActivity.class);
                        break;
                }
                break;
        }

    }

    /**
     * These bounds are recomputed each time the picker opens, so they follow the current date.
     */
    private String oldendTime;
    private String oldStartTime;

    /**
     * Limits the picker to the window from 31 days ago through yesterday. The yyyy-MM-dd strings
     * are split back into year, month and day. The month is reduced by one because Calendar months
     * are zero-based, so "07" becomes 6 for July.
     */
    private void initTime(TextView view) {
        oldendTime = getTimeBeFore(-1);
        oldStartTime = getTimeBeFore(-31);
        String[] datec = oldendTime.split("-");
        String[] dates = oldStartTime.split("-");
        Calendar startDate = null, endDate = null;
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        startDate.set(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]) - 1, Integer.valueOf(dates[2]));
        endDate.set(Integer.valueOf(datec[0]), Integer.valueOf(datec[1]) - 1, Integer.valueOf(datec[2]));

        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date goes into whichever TextView opened the picker. Both fields are
                // then re-read from the two labels, so the untouched one keeps its current text,
                // and the data is reloaded.
                view.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                endTime = endTimeTvc.getText().toString().trim();
                startTime = startTimeTvc.getText().toString().trim();
                String str = PreferencesUtil.getString("u", true);
                UserInfo userInfo = JSON.parseObject(str, UserInfo.class);
                getStoreBusinessTrendData(userInfo.getId() + "");
            }
        }).setRangDate(startDate, endDate).build();
        pvTime.show();
    }
}
