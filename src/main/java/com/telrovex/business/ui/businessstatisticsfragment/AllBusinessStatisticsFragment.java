/*
 * Shows a store's business statistics for today. initData builds a three-column grid of metric
 * tiles over a shared list, sets up the line chart and requests today's live data using the id of
 * the user stored in preferences. The response fills four tiles and draws the expected-income
 * chart by default. initEvent makes tile clicks a single selection that redraws the
 * yesterday-versus-today chart and the change indicator for that metric. The "look more" button
 * routes by the selected tile's index.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.TodayRealItemAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.StoreBusinessLiveDataForToday;
import com.telrovex.business.entity.TodayRealItem;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.BalanceDetailsActivity;
import com.telrovex.business.ui.activity.MarketingActivity;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 全部-营业统计
 */

public class AllBusinessStatisticsFragment extends BaseFragment {
    /**
     * Set from getActivity() in initData and used later for the grid layout manager, the network
     * callback and the error dialog.
     */
    private Context mContext;
    @BindView(R.id.selectTimeTv)
    TextView selectTimeTv;
    @BindView(R.id.todayRealList)
    RecyclerView todayRealList;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.upDownShow)
    ImageView upDownShow;
    @BindView(R.id.upDownShowTv)
    TextView upDownShowTv;
    @BindView(R.id.typeName)
    TextView typeName;
    @BindView(R.id.typeItem)
    TextView typeItem;
    @BindView(R.id.lookMore)
    LinearLayout lookMore;

    /**
     * 实时数据列表
     */
    private ArrayList<TodayRealItem> mTodayRealItems;
    /**
     * 实时数据
     */
    private TodayRealItemAdapter mTodayRealItemAdapter;
    /**
     * 实时数据
     */
    private StoreBusinessLiveDataForToday mStoreBusinessLiveDataForToday;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout without attaching it to the container; the parent attaches the
        // returned view.
        return inflater.inflate(R.layout.fragment_allbusinessstatistics,container,false);
    }

    @Override
    protected void initData() {
        // The context must be set before the layout manager below and the network call use it.
        mContext=getActivity();
        // The adapter keeps this same list instance. Later clear and add calls on mTodayRealItems
        // therefore show up after notifyDataSetChanged without giving the adapter a new list.
        mTodayRealItems = new ArrayList<>();
        mTodayRealItemAdapter=new TodayRealItemAdapter(R.layout.layout_todayrealitem,mTodayRealItems);
        todayRealList.setLayoutManager(new GridLayoutManager(mContext,3));
        todayRealList.setAdapter(mTodayRealItemAdapter);


        // The stored user record is read as JSON from preferences and mapped to UserInfo. Its id
        // is sent as the storeId request parameter.
        UserInfo user = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
        // The chart is configured before the request starts, so its empty-state text shows until
        // addLineCharData supplies data.
        initLineChar();
        lookMore.setVisibility(View.VISIBLE);
        getStoreBusinessLiveDataForToday(user.getId()+"");
    }

    @Override
    protected void initEvent() {
        // The target depends on which tile is selected, not on the tile order of the click. The
        // selection state lives in each item's isChoose flag.
        lookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays -1 when no item has isChoose equal to 1. Examples are before the first
                // response or after the list is cleared, and then no switch case runs.
                int type=-1;

                // Scans every item, so if several were flagged, the last flagged index wins. The
                // item click handler keeps exactly one flagged.
                for(int i=0;i<mTodayRealItems.size();i++){
                    if(mTodayRealItems.get(i).getIsChoose()==1){
                        type=i;
                    }
                }
                // The cases follow tile positions in the order the response handler adds them: 0
                // expected income, 1 turnover, 2 effective orders, 3 conversion rate.
                switch (type){
                    case 0:
                        startActivity(BalanceDetailsActivity.class);
                        break;
                    case 1:
                        startActivity(MarketingActivity.class);
                        break;
                    case 2:
                        // Posts an event carrying this code over the event bus and then closes the
                        // hosting activity. Handling of the event is left to whichever subscriber
                        // receives it.
                        EventBusUtil.post(new MessageEvent(1118481));
                        getActivity().finish();
                        break;
                    // Position 3 does nothing here. The item click handler also hides the button
                    // for that position.
                    case 3:

                        break;

                }
            }
        });
        mTodayRealItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Enforces a single selection. Every flag is reset before the clicked item is set
                // to 1, and the adapter is then refreshed to redraw the highlight.
                for(int i=0;i<mTodayRealItems.size();i++){
                    mTodayRealItems.get(i).setIsChoose(0);
                }
                mTodayRealItems.get(position).setIsChoose(1);
                mTodayRealItemAdapter.notifyDataSetChanged();

                ArrayList<Entry> values1 = new ArrayList<>();
                ArrayList<Entry> values2 = new ArrayList<>();
                values1.clear();
                values2.clear();
                float yes=0,today=0;
                // The button is hidden only for the fourth tile, which matches the empty case 3 in
                // the button handler.
                lookMore.setVisibility(position==3?View.GONE:View.VISIBLE);

                //预计收入
                if(mTodayRealItems.get(position).getType()==1){
                    // Each branch is chosen by the item's type code (1, 2, 3 or 6), which the
                    // response handler assigned. Yesterday's points go to values1 and today's to
                    // values2, with the x value being the list index.
                    for(int i=0;i<mStoreBusinessLiveDataForToday.getExpectedIncomeYesterdays().size();i++){
                        values1.add(new Entry(i,mStoreBusinessLiveDataForToday.getExpectedIncomeYesterdays().get(i).getExpectedIncome()));
                        // Overwritten on every pass, so yes ends as the last yesterday value. If
                        // the list is empty it stays 0. The same applies to today.
                        yes=mStoreBusinessLiveDataForToday.getExpectedIncomeYesterdays().get(i).getExpectedIncome();
                    }
                    for(int i=0;i<mStoreBusinessLiveDataForToday.getExpectedIncomeTodays().size();i++){
                        values2.add(new Entry(i,mStoreBusinessLiveDataForToday.getExpectedIncomeTodays().get(i).getExpectedIncome()));
                        today=mStoreBusinessLiveDataForToday.getExpectedIncomeTodays().get(i).getExpectedIncome();
                    }
                    // Replaces the chart contents with the two series for the chosen metric and
                    // gives the header that metric's name.
                    addLineCharData(values1,values2);
                    typeName.setText("预计收入");
                    typeItem.setVisibility(View.INVISIBLE);
                }
                //营业额
                if(mTodayRealItems.get(position).getType()==2){
                    for(int i=0;i<mStoreBusinessLiveDataForToday.getTurnoverYesterdayss().size();i++){
                        values1.add(new Entry(i,mStoreBusinessLiveDataForToday.getTurnoverYesterdayss().get(i).getTurnover()));
                        yes=mStoreBusinessLiveDataForToday.getTurnoverYesterdayss().get(i).getTurnover();
                    }
                    for(int i=0;i<mStoreBusinessLiveDataForToday.getTurnoverTodays().size();i++){
                        values2.add(new Entry(i,mStoreBusinessLiveDataForToday.getTurnoverTodays().get(i).getTurnover()));
                        today=mStoreBusinessLiveDataForToday.getTurnoverTodays().get(i).getTurnover();
                    }
                    addLineCharData(values1,values2);
                    typeName.setText("营业额");
                    typeItem.setVisibility(View.INVISIBLE);
                }

                //有效订单
                if(mTodayRealItems.get(position).getType()==3){
                    for(int i=0;i<mStoreBusinessLiveDataForToday.getEffectiveOrdersYesterdays().size();i++){
                        values1.add(new Entry(i,mStoreBusinessLiveDataForToday.getEffectiveOrdersYesterdays().get(i).getEffectiveOrder()));
                        yes=mStoreBusinessLiveDataForToday.getEffectiveOrdersYesterdays().get(i).getEffectiveOrder();
                    }
                    for(int i=0;i<mStoreBusinessLiveDataForToday.getEffectiveOrdersTodays().size();i++){
                        values2.add(new Entry(i,mStoreBusinessLiveDataForToday.getEffectiveOrdersTodays().get(i).getEffectiveOrder()));
                        today=mStoreBusinessLiveDataForToday.getEffectiveOrdersTodays().get(i).getEffectiveOrder();
                    }
                    addLineCharData(values1,values2);
                    typeName.setText("有效订单");
                    typeItem.setVisibility(View.INVISIBLE);
                }

                //下单转化率
                if(mTodayRealItems.get(position).getType()==6){
                    for(int i=0;i<mStoreBusinessLiveDataForToday.getOrderConversionRatesYesterdays().size();i++){
                        values1.add(new Entry(i,mStoreBusinessLiveDataForToday.getOrderConversionRatesYesterdays().get(i).getOrderConversionRate()));
                        yes=mStoreBusinessLiveDataForToday.getOrderConversionRatesYesterdays().get(i).getOrderConversionRate();
                    }
                    for(int i=0;i<mStoreBusinessLiveDataForToday.getOrderConversionRatesTodays().size();i++){
                        values2.add(new Entry(i,mStoreBusinessLiveDataForToday.getOrderConversionRatesTodays().get(i).getOrderConversionRate()));
                        today=mStoreBusinessLiveDataForToday.getOrderConversionRatesTodays().get(i).getOrderConversionRate();
                    }
                    addLineCharData(values1,values2);
                    typeName.setText("下单转化率");
                    typeItem.setVisibility(View.INVISIBLE);
                }



                // Compares only the last points of the two series. Example: yesterday ends at 120
                // and today at 150, so today > yes chooses the up icon and the text becomes "30.0"
                // from float concatenation.
                upDownShow.setImageResource(today>yes?R.drawable.upxhdpi_icon_ss:R.drawable.downxhdpi_icon_ss);
                // When the two values are equal the arrow is hidden, and the block below replaces
                // the numeric text with the level label in a neutral colour.
                upDownShow.setVisibility(today==yes?View.GONE:View.VISIBLE);
                upDownShowTv.setText((today-yes)+"");
                // The colour follows the sign of the difference: one colour for a rise, another
                // for a fall or a tie. A tie is then recoloured below.
                upDownShowTv.setTextColor(today>yes? Color.parseColor("#FC4D43") : Color.parseColor("#34C759"));
                if(today==yes){
                    upDownShowTv.setText("持平");
                    upDownShowTv.setTextColor(Color.parseColor("#999999"));
                }

            }
        });

    }

    /**
     * Sets up the chart's static look once. Giving the description empty text keeps the corner
     * label from showing anything.
     */
    private void initLineChar(){

        Description description=new Description();
        description.setText("");
        description.setTextColor(Color.RED);
        description.setTextSize(20);
        lineChart.setDescription(description);
        // This text and colour show only while the chart has no data, so until the first
        // addLineCharData call.
        lineChart.setNoDataText("没有数据熬");
        lineChart.setNoDataTextColor(Color.BLUE);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);

    }

    /**
     * Builds a fresh LineData from two entry lists, with values1 as the first series and values2
     * as the second, and installs it on the chart. Any data already present is cleared first.
     */
    private void addLineCharData(ArrayList<Entry> values1, ArrayList<Entry> values2){
        LineDataSet set1, set2;
        // getData() is null before the first call, so clearing happens only on later calls.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            lineChart.getData().clearValues();
            lineChart.notifyDataSetChanged();
        }


        // An empty label leaves the legend entry without text. Both series draw as smooth
        // horizontal Bezier curves with no circles and no value labels.
        set1 = new LineDataSet(values1, "");
        set1.setColor(Color.parseColor("#FFD940"));
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(2f);
        set1.setCircleRadius(0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setHighlightLineWidth(2f);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.RED);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(false);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        // This call replaces the red highlight colour set a few lines above, so only this value
        // takes effect.
        set1.setHighLightColor(Color.parseColor("#00000000"));
        set1.setDrawValues(false);
        set1.setDrawCircles(false);

        // create a dataset and give it a type
        set2 = new LineDataSet(values2, "");
        set2.setColor(Color.parseColor("#AF31AF"));
        set2.setCircleColor(Color.GRAY);
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set2.setLineWidth(2f);
        set2.setCircleRadius(0f);
        set2.setValueTextSize(10f);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setHighLightColor(Color.parseColor("#00000000"));
        set2.setDrawValues(false);
        set2.setDrawCircles(false);

        // create a data object with the datasets
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // set2 is added before set1, so set1 is drawn after set2.
        dataSets.add(set2);
        dataSets.add(set1);
        LineData data = new LineData(dataSets);

        // set data
        lineChart.setData(data);
        lineChart.invalidate();
        // The axis and legend settings are reapplied on every data load, because setXY runs each
        // time data is set.
        setXY();

    }

    /**
     * 设置lineChart的X轴和Y轴
     */
    private void setXY(){
        // The x axis sits at the bottom with labels and an axis line but no vertical grid lines.
        // Avoiding first/last clipping keeps edge labels inside the chart.
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(0, 0, 0);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(0);
        xAxis.setGridLineWidth(0);


        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);  //右侧的刻度值

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);  //左侧的刻度线为虚线
        leftAxis.setDrawZeroLine(false); //去除0线

        // Turns off pinch and drag scaling, so the chart always shows the full range of points.
        lineChart.setScaleEnabled(false);

        //设置图示的文字
        Legend l = lineChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        // Together with the empty dataset labels and a zero form size, the legend gets no text and
        // no sized marker.
        l.setTextSize(0f);
        l.setForm(Legend.LegendForm.CIRCLE);//设置下坐标表中文本的形状
        l.setFormSize(0f);//设置下坐标表中文本的大小
        l.setWordWrapEnabled(true);
        l.setFormLineWidth( 0f );
    }

    private void getStoreBusinessLiveDataForToday(String storeId){
        // A GET request tagged with this fragment, so OkGo can cancel it by that tag. The store id
        // is sent as a query parameter.
        OkGo.<JSONObject>get(UrlUtil.getStoreBusinessLiveDataForToday())
                .tag(this)
                .params("storeId",storeId)
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject=response.body();
                        Logger.d(jsonObject);
                        Log.e("订单参数",jsonObject.toString());
                        // Only a response whose code field equals 200 is treated as data. Any
                        // other response shows its message field in a TipDialog.
                        if(jsonObject.containsKey("code")&&jsonObject.getInteger("code")==200){
                            // The data field is read as a string and parsed again. It is then
                            // mapped to the entity through its JSON text.
                            jsonObject=JSON.parseObject(jsonObject.getString("data"));

                            mStoreBusinessLiveDataForToday=JSON.parseObject(jsonObject.toString(), StoreBusinessLiveDataForToday.class);

                            // The list is cleared and the adapter notified before the new items
                            // are added, so the grid is rebuilt from scratch on every response.
                            mTodayRealItems.clear();
                            mTodayRealItemAdapter.notifyDataSetChanged();
                            // Items are added in a fixed order with type codes 1, 2, 3 and 6,
                            // which the click handlers rely on. Only the first starts selected
                            // (last argument 1), matching the expected-income chart drawn below.
                            mTodayRealItems.add(new TodayRealItem(1,"预计收入", StringUtil.doubleToAccuracy(mStoreBusinessLiveDataForToday.getExpectedIncome()),1));
                            mTodayRealItems.add(new TodayRealItem(2,"营业额", StringUtil.doubleToAccuracy(mStoreBusinessLiveDataForToday.getTurnover()),0));
                            mTodayRealItems.add(new TodayRealItem(3,"有效订单",StringUtil.doubleToAccuracy(mStoreBusinessLiveDataForToday.getEffectiveOrder()),0));
                            // The conversion rate is formatted like the other metrics and then
                            // suffixed with a percent sign.
                            mTodayRealItems.add(new TodayRealItem(6,"下单转化率",StringUtil.doubleToAccuracy(mStoreBusinessLiveDataForToday.getOrderConversionRate())+"%",0));
                            mTodayRealItemAdapter.notifyDataSetChanged();
                            //时间格式化
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "MM-dd  HH:mm" );
                            // getSelectTime() is treated as epoch milliseconds and shown as
                            // month-day, two spaces, hour:minute, followed by the update label.
                            selectTimeTv.setText(simpleDateFormat.format(new Date(mStoreBusinessLiveDataForToday.getSelectTime()))+"更新");


                            // Repeats the item click handler's expected-income branch and
                            // indicator logic to draw the default chart, so the two copies must
                            // change together.
                            ArrayList<Entry> values1 = new ArrayList<>();
                            ArrayList<Entry> values2 = new ArrayList<>();
                            float yes=0,today=0;
                            // As in the click handler, the x value is the index within each list,
                            // and yes and today keep the last values seen.
                            for(int i=0;i<mStoreBusinessLiveDataForToday.getExpectedIncomeYesterdays().size();i++){
                                values1.add(new Entry(i,mStoreBusinessLiveDataForToday.getExpectedIncomeYesterdays().get(i).getExpectedIncome()));
                                yes=mStoreBusinessLiveDataForToday.getExpectedIncomeYesterdays().get(i).getExpectedIncome();
                            }
                            for(int i=0;i<mStoreBusinessLiveDataForToday.getExpectedIncomeTodays().size();i++){
                                values2.add(new Entry(i,mStoreBusinessLiveDataForToday.getExpectedIncomeTodays().get(i).getExpectedIncome()));
                                today=mStoreBusinessLiveDataForToday.getExpectedIncomeTodays().get(i).getExpectedIncome();
                            }
                            addLineCharData(values1,values2);
                            typeName.setText("预计收入");
                            typeItem.setVisibility(View.INVISIBLE);


                            // The same last-point comparison as the click handler: an arrow and a
                            // signed difference when the values differ, and a neutral level label
                            // when they are equal.
                            upDownShow.setImageResource(today>yes?R.drawable.upxhdpi_icon_ss:R.drawable.downxhdpi_icon_ss);
                            upDownShow.setVisibility(today==yes?View.GONE:View.VISIBLE);
                            upDownShowTv.setText((today-yes)+"");
                            upDownShowTv.setTextColor(today>yes? Color.parseColor("#FC4D43") : Color.parseColor("#34C759"));
                            if(today==yes){
                                upDownShowTv.setText("持平");
                                upDownShowTv.setTextColor(Color.parseColor("#999999"));
                            }


                        }else{

                            // The dialog text comes straight from the server's message field of
                            // the response body.
                            new TipDialog(mContext,jsonObject.getString("message")).show();
                        }
                        // Clears whichever object jsonObject holds at this point: the parsed data
                        // object on success, or the response body otherwise.
                        jsonObject.clear();

                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Adds nothing beyond the base callback's error handling, so no tile,
                        // chart or timestamp changes on failure.
                        super.onError(response);
                    }
                });
    }


}
