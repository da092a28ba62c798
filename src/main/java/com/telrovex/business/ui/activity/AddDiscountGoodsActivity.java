/*
 * Collects the settings for a discount offer from a form and hands them on to product selection.
 * initData fills three two-option chooser lists (pricing mode, purchase limit and daily stock). It
 * also seeds the configuration object with a fixed activity type and the store id read from
 * preferences. initEvent then attaches input filters and item-click handlers that keep the
 * selection flags, the visible input rows and the mode fields in step. clickView validates the
 * form only when the proceed view is pressed, writes the values into the configuration and starts
 * ChooseProductActivity with it as a JSON extra.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telrovex.business.R;
import com.telrovex.business.adapter.RiceCalculationAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.RiceCalculation;
import com.telrovex.business.entity.UpGoodsActivityConfiguration;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe创建折扣商品页面
 */
@BindEventBus
public class AddDiscountGoodsActivity extends BaseActivity {
    @BindView(R.id.stockEt)
    EditText stockEt;
    @BindView(R.id.riceCalculationRy)
    RecyclerView riceCalculationRy;
    @BindView(R.id.limitedPurchaseRy)
    RecyclerView limitedPurchaseRy;
    @BindView(R.id.dailyInventoryRy)
    RecyclerView dailyInventoryRy;
    @BindView(R.id.AfterDiscountLy)
    LinearLayout AfterDiscountLy;
    @BindView(R.id.AfterDiscountZLy)
    LinearLayout AfterDiscountZLy;
    @BindView(R.id.inputSigle)
    LinearLayout inputSigle;
    @BindView(R.id.dailyInventoryLy)
    LinearLayout dailyInventoryLy;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.checkIv)
    ImageView checkIv;
    @BindView(R.id.AfterDiscountEt)
    EditText AfterDiscountEt;
    @BindView(R.id.DiscountEt)
    EditText DiscountEt;
    @BindView(R.id.restrictionsEt)
    EditText restrictionsEt;
    private Context mContext;
    private ArrayList<RiceCalculation> mRiceCalculations;
    private ArrayList<RiceCalculation> dailyInventoryes;
    private ArrayList<RiceCalculation> limitedPurchasees;
    private RiceCalculationAdapter mRiceCalculationAdapter;
    private RiceCalculationAdapter mLimitedPurchaseRiceCalculationAdapter;
    private RiceCalculationAdapter mDailyInventoryesAdapter;
    /**
     * Pricing mode, equal to the clicked position in the pricing list: 0 shows the after-discount
     * price row and requires it, 1 shows the discount row and requires that instead.
     */
    private int discountType;
    private String goodsStock;
    private String orderNumber;
    /**
     * Agreement checkbox state, 0 unchecked (the initial value) and 1 checked; submission is
     * refused while it is 0.
     */
    private int isCheck;
    /**
     * Built up in initData, completed on submit, then serialized to JSON for the next screen.
     */
    private UpGoodsActivityConfiguration mUpGoodsActivityConfiguration;
    /**
     * 1 once the limited-purchase option is clicked, which makes restrictionsEt required; the
     * default 0 sends "0" as the limit.
     */
    private int checkorderNumber;
    /**
     * 1 once the daily-stock option is clicked, which makes stockEt required; the default 0 sends
     * "9999" as the stock.
     */
    private int checkgoodsStock;

    @Override
    protected int initView() {
        return R.layout.activity_adddiscountgoods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("创建折扣商品");
        mTvRight.setText("功能须知");
        mTvRight.setTextColor(Color.WHITE);
        mContext = this;
        mUpGoodsActivityConfiguration = new UpGoodsActivityConfiguration();
        // Fixed activity type string sent with every configuration built on this screen.
        mUpGoodsActivityConfiguration.setActivityType("10005");
        // Parses the user JSON stored under the "u" key and uses its id, turned into a string by
        // concatenation, as the store id.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUpGoodsActivityConfiguration.setStoreId(userInfo.getId() + "");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_AF31AF)
                .statusBarDarkFont(true)
                .init();
        mRiceCalculations = new ArrayList<>();
        // Order matters: position 0 is pricing by after-discount price and position 1 is by
        // discount, and the click handler stores the position directly into discountType.
        mRiceCalculations.add(new RiceCalculation("按折后价", 1));
        mRiceCalculations.add(new RiceCalculation("按折扣", 0));
        discountType = 0;
        mRiceCalculationAdapter = new RiceCalculationAdapter(R.layout.layout_ricecalculation, mRiceCalculations);
        // Three columns, so the two options share one row.
        riceCalculationRy.setLayoutManager(new GridLayoutManager(mContext, 3));
        riceCalculationRy.setAdapter(mRiceCalculationAdapter);

        // Initial visibility matches discountType 0, showing only the after-discount price row.
        AfterDiscountLy.setVisibility(View.VISIBLE);
        AfterDiscountZLy.setVisibility(View.GONE);

        limitedPurchasees = new ArrayList<>();
        limitedPurchasees.add(new RiceCalculation("不限购", 1));
        limitedPurchasees.add(new RiceCalculation("限购", 0));
        // No purchase limit by default.
        orderNumber = "0";
        mLimitedPurchaseRiceCalculationAdapter = new RiceCalculationAdapter(R.layout.layout_ricecalculation2, limitedPurchasees);
        limitedPurchaseRy.setLayoutManager(new GridLayoutManager(mContext, 2));
        limitedPurchaseRy.setAdapter(mLimitedPurchaseRiceCalculationAdapter);


        dailyInventoryes = new ArrayList<>();
        dailyInventoryes.add(new RiceCalculation("无限份", 1));
        dailyInventoryes.add(new RiceCalculation("每日", 0));
        // Default stock value used while the unlimited option is selected.
        goodsStock = "9999";
        mDailyInventoryesAdapter = new RiceCalculationAdapter(R.layout.layout_ricecalculation2, dailyInventoryes);
        dailyInventoryRy.setLayoutManager(new GridLayoutManager(mContext, 2));
        dailyInventoryRy.setAdapter(mDailyInventoryesAdapter);
    }

    /**
     * Closes this screen when a message with code 1123161 arrives and ignores every other code;
     * ThreadMode.MAIN delivers it on the main thread, where finish is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 1123161) {
            finish();
        }
    }

    @Override
    protected void initEvent() {
        AfterDiscountEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Restricts the after-discount price to at most two decimal places.
        AfterDiscountEt.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // A leading "." on an empty field is replaced by "0.", so typing "." first
                        // yields "0." and the text still parses as a number.
                        if (source.equals(".") && dest.toString().length() == 0) {
                            return "0.";
                        }
                        // The substring from the dot includes the dot, so for "12.34" it is ".34"
                        // with length 3, and any further input returns "" and is dropped.
                        if (dest.toString().contains(".")) {
                            int index = dest.toString().indexOf(".");
                            int mlength = dest.toString().substring(index).length();
                            if (mlength == 3) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });

        DiscountEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Same filter as above, but it allows only one decimal place for the discount.
        DiscountEt.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (source.equals(".") && dest.toString().length() == 0) {
                            return "0.";
                        }
                        if (dest.toString().contains(".")) {
                            int index = dest.toString().indexOf(".");
                            int mlength = dest.toString().substring(index).length();
                            // For "8.5" the substring ".5" has length 2, so a second decimal digit
                            // is rejected.
                            if (mlength == 2) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });
        DiscountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Clamps the discount: "12" parses to 12 > 9.9 and becomes "9.9". The setText
                    // re-enters this callback, but 9.9 is not greater than 9.9, so it stops there.
                    // Empty text or "." fails to parse, and the exception is ignored, leaving the
                    // text as it is.
                    if (Double.valueOf(DiscountEt.getText().toString().trim()) > 9.9) {
                        DiscountEt.setText("9.9");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Single selection is done by clearing every flag and then setting the clicked one.
        // Position 0 (unlimited) hides the stock row with INVISIBLE, which keeps its space,
        // empties stockEt and resets checkgoodsStock so the row is not validated.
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
                    checkgoodsStock = 0;

                } else {
                    checkgoodsStock = 1;
                    goodsStock = stockEt.getText().toString().trim();
                }
            }
        });

        // Same single-selection pattern for the purchase limit; position 0 hides the limit row,
        // empties it and stops it from being required.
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
                    checkorderNumber = 0;

                } else {
                    checkorderNumber = 1;
                    orderNumber = restrictionsEt.getText().toString().trim();
                }
            }
        });
        // Shows the row for the chosen pricing mode and empties the other mode's field, so at
        // submit only one of discount and vipPrice carries text even though both are copied.
        mRiceCalculationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mRiceCalculations.size(); i++) {
                    mRiceCalculations.get(i).setIsSchoose(0);
                }
                mRiceCalculations.get(position).setIsSchoose(1);
                mRiceCalculationAdapter.notifyDataSetChanged();
                AfterDiscountLy.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                AfterDiscountZLy.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                discountType = position;
                if (position == 0) {
                    DiscountEt.setText("");
                } else {
                    AfterDiscountEt.setText("");
                }

            }
        });
    }

    /**
     * Handles the five views wired to it in the binding class, dispatching on the view id.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.checkLy, R.id.goToChoose, R.id.tv_activity_actionbar_right, R.id.xieyi})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right://折扣商品说明
                startActivity(new Intent(this, WebAllActivity.class).
                        putExtra("title", "折扣商品说明").
                        putExtra("url", UrlUtil.getHtmlBasicUrl() + "goods_discount_explain.html"));
                break;
            case R.id.checkLy:
                // Flips the agreement flag between 0 and 1 and swaps the checkbox icon to match.
                if (isCheck == 0) {
                    isCheck = 1;
                } else {
                    isCheck = 0;
                }
                checkIv.setImageResource(isCheck == 1 ? R.drawable.icon_checked : R.drawable.icon_uncheck);
                break;
            case R.id.xieyi:
                startActivity(new Intent(this, WebAllActivity.class).
                        putExtra("title", "商家自营销协议").
                        putExtra("url", UrlUtil.getHtmlBasicUrl() + "store_marketing_explain.html"));
                break;
            case R.id.goToChoose:
                // Checks run in order and only the first failing one shows a toast; for example,
                // with the agreement unchecked, empty price fields are not reported.
                if (isCheck == 0) {
                    ToastUtil.showLong("请勾选同意商家自营销协议");
                } else if (discountType == 0 && AfterDiscountEt.getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请输入折后价");
                } else if (discountType == 1 && DiscountEt.getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请输入折扣");
                } else if (checkorderNumber == 1 && restrictionsEt.getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请输入限购份数");
                } else if (checkgoodsStock == 1 && stockEt.getText().toString().trim().equals("")) {
                    ToastUtil.showLong("请输入库存");
                } else {
                    mUpGoodsActivityConfiguration.setDiscountType(discountType + "");
                    // Unlimited choices send "0" and "9999" whatever text is left in the hidden
                    // fields.
                    mUpGoodsActivityConfiguration.setOrderNumber(checkorderNumber == 1 ? restrictionsEt.getText().toString().trim() : "0");
                    mUpGoodsActivityConfiguration.setGoodsStock(checkgoodsStock == 1 ? stockEt.getText().toString().trim() : "9999");
                    // Both price fields are written; the one for the unselected mode is empty
                    // because the pricing click handler cleared it, or because it was never
                    // filled.
                    mUpGoodsActivityConfiguration.setDiscount(DiscountEt.getText().toString().trim());
                    mUpGoodsActivityConfiguration.setVipPrice(AfterDiscountEt.getText().toString().trim());
                    // The configuration travels as a JSON string extra under the key
                    // "UpGoodsActivityConfiguration", so the receiving screen must parse it back.
                    startActivity(new Intent(mContext, ChooseProductActivity.class).putExtra("UpGoodsActivityConfiguration", JSON.toJSONString(mUpGoodsActivityConfiguration)));

                }
                break;
            default:
                break;
        }
    }
}
