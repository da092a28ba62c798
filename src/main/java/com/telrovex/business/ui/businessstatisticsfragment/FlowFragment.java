/*
 * Shows a store's traffic statistics: a row of period options, two tiles with comparison values,
 * and a line chart. initData builds both lists with their first entries selected and fetches data
 * for the default period. initEvent wires the clicks: picking a period refetches, and picking a
 * tile redraws the chart from cached data. Shared fields (range, isChooseTimes, startTime/endTime,
 * isOrderStores) carry the current selections between the handlers and the request. showCharLine
 * reads mStoreBusinessTrafficData, so it depends on a successful response having arrived first.
 */
package com.telrovex.business.ui.businessstatisticsfragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telrovex.business.adapter.OrderStoreAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.ChooseTime;
import com.telrovex.business.entity.OrderStore;
import com.telrovex.business.entity.StoreBusinessTrafficData;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FlowFragment extends BaseFragment {
    @BindView(R.id.chooseList)
    RecyclerView chooseList;
    @BindView(R.id.endTimeTvc)
    TextView endTimeTvc;
    @BindView(R.id.startTimeTvc)
    TextView startTimeTvc;
    @BindView(R.id.yes2LyTv)
    TextView yes2LyTv;
    @BindView(R.id.orderStoreList)
    RecyclerView orderStoreList;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.chooseDoingLy)
    LinearLayout chooseDoingLy;
    @BindView(R.id.yesLy)
    LinearLayout yesLy;
    @BindView(R.id.yes2Ly)
    LinearLayout yes2Ly;
    @BindView(R.id.browsePassengers)
    TextView browsePassengers;
    @BindView(R.id.effectiveOrder)
    TextView effectiveOrder;
    @BindView(R.id.orderConversionRate)
    TextView orderConversionRate;
    private Context mContext;
    private ChooseTimeAdapter mChooseTimeAdapter;
    private ArrayList<ChooseTime> mChooseTimes;
    private OrderStoreAdapter mOrderStoreAdapter;
    private ArrayList<OrderStore> mOrderStores;
    /**
     * Type code of the selected period, sent as the "range" parameter; starts at 5 to match the
     * first option, which is preselected.
     */
    private int range;
    /**
     * Custom period bounds as "yyyy-MM-dd" strings; the request only sends them when range is 6.
     */
    private String endTime;
    private String startTime;
    /**
     * Index of the selected period option; 0 also makes the chart draw a second comparison series.
     */
    private int isChooseTimes;
    /**
     * Last parsed response; it stays null until the first successful request.
     */
    private StoreBusinessTrafficData mStoreBusinessTrafficData;
    /**
     * Written by initTime to the picker's allowed bounds, recomputed on each open.
     */
    private String oldendTime;
    private String oldStartTime;
    private int isChooseodayRealItems;
    /**
     * Index of the selected tile (0 or 1), which picks the series set in showCharLine.
     */
    private int isOrderStores;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_flow, container, false);
    }

    @Override
    protected void initData() {
        mContext = getActivity();
        mChooseTimes = new ArrayList<>();
        // Only the first option gets 1 as its last argument, consistent with range = 5 and
        // isChooseTimes = 0, so it starts as the selection; option type 6 is the one that enables
        // the custom date row.
        mChooseTimes.add(new ChooseTime(5, "昨天", 1));
        mChooseTimes.add(new ChooseTime(2, "近七天", 0));
        mChooseTimes.add(new ChooseTime(3, "近30天", 0));
        mChooseTimes.add(new ChooseTime(6, "自定义", 0));
        isChooseTimes = 0;
        mChooseTimeAdapter = new ChooseTimeAdapter(R.layout.layout_choosetime, mChooseTimes);
        // Four grid columns put all four options on one row.
        chooseList.setLayoutManager(new GridLayoutManager(mContext, 4));
        chooseList.setAdapter(mChooseTimeAdapter);

        mOrderStores = new ArrayList<>();
        // Tile indices 0 and 1 line up with cases 0 and 1 in showCharLine and with the two compare
        // fields set in onSuccess.
        mOrderStores.add(new OrderStore("入店人数", 1, "0", 1));
        mOrderStores.add(new OrderStore("下单人数", 2, "0", 0));
        range = 5;
        isOrderStores = 0;
        mOrderStoreAdapter = new OrderStoreAdapter(R.layout.layout_orderstore, mOrderStores);
        orderStoreList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        orderStoreList.setAdapter(mOrderStoreAdapter);
        // Same caption that the click handler uses for position 0, the default period.
        setTimeText("比前天");
        // The user is read as JSON from preference key "u", and its id becomes the storeId of the
        // request.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getStoreBusinessTrafficData("" + userInfo.getId());
    }

    /**
     * Writes one caption onto every tile, then refreshes the list once.
     */
    private void setTimeText(String text) {
        for (int i = 0; i < mOrderStores.size(); i++) {
            mOrderStores.get(i).setTimeText(text);
        }
        mOrderStoreAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvent() {
        mChooseTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: clear every flag, then mark the clicked option.
                for (int i = 0; i < mChooseTimes.size(); i++) {
                    mChooseTimes.get(i).setIsChoose(0);
                }
                mChooseTimes.get(position).setIsChoose(1);
                mChooseTimeAdapter.notifyDataSetChanged();
                // range must be updated before the fetch at the end of this handler, because the
                // request reads it.
                range = mChooseTimes.get(position).getType();
                isChooseTimes = position;
                // Choosing the custom option resets both ends to yesterday and 31 days before
                // today, the same bounds initTime gives the picker.
                if (range == 6) {
                    endTimeTvc.setText(getTimeBeFore(-1));
                    startTimeTvc.setText(getTimeBeFore(-31));
                    endTime = getTimeBeFore(-1);
                    startTime = getTimeBeFore(-31);
                }
                // Position 0 shows yesLy; any other position shows yes2Ly with a caption chosen
                // per position.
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
                // The date picker row is only visible for the custom option, so the pickers only
                // change startTime/endTime while range is 6.
                chooseDoingLy.setVisibility(range == 6 ? View.VISIBLE : View.GONE);
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                // Position 0 gets its fixed caption, the custom option gets a fixed one, and the
                // others reuse the option's own label.
                if (position == 0) {
                    setTimeText("比前天");
                } else {
                    if (mChooseTimes.get(position).getName().equals("自定义")) {
                        setTimeText("30天");
                    } else {
                        setTimeText(mChooseTimes.get(position).getName());
                    }
                }
                getStoreBusinessTrafficData("" + userInfo.getId());
            }
        });
        mOrderStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-selection reset as above; this path only redraws from cached data
                // and sends no request.
                for (int i = 0; i < mOrderStores.size(); i++) {
                    mOrderStores.get(i).setIsChoose(0);
                }
                mOrderStores.get(position).setIsChoose(1);
                mOrderStoreAdapter.notifyDataSetChanged();
                isOrderStores = position;
                showCharLine(isOrderStores);
            }
        });
    }

    /**
     * Adds day to today's date; a negative value goes back, and Calendar rolls the month and year
     * as needed. For example, -1 gives yesterday and -31 the date 31 days ago, formatted as
     * yyyy-MM-dd.
     */
    public String getTimeBeFore(int day) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("yyyy-MM-dd").format(now.getTime());
    }

    private void getStoreBusinessTrafficData(String storeId) {
        // Tags the request with this fragment, so OkGo can find and cancel it by that tag.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getStoreBusinessTrafficData()).tag(this);
        request.params("storeId", storeId)
                .params("range", range)
                .params("startTime", range == 6 ? startTime : "")
                .params("endTime", range == 6 ? endTime : "");
        request.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<JSONObject> response) {
                try {
                    JSONObject body = response.body();

                    Logger.d(body);
                    Log.e("订单参数", body.toString() + "");
                    // Only code 200 counts as success; the "data" field is re-parsed from its
                    // string form into the entity.
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        body = JSON.parseObject(body.getString("data"));
                        mStoreBusinessTrafficData = JSON.parseObject(body.toString(), StoreBusinessTrafficData.class);
                        browsePassengers.setText(mStoreBusinessTrafficData.getBrowsePassengers() + "");
                        effectiveOrder.setText(mStoreBusinessTrafficData.getEffectiveOrder() + "");
                        orderConversionRate.setText(mStoreBusinessTrafficData.getOrderConversionRate() + "");
                        // Tile 0 shows the browse-passenger comparison and tile 1 the
                        // effective-order comparison.
                        mOrderStores.get(0).setValueString(mStoreBusinessTrafficData.getBrowsePassengerCompare() + "");
                        mOrderStores.get(1).setValueString(mStoreBusinessTrafficData.getEffectiveOrderCompare() + "");
                        mOrderStoreAdapter.notifyDataSetChanged();
                        // Redraws with the currently selected tile, so the chart follows the new
                        // data without a tile click.
                        showCharLine(isOrderStores);
                    } else {
                        // Any other code shows the server's message in a dialog.
                        new TipDialog(mContext, body.getString("message")).show();
                    }
                    // In the success branch, body now refers to the parsed data object, not the
                    // original response.
                    body.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常");
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<JSONObject> response) {
                // Errors are left to the shared callback's handling.
                super.onError(response);
            }
        });
    }

    /**
     * Position 0 plots browse-passenger counts and position 1 effective orders. values1 comes from
     * the "yesterdays" list; values2 comes from the "on the days" list and is only filled when the
     * first period is selected. The x value is the list index, and any other position leaves both
     * lists empty.
     */
    public void showCharLine(int position) {
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        switch (position) {
            case 0:
                for (int i = 0; i < mStoreBusinessTrafficData.getIntoStoreYesterdays().size(); i++) {
                    values1.add(new Entry(i, mStoreBusinessTrafficData.getIntoStoreYesterdays().get(i).getBrowsePassengers()));
                    float value = mStoreBusinessTrafficData.getIntoStoreYesterdays().get(i).getBrowsePassengers();
                }
                if (isChooseTimes == 0) {
                    for (int i = 0; i < mStoreBusinessTrafficData.getIntoStoreOnTheDays().size(); i++) {
                        values2.add(new Entry(i, mStoreBusinessTrafficData.getIntoStoreOnTheDays().get(i).getBrowsePassengers()));
                        float value = mStoreBusinessTrafficData.getIntoStoreOnTheDays().get(i).getBrowsePassengers();
                    }
                }
                break;
            case 1:
                for (int i = 0; i < mStoreBusinessTrafficData.getEffectiveOrdersYesterdays().size(); i++) {
                    values1.add(new Entry(i, mStoreBusinessTrafficData.getEffectiveOrdersYesterdays().get(i).getEffectiveOrder()));
                    float value = mStoreBusinessTrafficData.getEffectiveOrdersYesterdays().get(i).getEffectiveOrder();
                }
                if (isChooseTimes == 0) {
                    for (int i = 0; i < mStoreBusinessTrafficData.getEffectiveOrdersOnTheDays().size(); i++) {
                        values2.add(new Entry(i, mStoreBusinessTrafficData.getEffectiveOrdersOnTheDays().get(i).getEffectiveOrder()));
                        float value = mStoreBusinessTrafficData.getEffectiveOrdersOnTheDays().get(i).getEffectiveOrder();
                    }
                }
                break;
        }

        // 添加图表的数据
        addLineCharData(values1, values2);
    }

    //添加图表的数据
    private void addLineCharData(ArrayList<Entry> values1, ArrayList<Entry> values2) {
        // Old values are cleared before the new data object replaces them.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            lineChart.getData().clearValues();
            lineChart.notifyDataSetChanged();
        }
        // set1 is the main purple line: smooth horizontal bezier on the left axis, with no circles
        // or value labels.
        LineDataSet set1 = new LineDataSet(values1, "");
        set1.setColor(Color.parseColor("#AF31AF"));
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(2f);
        set1.setCircleRadius(0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setHighlightLineWidth(2f);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.RED);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(false);// 启用/禁用数据集的填充区域。
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        //设置左右YY轴的依赖关系
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setHighLightColor(Color.parseColor("#00000000"));//点击后十字叉的颜色
        set1.setDrawValues(false);   //不显示数值
        set1.setDrawCircles(false); // 启用/禁用绘制圆。

