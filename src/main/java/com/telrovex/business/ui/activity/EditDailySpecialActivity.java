/*
 * Edits the daily-special settings for one goods item: special price, purchase limit, daily stock
 * and a start/end date. initData reads the goods item from the intent and starts an asynchronous
 * fetch of the configuration by activity id. When the fetch succeeds, it fills the two two-option
 * selectors, the dates and the price. initEvent's click handlers keep orderNumber, goodsStock and
 * the two check flags in step with each selector. Saving validates the inputs, copies them into
 * the loaded configuration and posts it; on success it broadcasts an event and closes the screen.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.RiceCalculationAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.GoodsInfo;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.RiceCalculation;
import com.telrovex.business.entity.UpGoodsActivityConfiguration;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EditTextJudgeNumberWatcher;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.SmallUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class EditDailySpecialActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.limitedPurchaseRy)
    RecyclerView limitedPurchaseRy;
    @BindView(R.id.dailyInventoryRy)
    RecyclerView dailyInventoryRy;
    @BindView(R.id.restrictionsEt)
    EditText restrictionsEt;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.vippriceEt)
    EditText vippriceEt;
    @BindView(R.id.stockEt)
    EditText stockEt;
    @BindView(R.id.dailyInventoryLy)
    LinearLayout dailyInventoryLy;
    @BindView(R.id.inputSigle)
    LinearLayout inputSigle;


    @Override
    protected int initView() {

        return R.layout.activity_editdailyspecial;
    }

    @BindView(R.id.goodsnameagain)
    TextView goodsnameagain;
    @BindView(R.id.marketprice)
    TextView marketprice;

    private Activity mActivity;
    private Context mContext;

    /**
     * Two options for daily stock. Index 0 means unlimited and index 1 means a per-day amount;
     * click handlers and the load response flag the chosen one with setIsSchoose(1).
     */
    private ArrayList<RiceCalculation> dailyInventoryes;

    private RiceCalculationAdapter mDailyInventoryesAdapter;

    private RiceCalculationAdapter mLimitedPurchaseRiceCalculationAdapter;
    /**
     * Two options for the purchase limit. Index 0 is no limit and index 1 is a limit typed into
     * restrictionsEt.
     */
    private ArrayList<RiceCalculation> limitedPurchasees;

    /**
     * "9999" is the value this screen uses for unlimited stock, both when reading the loaded
     * configuration and when writing it back on save.
     */
    private String goodsStock;
    private int discountType;
    /**
     * "0" is the value this screen uses for no purchase limit.
     */
    private String orderNumber;
    /**
     * Stays null until the fetch succeeds; the save branch refuses to proceed while it is null.
     */
    private UpGoodsActivityConfiguration mUpGoodsActivityConfiguration;
    private GoodsInfo mGoodsInfo;
    /**
     * Set to 1 when the limit option is selected, so save requires restrictionsEt to be filled and
     * sends its text; set to 0 when save should send "0".
     */
    private int checkorderNumber;
    /**
     * Set to 1 when the per-day stock option is selected, so save requires stockEt and sends its
     * text; set to 0 when save should send "9999".
     */
    private int checkgoodsStock;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("修改商品");
        mTvRight.setVisibility(View.INVISIBLE);
        mTvRight.setTextColor(Color.WHITE);
        mContext = this;
        mActivity = this;
        // The goods item arrives as JSON in the "goodsInfo" extra. Only its name and market price
        // are used, and only once the configuration has loaded.
        mGoodsInfo=JSON.parseObject(getIntent().getStringExtra("goodsInfo"), GoodsInfo.class);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_AF31AF)
                .statusBarDarkFont(true)
                .init();
        /*限购*/
        limitedPurchasees = new ArrayList<>();
        limitedPurchasees.add(new RiceCalculation("不限购", 1));
        limitedPurchasees.add(new RiceCalculation("限购", 0));
        // The default matches the no-limit option. The load response overwrites it with the stored
        // value.
        orderNumber = "0";
        mLimitedPurchaseRiceCalculationAdapter = new RiceCalculationAdapter(R.layout.layout_ricecalculation2, limitedPurchasees);
        limitedPurchaseRy.setLayoutManager(new GridLayoutManager(mContext, 2));
        limitedPurchaseRy.setAdapter(mLimitedPurchaseRiceCalculationAdapter);



        /*每日库存*/
        dailyInventoryes = new ArrayList<>();
        dailyInventoryes.add(new RiceCalculation("无限份", 1));
        dailyInventoryes.add(new RiceCalculation("每日", 0));
        goodsStock = "9999";
        mDailyInventoryesAdapter = new RiceCalculationAdapter(R.layout.layout_ricecalculation2, dailyInventoryes);
        dailyInventoryRy.setLayoutManager(new GridLayoutManager(mContext, 2));
        dailyInventoryRy.setAdapter(mDailyInventoryesAdapter);


        // The request is asynchronous, so the selectors keep these defaults until the response
        // arrives.
        getGoodsActivityConfiguration(getIntent().getStringExtra("ActivityId"));




    }


    @Override
    protected void initEvent() {

        // Single-choice behaviour: every flag is cleared, then only the clicked entry is set.
        // Position 0 hides the stock input, empties it and restores "9999". Position 1 takes
        // whatever is typed, which may still be empty; save re-reads the field anyway.
        mDailyInventoryesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < dailyInventoryes.size(); i++) {
                    dailyInventoryes.get(i).setIsSchoose(0);
                }
                dailyInventoryes.get(position).setIsSchoose(1);
                mDailyInventoryesAdapter.notifyDataSetChanged();
                dailyInventoryLy.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                if (position == 0) {
                    goodsStock = "9999";
                    stockEt.setText("");
                    checkgoodsStock=0;
                } else {
                    goodsStock = stockEt.getText().toString().trim();
                    checkgoodsStock=1;
                }
            }
        });


        // Same single-choice handling as the stock selector. Position 0 hides and empties the
        // limit field and restores "0".
        mLimitedPurchaseRiceCalculationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < limitedPurchasees.size(); i++) {
                    limitedPurchasees.get(i).setIsSchoose(0);
                }
                limitedPurchasees.get(position).setIsSchoose(1);
                mLimitedPurchaseRiceCalculationAdapter.notifyDataSetChanged();
                inputSigle.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                if (position == 0) {
                    orderNumber = "0";
                    restrictionsEt.setText("");
                    checkorderNumber=0;
                } else {
                    orderNumber = restrictionsEt.getText().toString().trim();
                    checkorderNumber=1;
                }
            }
        });


        // Blocks a leading zero by clearing the whole field whenever its text starts with "0". For
        // example, typing "0" or pasting "05" leaves an empty field. The setText call fires this
        // watcher again with empty text, where indexOf returns -1, so the recursion stops after
        // one round.
        restrictionsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (restrictionsEt.getText().toString().indexOf("0") == 0) {
                    restrictionsEt.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });




        // Applies the same leading-zero rule to the stock field.
        stockEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (stockEt.getText().toString().indexOf("0") == 0) {
                    stockEt.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vippriceEt.addTextChangedListener(new EditTextJudgeNumberWatcher(vippriceEt));
    }




    /**
     * Loads the configuration to be edited. Only a body with code 200 counts as success; any other
     * code shows the server's "message" in a TipDialog.
     */
    private void getGoodsActivityConfiguration(String activityId) {
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getGoodsActivityConfiguration()).tag(this);
        getRequest.params("id",activityId);
        getRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("图片上传", jsonObject.toString());
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    mUpGoodsActivityConfiguration = JSON.parseObject(jsonObject.getString("data"), UpGoodsActivityConfiguration.class);
                    // The store id is replaced by the id of the user info cached as JSON under the
                    // preferences key "u", so the later post carries that store.
                    UserInfo mUserInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    mUpGoodsActivityConfiguration.setStoreId(""+mUserInfo.getId());
                    goodsnameagain.setText(mGoodsInfo.getGoodsname());
                    marketprice.setText("￥"+mGoodsInfo.getMarketprice());


                        // Any stored limit other than "0" selects the limit option, shows the
                        // input row and puts the stored number in the field. A "0" selects no
                        // limit.
                        if (!mUpGoodsActivityConfiguration.getOrderNumber().equals("0")) {
                        checkorderNumber=1;
                        limitedPurchasees.get(0).setIsSchoose(0);
                        limitedPurchasees.get(1).setIsSchoose(1);
                        mLimitedPurchaseRiceCalculationAdapter.notifyDataSetChanged();
                        inputSigle.setVisibility(View.VISIBLE);
                        orderNumber = mUpGoodsActivityConfiguration.getOrderNumber();
                        restrictionsEt.setText(orderNumber);
                    } else {
                            limitedPurchasees.get(0).setIsSchoose(1);
                            limitedPurchasees.get(1).setIsSchoose(0);
                            mLimitedPurchaseRiceCalculationAdapter.notifyDataSetChanged();
                        inputSigle.setVisibility(View.INVISIBLE);
                        orderNumber = "0";
                        restrictionsEt.setText("");
                        checkorderNumber=0;
                    }

                    // A stored stock of exactly "9999" selects unlimited; any other value selects
                    // per-day and is shown in stockEt.
                    if (mUpGoodsActivityConfiguration.getGoodsStock().equals("9999")) {
                        dailyInventoryes.get(0).setIsSchoose(1);
                        dailyInventoryes.get(1).setIsSchoose(0);
                        mDailyInventoryesAdapter.notifyDataSetChanged();
                        dailyInventoryLy.setVisibility(View.INVISIBLE);
                        goodsStock = "9999";
                        stockEt.setText("");
                        checkgoodsStock=0;
                    } else {
                        dailyInventoryes.get(0).setIsSchoose(0);
                        dailyInventoryes.get(1).setIsSchoose(1);
                        mDailyInventoryesAdapter.notifyDataSetChanged();
                        dailyInventoryLy.setVisibility(View.VISIBLE);
                        goodsStock = mUpGoodsActivityConfiguration.getGoodsStock();
                        stockEt.setText(goodsStock);
                        checkgoodsStock=1;
                    }
                    // The start and end times arrive as millisecond timestamps in string form and
                    // are shown as yyyy-MM-dd. Save later writes this date text, not the
                    // timestamps, back into the configuration.
                    startTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(mUpGoodsActivityConfiguration.getStartTime())));
                    endTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(mUpGoodsActivityConfiguration.getEndTime())));
                    vippriceEt.setText("" + StringUtil.doubleToAccuracy(Double.valueOf(mUpGoodsActivityConfiguration.getVipPrice())));
                } else {
                    new TipDialog(mContext, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("图片上传", "上传失败" + JSON.toJSONString(response));

            }
        });
    }



    /**
     * Handles back, the explanation page, the two date pickers and save.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.startTimeLy, R.id.endTimeLy,R.id.tv_activity_actionbar_right,R.id.saveDaily})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(mContext, WebAllActivity.class).
                        putExtra("title", "特价商品说明").
                        putExtra("url", UrlUtil.getHtmlBasicUrl()+"daily_special_explain.html"));
                break;

            case R.id.startTimeLy:

                initTime(startTime,1);
                break;
            case R.id.endTimeLy:
                // The end picker's range is computed from the start date, so a start date must be
                // chosen first.
                if (startTime.getText().toString().trim().equals("")){
                    ToastUtil.showLong("请选择开始时间");
                    return;
                }
                initTime(endTime,2);
                break;

            // Checks run in this order, and the first failure shows a toast and stops: price
            // present, numeric and nonzero; configuration loaded; price below the market price;
            // limit and stock filled when their options are selected; both dates set.
            case R.id.saveDaily:
                if (vippriceEt.getText().toString().trim().equals("")){
                    ToastUtil.showLong("请输入特价");
                    return;
                }
                try {
                    // Unparseable text such as "1.2.3" throws and is caught below. Any zero value,
                    // including "0.00", is rejected here.
                    if (Double.valueOf(vippriceEt.getText().toString().trim())==0){
                        ToastUtil.showLong("特价必须大于0");
                        return;
                    }
                }catch (Exception e){
                    ToastUtil.showLong("请输入正确的特价");
                    return;
                }

                if (mUpGoodsActivityConfiguration == null){
                    ToastUtil.showLong("数据加载中，请稍后");
                    return;
                }
                // The special price must be strictly below the loaded market price. With a market
                // price of 20, a price of 20 is rejected and 19.9 passes.
                if (Double.valueOf(mUpGoodsActivityConfiguration.getMarketPrice())<=Double.valueOf(vippriceEt.getText().toString().trim())){
                    ToastUtil.showLong("特价必须小于售价");
                    return;
                }

                if (checkorderNumber==1){
                    if (restrictionsEt.getText().toString().trim().equals("")){
                        ToastUtil.showLong("请输入限购份数");
                        return;
                    }
                }
                if (checkgoodsStock==1){
                    if (stockEt.getText().toString().trim().equals("")){
                        ToastUtil.showLong("请输入库存");
                        return;
                    }
                }


                if (startTime.getText().toString().trim().equals("")){
                    ToastUtil.showLong("请选择开始时间");
                    return;
                }


                if (endTime.getText().toString().trim().equals("")){
                    ToastUtil.showLong("请选择结束时间");
                    return;
                }

                // Only the check flags decide which values are sent. An unselected limit or stock
                // is sent as "0" or "9999", whatever the text field still holds.
                mUpGoodsActivityConfiguration.setOrderNumber(checkorderNumber==1 ?  restrictionsEt.getText().toString().trim():"0");
                mUpGoodsActivityConfiguration.setGoodsStock(checkgoodsStock==1 ?  stockEt.getText().toString().trim():"9999");
                mUpGoodsActivityConfiguration.setVipPrice(vippriceEt.getText().toString().trim());
                mUpGoodsActivityConfiguration.setStartTime(startTime.getText().toString().trim());
                mUpGoodsActivityConfiguration.setEndTime(endTime.getText().toString().trim());

                updateGoodsActivityConfiguration(mUpGoodsActivityConfiguration);
                break;
        }

    }




    /**
     * Sends the edited configuration as form parameters. The configuration's own id goes in
     * "activityIds".
     */
    private void updateGoodsActivityConfiguration(UpGoodsActivityConfiguration upGoodsActivityConfiguration) {

        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.updateGoodsActivityConfiguration()).tag(this);
        postRequest.params("orderNumber", upGoodsActivityConfiguration.getOrderNumber());
        postRequest.params("goodsIds", upGoodsActivityConfiguration.getGoodsIds());
        postRequest.params("storeId", upGoodsActivityConfiguration.getStoreId());
        postRequest.params("activityType", upGoodsActivityConfiguration.getActivityType());
        postRequest.params("goodsStock", upGoodsActivityConfiguration.getGoodsStock());
        postRequest.params("vipPrice", upGoodsActivityConfiguration.getVipPrice());
        postRequest.params("startTime", upGoodsActivityConfiguration.getStartTime());
        postRequest.params("endTime", upGoodsActivityConfiguration.getEndTime());
        postRequest.params("activityIds", upGoodsActivityConfiguration.getId());

        postRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("图片上传", jsonObject.toString());
                // On code 200, posts a MessageEvent carrying 1123161 through EventBusUtil and then
                // closes the screen. Other codes show the server message and leave the screen
                // open.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    ToastUtil.showLong("修改成功");
                    EventBusUtil.post(new MessageEvent(1123161));
                    finish();
                } else {
                    new TipDialog(mContext, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("图片上传", "上传失败" + JSON.toJSONString(response));
            }
        });
    }

    /**
     * Shows a date picker whose range depends on i. For i == 1 (start date), the range runs from
     * now to the year-month-day string returned by SmallUtil.getTimeBeFore(+30). For i == 2 (end
     * date), it runs from getOldDate(+1) to getOldDate(+31) relative to the chosen start date.
     */
    private void initTime(TextView view, int i) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (i==1){
            String[] strings = SmallUtil.getTimeBeFore(+30).split("-");
            // The string is split on "-" into year, month and day. The month is decreased by one
            // because Calendar months count from zero; for example, "03" becomes index 2, which is
            // March.
            endDate.set(Integer.valueOf(strings[0]), Integer.valueOf(strings[1]) - 1, Integer.valueOf(strings[2]));
        }
        if (i==2){
            try {
                String[] staStr = SmallUtil.getOldDate(+1,SmallUtil.StringToDate(startTime.getText().toString().trim())).split("-");
                startDate.set(Integer.valueOf(staStr[0]), Integer.valueOf(staStr[1]) - 1, Integer.valueOf(staStr[2]));
                String[] endStr = SmallUtil.getOldDate(+31,SmallUtil.StringToDate(startTime.getText().toString().trim())).split("-");
                endDate.set(Integer.valueOf(endStr[0]), Integer.valueOf(endStr[1]) - 1, Integer.valueOf(endStr[2]));
            } catch (ParseException e) {
            }
        }

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {               //选中事件回调
                // The picked date is written as yyyy-MM-dd, the same format the save branch sends.
                view.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                // Choosing a new start date clears the end date, because the old end may fall
                // outside the range computed from the new start.
                if (i==1){
                    endTime.setText("");
                }
            }
        })  .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }


}
