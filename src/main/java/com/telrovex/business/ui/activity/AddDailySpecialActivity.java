/*
 * Drives a screen where a merchant builds a daily special-price offer for one product and submits
 * it to the server. initData seeds two two-option pickers, for purchase limit and for stock, and a
 * request object whose activity type and store id are fixed at creation. The click listeners and
 * text watchers track the choices. clickView opens the product and date pickers, and on save it
 * runs a chain of checks before copying the field values into that request object.
 * goodsActivityConfiguration posts the request as form parameters and closes the screen when the
 * reply carries code 200.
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
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.RiceCalculationAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.GoodsSortBeanItem;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.RiceCalculation;
import com.telrovex.business.entity.UpGoodsActivityConfiguration;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EditTextJudgeNumberWatcher;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.SmallUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 新增商品活动
 */
public class AddDailySpecialActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.limitedPurchaseRy)
    RecyclerView limitedPurchaseRy;
    @BindView(R.id.dailyInventoryRy)
    RecyclerView dailyInventoryRy;
    @BindView(R.id.dailyInventoryLy)
    LinearLayout dailyInventoryLy;
    @BindView(R.id.inputSigle)
    LinearLayout inputSigle;
    @BindView(R.id.stockEt)
    EditText stockEt;
    @BindView(R.id.restrictionsEt)
    EditText restrictionsEt;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.returnShowLy)
    LinearLayout returnShowLy;
    @BindView(R.id.goodsname)
    TextView goodsname;
    @BindView(R.id.updataGoods)
    TextView updataGoods;
    @BindView(R.id.goodsnameagain)
    TextView goodsnameagain;
    @BindView(R.id.marketprice)
    TextView marketprice;
    @BindView(R.id.vippriceEt)
    EditText vippriceEt;


    private Context mContext;
    private Activity mActivity;

    /**
     * Adapter and option list for the purchase-limit choice; the click listener in initEvent keeps
     * exactly one entry with isSchoose set to 1.
     */
    private RiceCalculationAdapter mLimitedPurchaseRiceCalculationAdapter;
    private ArrayList<RiceCalculation> limitedPurchasees;
    /**
     * Adapter and option list for the stock choice, kept single-select the same way as the
     * purchase-limit list.
     */
    private RiceCalculationAdapter mDailyInventoryesAdapter;
    private ArrayList<RiceCalculation> dailyInventoryes;


    @Override
    protected int initView() {
        return R.layout.activity_add_dailyspecial;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("创建特价商品");
        mTvRight.setVisibility(View.INVISIBLE);
        mTvRight.setTextColor(Color.WHITE);
        mContext = this;
        mActivity = this;
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.color_AF31AF)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
        // Created once per screen; only the activity type and store id are set here, and the
        // remaining fields are filled in on save.
        mUpGoodsActivityConfiguration = new UpGoodsActivityConfiguration();
        mUpGoodsActivityConfiguration.setActivityType("10006");
        // The logged-in user is read as JSON from the "u" preference, and its id becomes the store
        // id as a string.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUpGoodsActivityConfiguration.setStoreId(userInfo.getId() + "");

        // Index 0 means no purchase limit and index 1 means a limit; orderNumber starts at "0" to
        // match index 0.
        limitedPurchasees = new ArrayList<>();
        limitedPurchasees.add(new RiceCalculation("不限购", 1));
        limitedPurchasees.add(new RiceCalculation("限购", 0));
        orderNumber = "0";
        mLimitedPurchaseRiceCalculationAdapter = new RiceCalculationAdapter(R.layout.layout_ricecalculation2, limitedPurchasees);
        // Two grid columns put both options on one row.
        limitedPurchaseRy.setLayoutManager(new GridLayoutManager(mContext, 2));
        limitedPurchaseRy.setAdapter(mLimitedPurchaseRiceCalculationAdapter);
        // Index 0 means unlimited portions and index 1 means a daily quantity; "9999" is the
        // unlimited value, per the comment in the stock listener.
        dailyInventoryes = new ArrayList<>();
        dailyInventoryes.add(new RiceCalculation("无限份", 1));
        dailyInventoryes.add(new RiceCalculation("每日", 0));
        goodsStock = "9999";
        mDailyInventoryesAdapter = new RiceCalculationAdapter(R.layout.layout_ricecalculation2, dailyInventoryes);
        dailyInventoryRy.setLayoutManager(new GridLayoutManager(mContext, 2));
        dailyInventoryRy.setAdapter(mDailyInventoryesAdapter);


    }

    @Override
    protected void initEvent() {
        mDailyInventoryesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Clears every flag and then sets only the clicked one, so at most one option
                // shows as chosen after any click.
                for (int j = 0; j < dailyInventoryes.size(); j++) {
                    dailyInventoryes.get(j).setIsSchoose(0);
                }
                dailyInventoryes.get(i).setIsSchoose(1);
                mDailyInventoryesAdapter.notifyDataSetChanged();
                // INVISIBLE rather than GONE keeps the input row's space, so the layout below does
                // not shift.
                dailyInventoryLy.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
                //无限分为9999
                if (i == 0) {
                    // Leaving the daily mode empties the stock field and drops the check flag, so
                    // save skips the stock-required check and sends "9999".
                    goodsStock = "9999";
                    stockEt.setText("");
                    checkgoodsStock = 0;
                } else {
                    // Copies the text only at click time; save reads stockEt again, so later
                    // typing still reaches the request.
                    goodsStock = stockEt.getText().toString().trim();
                    checkgoodsStock = 1;
                }
            }
        });

        mLimitedPurchaseRiceCalculationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                for (int j = 0; j < limitedPurchasees.size(); j++) {
                    limitedPurchasees.get(j).setIsSchoose(0);
                }
                limitedPurchasees.get(i).setIsSchoose(1);
                mLimitedPurchaseRiceCalculationAdapter.notifyDataSetChanged();
                inputSigle.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
                // Index 0 drops the limit: the field is emptied and the flag is cleared, so save
                // sends "0".
                if (i == 0) {
                    orderNumber = "0";
                    restrictionsEt.setText("");
                    checkorderNumber = 0;
                } else {
                    // As with stock, this is a click-time snapshot; save reads restrictionsEt
                    // directly.
                    orderNumber = restrictionsEt.getText().toString().trim();
                    checkorderNumber = 1;
                }
            }
        });


        restrictionsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A leading zero empties the whole field, e.g. typing "0" or pasting "05" leaves
                // "". The setText call fires this watcher again with "", where indexOf returns -1,
                // so it does not loop.
                if (restrictionsEt.getText().toString().indexOf("0") == 0) {
                    restrictionsEt.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        stockEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same leading-zero rule as the limit field, so a stock such as "0" or "07" cannot
                // be entered.
                if (stockEt.getText().toString().indexOf("0") == 0) {
                    stockEt.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        vippriceEt.addTextChangedListener(new EditTextJudgeNumberWatcher(vippriceEt));
    }


    /**
     * Single handler for the six clickable views, dispatched on view id.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.chooseGoodsLy, R.id.endTimeLy, R.id.startTimeLy, R.id.saveDaily, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(mContext, WebAllActivity.class)
                        .putExtra("title", "特价商品说明")
                        .putExtra("url", UrlUtil.getHtmlBasicUrl() + "daily_special_explain.html")
                );
                break;
            case R.id.chooseGoodsLy:
                // 4545 is the request code that onActivityResult matches. The current selection,
                // or null, goes along as JSON.
                startActivityForResult(new Intent(mContext, DailyChooseProductActivity.class)
                                .putExtra("goodsSortBeanItem", JSON.toJSONString(goodsSortBeanItem)),
                        4545
                );
                break;
            case R.id.endTimeLy:
                // The end-date picker needs a start date because its allowed range is computed
                // from it.
                if (startTime.getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请选择开始时间");
                    return;
                }
                initTime(endTime, 2);
                break;
            case R.id.startTimeLy:
                initTime(startTime, 1);
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.saveDaily:
                // Checks run in a fixed order, and the first failure shows a toast and returns, so
                // nothing is sent until all of them pass.
                if (checkorderNumber == 1 && restrictionsEt.getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请输入限购份数");
                    return;
                }
                if (checkgoodsStock == 1 && stockEt.getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请输入库存");
                    return;
                }


                if (startTime.getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请选择开始时间");
                    return;
                }
                if (endTime.getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请选择结束时间");
                    return;
                }

                if (goodsSortBeanItem == null) {
                    ToastUtil.showLong("请选择商品");
                    return;
                }

                if (vippriceEt.getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请输入特价");
                    return;
                }

                try {
                    // Double.valueOf throws on text that is not a number, such as ".", and the
                    // catch gives the same message as a zero price.
                    if (Double.valueOf(vippriceEt.getText().toString().trim()) == 0) {
                        ToastUtil.showLong("特价必须大于0");
                        return;
                    }
                } catch (Exception e) {
                    ToastUtil.showLong("特价必须大于0");
                    return;
                }


                //验证价格是否符合
                if (goodsSortBeanItem != null) {
                    // Rejects a special price at or above the item's vipprice. For example, an item at
                    // 10.0 with an input of 10 or 12 stops here.
                    if (goodsSortBeanItem.getVipprice() <= Double.valueOf(vippriceEt.getText().toString().trim())) {
                        ToastUtil.showLong(goodsSortBeanItem.getGoodsname() + ",特价比售价相等或大");
                        return;
                    }
                }
                // Unselected options fall back to fixed values; for example, with no limit and
                // unlimited stock the request carries orderNumber "0" and goodsStock "9999".
                mUpGoodsActivityConfiguration.setOrderNumber(checkorderNumber == 1 ? restrictionsEt.getText().toString().trim() : "0");
                mUpGoodsActivityConfiguration.setGoodsStock(checkgoodsStock == 1 ? stockEt.getText().toString().trim() : "9999");
                mUpGoodsActivityConfiguration.setVipPrice(vippriceEt.getText().toString().trim());
                mUpGoodsActivityConfiguration.setStartTime(startTime.getText().toString().trim());
                mUpGoodsActivityConfiguration.setEndTime(endTime.getText().toString().trim());
                mUpGoodsActivityConfiguration.setGoodsIds(goodsSortBeanItem.getGoodsid());
                goodsActivityConfiguration(mUpGoodsActivityConfiguration);

                break;
            default:
                break;
        }
    }

    private int checkorderNumber; //0 不选中 1 选中
    private int checkgoodsStock; //0 不选中 1 选中
    private String goodsStock;
    private String orderNumber;


    // 回传取值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the product picker is handled; a cancelled pick keeps the
        // earlier product and panel.
        if (RESULT_OK == resultCode && requestCode == 4545) {
            returnShowLy.setVisibility(View.VISIBLE);
            // Replaces any earlier choice; the price check in save compares against this item's
            // vipprice.
            goodsSortBeanItem = JSON.parseObject(data.getStringExtra("goodsData"), GoodsSortBeanItem.class);
            goodsname.setText(goodsSortBeanItem.getGoodsname());
            goodsnameagain.setText(goodsSortBeanItem.getGoodsname());
            updataGoods.setText("更换");
            updataGoods.setTextColor(Color.parseColor("#AF31AF"));
            // Shows the same vipprice that the special price must stay below.
            marketprice.setText("￥" + goodsSortBeanItem.getVipprice());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Builds and shows a date picker whose allowed range depends on type, and writes the picked
     * date into the given view.
     */
    private void initTime(final TextView view, int type) {//参数：要显示所选日期的控件；1 开始时间、2 结束时间
        // Both bounds default to the current moment, so the start picker's earliest day is today.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (type == 1) {//为了参数明确用的数字，如果type == 1，那么限定他的选择范围
            // The helper's result is split on "-" into year, month and day; one is subtracted from
            // the month because Calendar months count from 0, e.g. "03" becomes index 2.
            String[] endstr = SmallUtil.getTimeBeFore(30).split("-");
            endDate.set(Integer.valueOf(endstr[0]), Integer.valueOf(endstr[1]) - 1, Integer.valueOf(endstr[2]));
        }
        if (type == 2) {//如果type == 2
            try {
                // Both bounds are offsets of 1 and 31 from the chosen start date, passed to
                // SmallUtil.getOldDate. If parsing throws, any bound not yet set stays at the
                // current moment.
                String[] staStr = SmallUtil.getOldDate(1, SmallUtil.StringToDate(startTime.getText().toString().trim())).split("-");
                startDate.set(Integer.valueOf(staStr[0]), Integer.valueOf(staStr[1]) - 1, Integer.valueOf(staStr[2]));
                String[] endStr = SmallUtil.getOldDate(31, SmallUtil.StringToDate(startTime.getText().toString().trim())).split("-");
                endDate.set(Integer.valueOf(endStr[0]), Integer.valueOf(endStr[1]) - 1, Integer.valueOf(endStr[2]));
            } catch (ParseException e) {

            }
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Writes the same yyyy-MM-dd form that the end picker later parses back from
                // startTime.
                view.setText(simpleDateFormat.format(date));
                if (view == startTime) {
                    // A new start date empties the end date, because the old end may fall outside
                    // the new range; save then asks for it again.
                    endTime.setText("");
                }
            }
        }).setRangDate(startDate, endDate)//设置日期范围
                .build();
        pvTime.show();
    }


    /**
     * Request object shared between initData, which sets the fixed fields, and save, which sets
     * the rest.
     */
    private UpGoodsActivityConfiguration mUpGoodsActivityConfiguration;
    /**
     * Null until the product picker returns a result; save refuses to submit while it is null.
     */
    private GoodsSortBeanItem goodsSortBeanItem;


    private void goodsActivityConfiguration(final UpGoodsActivityConfiguration upGoodsActivityConfiguration) {
        // Tagging the request with this activity lets OkGo cancel it by that tag.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.goodsActivityConfiguration()).tag(this);
        // The empty boolean array fills OkGo's varargs replace flag, so its default applies.
        postRequest.params("goodsIds", upGoodsActivityConfiguration.getGoodsIds(), new boolean[0]);
        postRequest.params("storeId", upGoodsActivityConfiguration.getStoreId(), new boolean[0]);
        postRequest.params("activityType", upGoodsActivityConfiguration.getActivityType(), new boolean[0]);
        postRequest.params("goodsStock", upGoodsActivityConfiguration.getGoodsStock(), new boolean[0]);
        postRequest.params("vipPrice", upGoodsActivityConfiguration.getVipPrice(), new boolean[0]);
        postRequest.params("orderNumber", upGoodsActivityConfiguration.getOrderNumber(), new boolean[0]);

        postRequest.params("startTime", upGoodsActivityConfiguration.getStartTime(), new boolean[0]);
        postRequest.params("endTime", upGoodsActivityConfiguration.getEndTime(), new boolean[0]);
        postRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("图片上传", jsonObject.toString());
                // Success needs both the key and the value 200. Any other reply keeps the screen
                // open and shows the server's message in a TipDialog.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    ToastUtil.showLong("添加成功");
                    // Broadcasts event number 1123161 through EventBusUtil before closing the
                    // screen.
                    EventBusUtil.post(new MessageEvent<>(1123161));
                    finish();
                } else {
                    new TipDialog(mContext, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Only logs the serialized response here, after the parent callback's handling;
                // the screen stays open.
                super.onError(response);
                Log.e("图片上传", "上传失败" + JSON.toJSONString(response));
            }
        });
    }
}