//        每一个数据集对应一组数据
//        实例化数据集
        LineDataSet set2 = new LineDataSet(values2, "");
        // set2 is the yellow comparison line, styled like set1 but without dashed highlight
        // settings.
        set2.setColor(Color.parseColor("#FFD940"));
        set2.setCircleColor(Color.GRAY);
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setValueTextSize(10f);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setHighLightColor(Color.parseColor("#00000000"));//点击后十字叉的颜色
        set2.setDrawValues(false);   //不显示数值
        set2.setDrawCircles(false); // 启用/禁用绘制圆。

        // set2 is only included for the first period, and it is added before set1; every other
        // period shows a single line.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        if (isChooseTimes == 0)
            dataSets.add(set2);
        dataSets.add(set1);
        LineData data = new LineData(dataSets);

        // 在曲线图中显示数据
        lineChart.setData(data);
        lineChart.invalidate();
        // Axis and legend styling is applied again after each data change.
        setXY();
    }

    /**
     * Applies the chart style: bottom x axis without grid lines, right y axis hidden, dashed grid
     * on the left axis, and scaling disabled.
     */
    private void setXY() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true); //设置是否启用XY轴
        xAxis.setDrawAxisLine(true);  //是否绘制轴线
        xAxis.setDrawGridLines(false);  //设置x轴上每个点对应的线
        xAxis.setDrawLabels(true);   //绘制标签  指x轴上的对应数值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //位置底部显示
        xAxis.enableGridDashedLine(0, 0, 0);//开启虚线，线段与间隙的宽度，阶段
        xAxis.setAvoidFirstLastClipping(true);//如果第一个或者最后一个在边缘里面切了这个参数可以让显示的数据完全。默认值为 false
        xAxis.setLabelRotationAngle(0);   //设置横坐标的角度
        xAxis.setGridLineWidth(0f);  //设置x轴上每个点对应的线的宽
        YAxis rightAxis = lineChart.getAxisRight();
        //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.enableGridDashedLine(10, 10, 0);
        leftAxis.setDrawZeroLine(false);
        //禁用缩放
        lineChart.setScaleEnabled(false);
        Legend l = lineChart.getLegend();
        lineChart.setEnabled(false);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);//设置显示在图例中的位置(又有设置在上面、下面，居中  )
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // With zero text and form size and empty data set labels, the legend takes up no visible
        // space.
        l.setTextSize(0f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(0f);
        l.setWordWrapEnabled(true);
        l.setFormLineWidth(10f);
    }

    //各个触发点
    @OnClick({R.id.startTimeIv, R.id.startTimeTvc, R.id.endTimeIv, R.id.endTimeTvc})
    public void onViewClicked(View view) {
        // The icon and the text for each bound open the same picker, bound to that bound's text
        // view.
        switch (view.getId()) {
            case R.id.startTimeIv:
            case R.id.startTimeTvc:
                initTime(startTimeTvc);
                break;
            case R.id.endTimeIv:
            case R.id.endTimeTvc:
                initTime(endTimeTvc);
                break;
        }
    }

    /**
     * 初始化日期选择器
     */
    private void initTime(TextView view) {
        // The selectable range is recomputed on each open as 31 days ago through yesterday.
        oldendTime = getTimeBeFore(-1);
        oldStartTime = getTimeBeFore(-31);
        String[] datec = oldendTime.split("-");
        String[] dates = oldStartTime.split("-");
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The month is lowered by one because Calendar months are zero-based; for example, "03"
        // becomes index 2.
        startDate.set(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]) - 1, Integer.valueOf(dates[2]));
        endDate.set(Integer.valueOf(datec[0]), Integer.valueOf(datec[1]) - 1, Integer.valueOf(datec[2]));
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date goes only into the tapped view; both bounds are then re-read
                // from their views, so the other end keeps its earlier value.
                view.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                endTime = endTimeTvc.getText().toString().trim();
                startTime = startTimeTvc.getText().toString().trim();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                // Refetches with range still 6, because the pickers are only reachable while the
                // custom option is selected.
                getStoreBusinessTrafficData("" + userInfo.getId());
            }
        })
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }


}
