/*
 * Shows one shop order to the merchant and lets them act on it: accept or reject it, review a
 * return request, call the customer or rider, open the address in a map app, and print the order.
 * initData reads the order number from the launching intent and points both goods lists at one
 * adapter. It then calls getToken1, and only when the token arrives does getOrderInfo run.
 * getOrderInfo picks setOrderInfo or setOrderInfo2 by distribution type; these fill the views and
 * set mOrderStatus, mLng and mLat, which clickView later reads, and the return states start
 * getReturnGoods. Successful state changes post a MessageEvent, and most outcomes close the screen
 * once their dialog is dismissed.
 */
package com.telrovex.business.ui.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.BuyGoodsAdapter;
import com.telrovex.business.adapter.ShowImagesAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.bt.BtUtil;
import com.telrovex.business.entity.ImageVideoBean;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.NewOrder;
import com.telrovex.business.entity.OrderGoods;
import com.telrovex.business.entity.PrintOrderStyle;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.printactivity.BluetoothController;
import com.telrovex.business.printutil.PrintOrderDataMaker;
import com.telrovex.business.util.DateUtil;
import com.telrovex.business.util.DoubleClick;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.util.print.PrintQueue;
import com.telrovex.business.util.print.PrintUtil;
import com.telrovex.business.view.OrderBonusHintDialog;
import com.telrovex.business.view.OrderBonusHintDialog2;
import com.telrovex.business.view.OrderBonusHintDialog3;
import com.telrovex.business.view.OrderBonusHintDialog4;
import com.telrovex.business.view.OrderBonusHintDialog5;
import com.telrovex.business.view.SuccessDialog;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks the class for the event bus; onEventBusCome is the only method here with a subscribe
 * annotation.
 */
@BindEventBus
public class OrderDetailActivity extends BaseActivity {

    /**
     * Horizontal strip of the customer's return photos, backed by mReturnImage through
     * mShowImagesAdapter.
     */
    @BindView(R.id.applyReturnImages)
    RecyclerView applyReturnImages;
    @BindView(R.id.returnText)
    TextView returnText;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_orderdetail_name)
    TextView mTvName;
    @BindView(R.id.tv_orderdetail_address)
    TextView mTvAddress;
    /**
     * Address row; tapping it opens the same map chooser as the store map button, and setOrderInfo
     * sets its visibility per status and distribution type.
     */
    @BindView(R.id.dizi)
    TextView dizi;
    @BindView(R.id.tv_orderdetail_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_orderdetail_post_type)
    TextView mTvPostType;
    @BindView(R.id.tv_orderdetail_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_orderdetail_remarks)
    TextView mTvRemarks;
    @BindView(R.id.tv_orderdetail_time)
    TextView mTvTime;
    @BindView(R.id.tv_orderdetail_no)
    TextView mTvNo;

    @BindView(R.id.tv_orderdetail_status)
    TextView mTvStatus;
    @BindView(R.id.tv_orderdetail_total)
    TextView mTvTotal;
    @BindView(R.id.tv_orderdetail_post_money)
    TextView mTvPostMoney;
    /**
     * Main action button; setOrderInfo sets its text and visibility from the status, and a tap
     * asks modifyOrderState for mOrderStatus + 1.
     */
    @BindView(R.id.tv_orderdetail_sure)
    TextView mTvSure;
    @BindView(R.id.tv_orderdetail_post)
    TextView mTvOrderdetailPost;
    @BindView(R.id.rl_orderdetail_post1)
    RelativeLayout mRlPost1;
    @BindView(R.id.ll_orderdetail_post2)
    LinearLayout mLlPost2;
    @BindView(R.id.tv_orderdetail_coupon)
    TextView mTvCoupon;
    /**
     * Goods list for the delivery and pickup layout inside llOrder1; it shares mGoodsAdapter with
     * mRvList2.
     */
    @BindView(R.id.rv_orderdetail_list)
    RecyclerView mRvList;
    @BindView(R.id.order_detail_send_name)
    LinearLayout order_detail_send_name;
    /**
     * Refund amount for a return; getReturnGoods fills it, and the formula depends on the order
     * type.
     */
    @BindView(R.id.showReturnMoney)
    TextView showReturnMoney;
    @BindView(R.id.showReturnY)
    LinearLayout showReturnY;
    @BindView(R.id.yesOrNoText)
    TextView yesOrNoText;
    @BindView(R.id.userAuditRemark2)
    TextView userAuditRemark2;
    @BindView(R.id.showReturnYN)
    LinearLayout showReturnYN;
    /**
     * Visible while a return waits for a decision (returnStatus 1) and again after noOrder2 backs
     * out; hidden while the remark step is open.
     */
    @BindView(R.id.canelOrderLy)
    RelativeLayout canelOrderLy;
    /**
     * Second step of the return review, with the submit button; yesOrder and noOrder show it
     * together with showReturnYorN.
     */
    @BindView(R.id.canelOrderLy2)
    RelativeLayout canelOrderLy2;
    @BindView(R.id.showReturnYorN)
    LinearLayout showReturnYorN;

    @BindView(R.id.tv_orderdetail_goods_money)
    TextView tvOrderdetailGoodsMoney;
    @BindView(R.id.tv_orderdetail_order_bonus)
    TextView tv_orderdetail_order_bonus;
    @BindView(R.id.redPacketsSendAmount)
    TextView redPacketsSendAmount;
    @BindView(R.id.reduceDeliverMoney)
    TextView reduceDeliverMoney;
    @BindView(R.id.tv_fullReduceAmount)
    TextView tv_fullReduceAmount;
    @BindView(R.id.newCustomerMoney)
    TextView newCustomerMoney;
    @BindView(R.id.tv_orderdetail_order_bonus_percent)
    TextView tv_orderdetail_order_bonus_percent;
    @BindView(R.id.tv_delivery_time)
    TextView tv_delivery_time;
    @BindView(R.id.ll_delivery_time)
    LinearLayout ll_delivery_time;
    @BindView(R.id.actualArrival)
    TextView actualArrival;
    @BindView(R.id.actualPayment)
    TextView actualPayment;
    @BindView(R.id.payable)
    TextView payable;
    @BindView(R.id.l1)
    RelativeLayout l1;
    @BindView(R.id.l2)
    RelativeLayout l2;
    @BindView(R.id.l3)
    RelativeLayout l3;
    @BindView(R.id.run_name)
    TextView runName;
    @BindView(R.id.run_phone)
    TextView runPhone;
    /**
     * Goods list for the dine-in layout inside llOrder2; because the adapter is shared, it shows
     * the same mGoodsList.
     */
    @BindView(R.id.rv_orderdetail_list2)
    RecyclerView mRvList2;
    @BindView(R.id.llOrder1)
    LinearLayout llOrder1;
    @BindView(R.id.llOrder2)
    LinearLayout llOrder2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_orderdetail_pay_type2)
    TextView tv_orderdetail_pay_type2;
    @BindView(R.id.tv_orderdetail_post_type2)
    TextView tv_orderdetail_post_type2;
    @BindView(R.id.tv_orderdetail_remarks2)
    TextView tv_orderdetail_remarks2;
    @BindView(R.id.tv_orderdetail_no2)
    TextView tv_orderdetail_no2;
    @BindView(R.id.tv_orderdetail_time2)
    TextView tv_orderdetail_time2;
    @BindView(R.id.tv_orderdetail_goods_money2)
    TextView tv_orderdetail_goods_money2;
    @BindView(R.id.tv_orderdetail_order_bonus2)
    TextView tv_orderdetail_order_bonus2;
    @BindView(R.id.tv_orderdetail_total2)
    TextView tv_orderdetail_total2;
    /**
     * Reject button for appointment orders; setOrderInfo shows it only when the status is 0 and
     * payfrom is "2" or "3".
     */
    @BindView(R.id.tv_orderdetail_sure2)
    TextView tv_orderdetail_sure2;
    /**
     * Print button; hidden for status 0 and shown for accepted, delivering, rider-accepted and
     * completed orders.
     */
    @BindView(R.id.tv_orderdetail_sure3)
    TextView tv_orderdetail_sure3;
    @BindView(R.id.ordertime)
    TextView ordertime;
    @BindView(R.id.ordertime2)
    TextView ordertime2;
    @BindView(R.id.ordertype1)
    LinearLayout ordertype1;
    @BindView(R.id.ordertype2)
    LinearLayout ordertype2;
    @BindView(R.id.ordertype4)
    LinearLayout ordertype4;
    /**
     * Block with the three reject reasons rtype1 to rtype3; shown only together with
     * tv_orderdetail_sure2.
     */
    @BindView(R.id.rlay3)
    LinearLayout rlay3;
    @BindView(R.id.ritype1)
    ImageView ritype1;
    @BindView(R.id.rtype1)
    LinearLayout rtype1;
    @BindView(R.id.ritype2)
    ImageView ritype2;
    @BindView(R.id.rtype2)
    LinearLayout rtype2;
    @BindView(R.id.ritype3)
    ImageView ritype3;
    @BindView(R.id.rtype3)
    LinearLayout rtype3;
    /**
     * Text sent as userAuditRemark by modiyReturn; its hint switches between the optional reminder
     * and the required refusal reason.
     */
    @BindView(R.id.ReturnRemark)
    EditText ReturnRemark;
    @BindView(R.id.tv_count_down_time)
    TextView tv_count_down_time;
    @BindView(R.id.ly_packagingCostsOnly)
    RelativeLayout ly_packagingCostsOnly;
    @BindView(R.id.tv_packagingCostsOnly)
    TextView tv_packagingCostsOnly;
    /**
     * Typed copy of the order data parsed in getOrderInfo. getReturnGoods reads its return list
     * and service money, and it is assigned before setOrderInfo or setOrderInfo2 can start that
     * request.
     */
    private NewOrder mNewOrder;
    /**
     * Backing list of mShowImagesAdapter; getReturnGoods clears it and refills it with the
     * return's image names.
     */
    private ArrayList<String> mReturnImage;
    private BuyGoodsAdapter mGoodsAdapter;
    ShowImagesAdapter mShowImagesAdapter;
    /**
     * Shared by both goods recyclers; setOrderInfo and setOrderInfo2 append to it and then notify
     * the adapter.
     */
    private ArrayList<OrderGoods> mGoodsList;

    /**
     * Copied from "orderstatus" when the order loads and 0 until then; clickView sends it to both
     * state-change requests.
     */
    private int mOrderStatus;
    /**
     * Map coordinates; they keep their previous values (0.0 at first) when parsing fails in
     * setOrderInfo.
     */
    private double mLng;
    private double mLat;
    /**
     * Order number from the intent extra "orderNo"; every request for this order sends it.
     */
    private String mOrderNo = "";
    /**
     * Intent extra "scanning", false when absent; when true and the status is 1, the main button
     * becomes the consumption confirmation.
     */
    private boolean mScanning;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Auth token from getToken1 or getToken, sent as the Authorization header by modifyOrderState
     * and modiyReturn; null until the first token reply succeeds.
     */
    private String token;
    /**
     * Chosen reject reason: 0 means none, and rtype1 to rtype3 set 1 to 3; modifyOrderState2 sends
     * it as "type".
     */
    private int type = 0;
    private StringBuffer mBuffer;
    private String maddress = "";
    public BluetoothAdapter mAdapter;
    /**
     * Intent extra "orderType"; a non-empty value shows l1 to l3 and the payable and actual
     * amounts.
     */
    private String mInputType = "";
    /**
     * Value sent as returnStatus by modiyReturn: yesOrder sets 1, noOrder sets 0, and it starts at
     * 1.
     */
    private int reTurnYesOrN0 = 1;
    /**
     * returnId of the first return entry from the last getReturnGoods reply; empty until that
     * reply arrives.
     */
    private String mReturnId = "";

    @Override
    protected int initView() {
        return R.layout.activity_orderdetail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.order_detail));

        mBuffer = new StringBuffer();
        // The pattern has two spaces between the date and the time; both layouts use it to format
        // "createtime".
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            mOrderNo = extras.getString("orderNo");
            Log.e("136", "orderNo: " + mOrderNo);
            // If the "orderType" extra is missing, getString gives null and equals throws a
            // NullPointerException; the catch then hides l1 to l3. An empty string leaves their
            // layout visibility unchanged.
            try {
                mInputType = extras.getString("orderType");
                if (!mInputType.equals("")) {
                    l1.setVisibility(View.VISIBLE);
                    l2.setVisibility(View.VISIBLE);
                    l3.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                l1.setVisibility(View.GONE);
                l2.setVisibility(View.GONE);
                l3.setVisibility(View.GONE);
            }
            mScanning = extras.getBoolean("scanning", false);
        }
        mGoodsList = new ArrayList<>();
        // Goods use one adapter and one list, so whichever of llOrder1 or llOrder2 is visible
        // shows the same items.
        mGoodsAdapter = new BuyGoodsAdapter(R.layout.item_buy_goodsinfo, mGoodsList, this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mGoodsAdapter);
        mRvList2.setLayoutManager(new LinearLayoutManager(this));
        mRvList2.setAdapter(mGoodsAdapter);

        mReturnImage = new ArrayList<>();
        mShowImagesAdapter = new ShowImagesAdapter(R.layout.item_show_image, mReturnImage, this);
        // A staggered grid with one span in horizontal orientation lays the images out as a single
        // scrolling row.
        applyReturnImages.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        applyReturnImages.setAdapter(mShowImagesAdapter);
        // The order is fetched only from inside the token callback, so a failed token request
        // leaves the screen empty apart from a toast.
        getToken1();
    }

    @Override
    protected void initEvent() {
        mShowImagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped entry goes to lookBigPhoto, at position 0, so the viewer opens
                // at the first name within that entry.
                lookBigPhoto(mReturnImage.get(position), 0);
            }
        });
    }

    @OnClick({R.id.dizi, R.id.iv_activity_actionbar_left, R.id.tv_orderdetail_mobile, R.id.tv_orderdetail_sure,
            R.id.tv_orderdetail_sure2,
            R.id.tv_orderdetail_store_map, R.id.iv_order_bonus, R.id.iv_order_bonus2, R.id.ivRedPacketsSendAmount,
            R.id.ivReduceDeliverMoney,
            R.id.iv_fullReduceAmount, R.id.ivNewCustomerMoney, R.id.phone_image, R.id.run_phone,
            R.id.rtype1, R.id.rtype2, R.id.rtype3, R.id.noOrder, R.id.yesOrder, R.id.noOrder2, R.id.yesOrder2, R.id.tv_orderdetail_sure3
    })
    public void clickView(View view) {
        // Return review takes two steps: noOrder or yesOrder sets reTurnYesOrN0 and the remark
        // prompt and swaps canelOrderLy for canelOrderLy2; yesOrder2 then submits through
        // modiyReturn, and noOrder2 goes back to the first step.
        switch (view.getId()) {
            case R.id.noOrder2: {
                canelOrderLy.setVisibility(View.VISIBLE);
                canelOrderLy2.setVisibility(View.GONE);
                showReturnYorN.setVisibility(View.GONE);
            }
            break;
            case R.id.yesOrder: {
                reTurnYesOrN0 = 1;
                yesOrNoText.setText("商家提醒");
                ReturnRemark.setHint("请输入退款提醒(非必填)");
                canelOrderLy.setVisibility(View.GONE);
                canelOrderLy2.setVisibility(View.VISIBLE);
                showReturnYorN.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.noOrder: {
                reTurnYesOrN0 = 0;
                yesOrNoText.setText("拒绝原因");
                ReturnRemark.setHint("请输入拒绝原因，100字以内(必填)");
                canelOrderLy.setVisibility(View.GONE);
                canelOrderLy2.setVisibility(View.VISIBLE);
                showReturnYorN.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.yesOrder2: {
                modiyReturn();
            }
            break;
            case R.id.dizi:
            case R.id.tv_orderdetail_store_map: {
                // Offers only the map apps found among installed packages, and passes the address
                // text as the marker name.
                ArrayList<String> stringList = installedMapApps("com.baidu.BaiduMap", "com.autonavi.minimap");
                if (stringList.size() > 0) {
                    showMapDialog(stringList.toArray(new String[stringList.size()]), mLng, mLat, mTvAddress.getText().toString());
                } else {
                    new TipDialog(this, "您还未安装百度地图或高德地图！").show();
                }
                break;
            }
            case R.id.iv_activity_actionbar_left: {
                finish();
                break;
            }
            case R.id.run_phone:
            case R.id.phone_image: {
                // Dials the rider number text, which setOrderInfo fills only for statuses 8 and 9
                // and for completed type-3 orders.
                callPhone(runPhone.getText().toString().trim());

                break;
            }
            case R.id.tv_orderdetail_mobile: {
                callPhone(mTvMobile.getText().toString());
                break;
            }
            case R.id.tv_orderdetail_sure: {
                // If the order has not loaded yet, mOrderStatus is still 0, so this requests state
                // 1.
                modifyOrderState(mOrderStatus, mOrderNo);
                break;
            }
            case R.id.tv_orderdetail_sure2: {
                // type is 0 until one of rtype1 to rtype3 is tapped, so rejecting needs a chosen
                // reason first.
                if (type != 0) {
                    modifyOrderState2(mOrderStatus, mOrderNo);
                } else {
                    new TipDialog(this, "请选择拒绝订单原因！").show();
                }
                break;
            }
            case R.id.tv_orderdetail_sure3: {
                // The print check runs only when DoubleClick.isFastClick returns true. The store
                // id is the "id" of the user info JSON stored under "u".
                if (DoubleClick.isFastClick()) {
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    String mUserId = String.valueOf(userInfo.getId());

                    checkIsPrint(mUserId, mOrderNo);
                }
                break;
            }
            case R.id.iv_order_bonus:
            case R.id.iv_order_bonus2: {
                showOrderBonusHintDialog();
                break;
            }
            case R.id.ivRedPacketsSendAmount: {
                showOrderBonusHintDialog3();
                break;
            }
            case R.id.ivReduceDeliverMoney: {
                showOrderBonusHintDialog2();
                break;
            }
            case R.id.iv_fullReduceAmount: {
                showOrderBonusHintDialog4();
                break;
            }
            case R.id.ivNewCustomerMoney: {
                showOrderBonusHintDialog5();
                break;
            }
            // The three reasons behave as a radio group: the tapped icon is checked, the other two
            // are unchecked, and type takes the matching number.
            case R.id.rtype1: {
                ritype1.setImageResource(R.drawable.icon_chec);
                ritype2.setImageResource(R.drawable.icon_uncheck);
                ritype3.setImageResource(R.drawable.icon_uncheck);
                type = 1;
                break;
            }
            case R.id.rtype2: {
                ritype2.setImageResource(R.drawable.icon_chec);
                ritype1.setImageResource(R.drawable.icon_uncheck);
                ritype3.setImageResource(R.drawable.icon_uncheck);
                type = 2;
                break;
            }
            case R.id.rtype3: {
                ritype3.setImageResource(R.drawable.icon_chec);
                ritype2.setImageResource(R.drawable.icon_uncheck);
                ritype1.setImageResource(R.drawable.icon_uncheck);
                type = 3;
                break;
            }
        }
    }

    private void modiyReturn() {
        Log.e("用户id", PreferencesUtil.getString("ui", true));
        // Sends the merchant's return decision. The store id is the "ui" preference, returnStatus
        // is reTurnYesOrN0, the remark is the trimmed ReturnRemark text, and returnId comes from
        // getReturnGoods.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.examineReturnOrder()).tag(this);
        postRequest.params("storeId", PreferencesUtil.getString("ui", true));
        postRequest.params("orderno", mOrderNo);
        postRequest.params("returnStatus", reTurnYesOrN0);
        postRequest.params("userAuditRemark", ReturnRemark.getText().toString().trim());
        postRequest.params("returnId", mReturnId);
        postRequest.headers("Authorization", token);
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试点击", body.toString());
                // Code 200 posts the refresh event, shows the message and closes. Code 500
                // refreshes the token and keeps the screen open so the decision can be sent again.
                // Any other code only shows the message.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    // Posts the same MessageEvent code as the order state calls, then finishes.
                    EventBusUtil.post(new MessageEvent<>(1118754));
                    Toast.makeText(OrderDetailActivity.this, body.getString("message"), Toast.LENGTH_SHORT).show();
                    finish();
                } else if (body.containsKey("code") && body.getInteger("code") == 500) {
                    getToken();
                    Toast.makeText(OrderDetailActivity.this, body.getString("message"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OrderDetailActivity.this, body.getString("message"), Toast.LENGTH_SHORT).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("测试点击", response.toString());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
    }

    /**
     * 拨打电话
     */
    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself; an empty phone string gives the bare "tel:" URI.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 百度与高德地图是否安装
     */
    public ArrayList<String> installedMapApps(String bdPackageName, String gdPackageName) {
        PackageManager pm = getPackageManager();
        // Scans every installed package, so the labels follow the package manager's order, and
        // each matching package adds one label.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        ArrayList<String> strings = new ArrayList<>();
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals(bdPackageName)) {
                    strings.add("百度地图");
                } else if (packageInfo.packageName.equals(gdPackageName)) {
                    strings.add("高德地图");
                }
            }
        }
        return strings;
    }

    /**
     * Items are the labels from installedMapApps. The dialog closes after either app is launched.
     */
    private void showMapDialog(final String[] stringItems, final double lng, final double lat, final String name) {
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("请选择地图").show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch is by label text, so these strings must match the ones installedMapApps adds.
                // Any label other than the first one goes to the second app.
                if (stringItems[position].equals("百度地图")) {
                    // Only the Baidu branch converts the stored coordinates; the other branch
                    // passes mLat and mLng unchanged as its lat and lon parameters.
                    double[] doubles = gaoDeToBaidu(lng, lat);
                    Logger.d(doubles);
                    // This marker URI takes "latitude,longitude", so doubles[1] comes before
                    // doubles[0]. The name is URL-encoded.
                    Intent intent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/marker?location="
                                    + doubles[1] + "," + doubles[0]
                                    + "&title=" + Uri.encode(name) + "&content=" + "&traffic=on"));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    //将功能Scheme以URI的方式传入data
                    Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=ylbh" +
                            "&poiname=" + Uri.encode(name) + "&lat=" + lat + "&lon=" + lng + "&dev=0");
                    intent.setData(uri);
                    // Setting the package makes only that map app receive the view intent.
                    intent.setPackage("com.autonavi.minimap");
                    Logger.d(lng + "_______" + lat);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * url may hold several comma-separated names. Empty segments are skipped, so "a,,b" gives two
     * images. position is the index the viewer opens at.
     */
    public void lookBigPhoto(String url, int position) {
        List<ImageVideoBean> urlList = new ArrayList<>();
        // The image entry string is split on commas; each kept name is joined to a fixed image
        // base URL to form one viewer item.
        String[] imageNames = url.split(",");
        for (int i = 0; i < imageNames.length; i++) {
            if (!imageNames[i].equals("")) {
                urlList.add(new ImageVideoBean(0, "http://image.shop.example/consumer/" + imageNames[i], ""));
            }
        }
        Intent intent = new Intent(OrderDetailActivity.this, ImageAndVideoViewActivity.class);
        // The list goes to ImageAndVideoViewActivity as a Serializable extra under "list", with
        // the start index under "position".
        intent.putExtra("list", (Serializable) urlList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 高德坐标系转百度坐标系
     *
     * @param gd_lon 地址点对应的经度
     * @param gd_lat 地址点对应的纬度
     */
    private double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lat_lon = new double[2];
        // PI here is π·3000/180, about 52.36; it only scales the arguments of the two small sine
        // and cosine correction terms.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        // Treats (lon, lat) as a point (x, y), turns it into radius z and angle theta, nudges both
        // slightly, and converts back with fixed offsets. For (0, 0): z = 0 and theta = 0.000003,
        // so the result is {0.0065, 0.006}.
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        // Index 0 holds the longitude and index 1 the latitude, whatever the array name says.
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    /**
     * 获取订单信息
     */
    private void getOrderInfo(String orderNo) {
        Log.e("cee", orderNo);
        // Unlike the state-change calls, this request sends no Authorization header.
        OkGo.<JSONObject>get(UrlUtil.getOrderInfoURL())
                .tag(this)
                .params("orderNo", orderNo)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试3", body.toJSONString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // body is replaced by the parsed "data" object, so the clear at the
                            // end empties that object, not the outer reply.
                            body = JSON.parseObject(body.getString("data"));
                            mNewOrder = JSON.parseObject(body.toString(), NewOrder.class);
                            String distributionType = body.getString("distributionType");
                            // A missing or empty "distributionType" stops here with a toast; no
                            // views are filled and mOrderStatus stays 0.
                            if (StringUtil.isEmpty(distributionType)) {
                                ToastUtil.showShort("配送方式错误");
                            } else if (distributionType.equals("4")) {
                                setOrderInfo2(body);
                            } else {
                                setOrderInfo(body);
                            }
                        } else {
                            new TipDialog(OrderDetailActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    @SuppressLint({"SetTextI18n"})
    private void setOrderInfo(JSONObject body) {
        // Fills the delivery and pickup layout. Types 1, 2 and 3 switch the address, status text
        // and buttons, and payfrom decides between a goods order and an appointment.
        llOrder1.setVisibility(View.VISIBLE);
        llOrder2.setVisibility(View.GONE);
        // Shows the raw Double text, so 5.0 appears as "5.0%".
        redPacketsSendAmount.setText(body.getDouble("redPacketsCommission") + "%");
        reduceDeliverMoney.setText("￥" + body.getDouble("reduceDeliverMoney"));
        tv_fullReduceAmount.setText("￥" + body.getDouble("fullReduceAmount"));
        newCustomerMoney.setText("￥" + body.getDouble("newCustomerMoney"));
        // Sums the price and packing fee times the count for each goods entry. Example: 12.5×2 and
        // 3.0×1 give 28.0; packing 1.0×2 and 0.5×1 give 2.5.
        double allgoodsTa = 0;
        double allgoodspackingAmount = 0;
        JSONArray goodsList2 = JSONArray.parseArray(body.getString("goodsList"));
        if (goodsList2 != null) {
            for (int j = 0; j < goodsList2.size(); j++) {
                JSONObject jsonObject = (JSONObject) goodsList2.get(j);
                allgoodsTa = allgoodsTa + jsonObject.getDouble("goodsPrice") * jsonObject.getInteger("goodsCount");
                allgoodspackingAmount = allgoodspackingAmount + jsonObject.getDouble("packingAmount") * jsonObject.getInteger("goodsCount");
            }
        }
        // BigDecimal of the double, rounded half-up to 2 places, removes float noise: 0.1 + 0.2 =
        // 0.30000000000000004 becomes 0.30.
        BigDecimal bg = new BigDecimal(allgoodsTa);
        double fgoodsTa = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvOrderdetailGoodsMoney.setText("￥" + StringUtil.doubleToAccuracy(fgoodsTa));
        if (body.getString("distributionType").equals("3")) {
            // The packaging cost shown is the order-level packagingCostsOnly plus the per-item
            // packing sum; the computed total below also adds packagingCostsOnly only for type 3.
            tv_packagingCostsOnly.setText("￥" + StringUtil.doubleToAccuracy(body.getDouble("packagingCostsOnly") + allgoodspackingAmount));
            ly_packagingCostsOnly.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(String.format("总价 ￥%1$s", StringUtil.doubleFormat((body.getDouble("deliverMoney") + fgoodsTa + body.getDouble("packagingCostsOnly") + allgoodspackingAmount) - body.getDouble("reduceDeliverMoney") - body.getDouble("fullReduceAmount"))));
            // The red span starts at index 3, the "￥" after "总价 ", and runs to the end of the
            // text.
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            tv_packagingCostsOnly.setText("￥" + StringUtil.doubleToAccuracy(body.getDouble("packagingCostsOnly") + allgoodspackingAmount));
            ly_packagingCostsOnly.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(String.format("总价 ￥%1$s", StringUtil.doubleFormat((body.getDouble("deliverMoney") + fgoodsTa + allgoodspackingAmount) - body.getDouble("reduceDeliverMoney") - body.getDouble("fullReduceAmount"))));
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The try covers a null mInputType, whose equals throws; in that case these three amounts
        // are not set.
        try {
            if (!mInputType.equals("")) {
                payable.setText("￥" + body.getDouble("payable"));
                actualPayment.setText("￥" + body.getDouble("actualPayment"));
                actualArrival.setText("￥" + body.getDouble("actualArrival"));
            }
        } catch (Exception e) {

        }
        // For paytype "3" the total mixes points and cash. A coupons value of 150.0 becomes
        // "150.0", and the regex drops the trailing ".0" to give "150"; 12.5 stays "12.5".
        if (body.getString("paytype").equals("3")) {
            mTvTotal.setText("总价:" + new BigDecimal(body.getFloat("coupons") + "").toPlainString().replaceAll("\\.0$", "") + "积分+￥" + body.getDouble("totalmoney"));
        } else {
            mTvTotal.setText("总价 ￥" + body.getDouble("storeTotalMoney"));
        }
        // An empty "deliveryTime" hides the delivery-time row; otherwise the row shows the string
        // as sent.
        if (body.getString("deliveryTime").equals("")) {
            ll_delivery_time.setVisibility(View.GONE);
        } else {
            ll_delivery_time.setVisibility(View.VISIBLE);
            tv_delivery_time.setText(body.getString("deliveryTime"));
        }
        mTvPostMoney.setText(String.format("￥%1$s", body.getDouble("deliverMoney")));
        try {
            // The coupon amount is shown only for orderType 0, otherwise "0"; a non-numeric
            // orderType is caught and leaves the text unchanged.
            if (Integer.valueOf(body.getString("orderType")) == 0) {
                mTvCoupon.setText(body.getString("couponmoney"));
            } else {
                mTvCoupon.setText("0");
            }
        } catch (Exception e) {

        }
        // Type 1 hides both address blocks. Types 2 and 3 show the recipient and address, and the
        // label tells them apart.
        if (body.getString("distributionType").equals("1")) {//到店自取
            mRlPost1.setVisibility(View.GONE);
            mLlPost2.setVisibility(View.GONE);
            mTvPostType.setText("到店自取");
        } else {
            mTvName.setText(body.getString("addressUserName"));
            mTvAddress.setText(body.getString("addressText"));
            if (body.getString("distributionType").equals("3")) {
                mTvPostType.setText("送贝专送");
            } else {
                mTvPostType.setText("商家配送");
            }
        }

        mTvMobile.setText(body.getString("addressIphone"));
        mTvPayType.setText(body.getString("payfromValue"));
        mTvRemarks.setText(body.getString("orderremarks"));
        mOrderStatus = body.getInteger("orderstatus");
        // Whole commissions drop the decimal part: 5.5 gives "5.5%", while 5.0 is cast to int and
        // gives "5%".
        double storeCommission = body.getDouble("storeCommission");
        if ((storeCommission - (int) storeCommission) > 0) {
            tv_orderdetail_order_bonus_percent.setText(storeCommission + "%");
        } else {
            tv_orderdetail_order_bonus_percent.setText((int) storeCommission + "%");
        }
        // Only status 2 shows the settled "arriveMoney"; every other status shows the "未结算"
        // placeholder.
        if (mOrderStatus == 2) {
            tv_orderdetail_order_bonus.setText(String.format("￥%1$s", body.getDouble("arriveMoney")));
        } else {
            tv_orderdetail_order_bonus.setText("未结算");
        }
        try {
            if (body.getString("distributionType").equals("2")) {
                // Type 2 reads coordinates from one "lng,lat" string: "120.1,30.2" gives mLng
                // 120.1 and mLat 30.2. Other types use separate lng and lat fields, and any parse
                // failure keeps the old values.
                String[] lngAndLats = body.getString("lngAndLat").split(",");
                mLng = Double.parseDouble(lngAndLats[0]);
                mLat = Double.parseDouble(lngAndLats[1]);
            } else {
                mLng = body.getDouble("lng");
                mLat = body.getDouble("lat");
            }
        } catch (Exception e) {

        }
        // The countdown is hidden first and comes back only for status-1 orders of type 1 or type
        // 2.
        tv_count_down_time.setVisibility(View.GONE);
        if (body.getString("distributionType").equals("1")) {
            if (mOrderStatus == 1) {
                long confimtime = body.getLong("confimtime");
                Date start = new Date(confimtime);
                Date nowTimeMorning = DateUtil.getNowTimeMorning(start);
                // The deadline is DateUtil.getFutureTime applied with 4 to the morning of the
                // confirm date; type 2 below uses 2 and different wording.
                Date futureTime = DateUtil.getFutureTime(nowTimeMorning, 4);
                long l = DateUtil.differentDaysByMillisecond(DateUtil.getCurrentTime(), futureTime);
                // Splits the remaining milliseconds into days and hours, adding one hour so a
                // part-hour still counts. l = 90,000,000 gives 1 day (86,400,000) and 3,600,000
                // left, so 1 + 1 = 2 hours.
                int day = (int) (l / (1000 * 60 * 60 * 24));
                int hour = (int) (l % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)) + 1;
                tv_count_down_time.setText(String.format("%1$s天%2$s小时后自动完成", day, hour));
                tv_count_down_time.setVisibility(View.VISIBLE);
            }
        } else if (body.getString("distributionType").equals("2")) {
            if (mOrderStatus == 1) {
                long confimtime = body.getLong("confimtime");
                Date start = new Date(confimtime);
                Date nowTimeMorning = DateUtil.getNowTimeMorning(start);
                Date futureTime = DateUtil.getFutureTime(nowTimeMorning, 2);
                long l = DateUtil.differentDaysByMillisecond(DateUtil.getCurrentTime(), futureTime);
                int day = (int) (l / (1000 * 60 * 60 * 24));
                int hour = (int) (l % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)) + 1;
                tv_count_down_time.setText(String.format("%1$s天%2$s小时后自动确认收货", day, hour));
                tv_count_down_time.setVisibility(View.VISIBLE);
            }
        }
        mTvNo.setText(body.getString("orderno"));
        // Status codes: 0 waiting, 1 accepted, 7 return agreed, 8 delivering, 9 rider accepted, 20
        // return pending, 21 return refused. Any other value, 2 included, is shown as completed.
        switch (mOrderStatus) {
            case 0: {//未接单
                tv_orderdetail_sure3.setVisibility(View.GONE);

                mTvStatus.setTextColor(Color.RED);
                if (body.getString("distributionType").equals("1")) {//到店自取
                    mTvSure.setText("确认订单");
                    mTvStatus.setText("待确认");
                    dizi.setVisibility(View.GONE);
                }
                if (body.getString("distributionType").equals("2")) {//商家配送
                    mTvSure.setText("确认配送");
                    mTvStatus.setText("待配送");
                    dizi.setVisibility(View.VISIBLE);
                }
                if (body.getString("distributionType").equals("3")) {//送贝专送
                    mTvSure.setText("确认订单");
                    mTvStatus.setText("待确认");
                    dizi.setVisibility(View.VISIBLE);
                }
                mTvSure.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {//已接单
                tv_orderdetail_sure3.setVisibility(View.VISIBLE);
                if (body.getString("distributionType").equals("1")) {//到店自取
                    mTvStatus.setText("已确认");
                    dizi.setVisibility(View.GONE);
                    mTvStatus.setTextColor(Color.GREEN);
                }
                if (body.getString("distributionType").equals("2")) {//商家配送
                    mTvStatus.setText("配送中");
                    dizi.setVisibility(View.VISIBLE);
                    mTvStatus.setTextColor(Color.GREEN);
                }
                if (body.getString("distributionType").equals("3")) {//送贝专送
                    mTvStatus.setText("等待骑手接单");
                    mTvStatus.setTextColor(Color.RED);
                    dizi.setVisibility(View.VISIBLE);
                }
                // For scanned orders the main button becomes the consumption confirmation, which
                // sends state 2 through modifyOrderState.
                if (mScanning) {
                    mTvSure.setText("确认消费");
                    mTvSure.setVisibility(View.VISIBLE);
                    dizi.setVisibility(View.GONE);
                }
                break;
            }
            case 7: {//退货同意
                mTvStatus.setText("退货已同意");
                mTvStatus.setTextColor(Color.GREEN);
                getReturnGoods();
                break;
            }
            case 8: {//配送中
                tv_orderdetail_sure3.setVisibility(View.VISIBLE);
                mTvStatus.setText("配送中");
                mTvStatus.setTextColor(Color.GREEN);
                order_detail_send_name.setVisibility(View.VISIBLE);
                runName.setText(body.getString("riderName"));
                runPhone.setText(body.getString("riderIphone"));
                break;
            }
            case 9: {//骑手已接单
                tv_orderdetail_sure3.setVisibility(View.VISIBLE);
                mTvStatus.setText("骑手已接单");
                mTvStatus.setTextColor(Color.GREEN);
                order_detail_send_name.setVisibility(View.VISIBLE);
                runName.setText(body.getString("riderName"));
                runPhone.setText(body.getString("riderIphone"));
                break;
            }
            case 20: {//退货待确认
                mTvStatus.setText("退货待确认");
                mTvStatus.setTextColor(getResources().getColor(R.color.orange));
                getReturnGoods();
                break;
            }
            case 21: {//退货已拒绝
                mTvStatus.setText("退货已拒绝");
                mTvStatus.setTextColor(Color.RED);
                getReturnGoods();
                break;
            }
            default: { //已完成
                tv_orderdetail_sure3.setVisibility(View.VISIBLE);
                mTvStatus.setText("已完成");
                mTvStatus.setTextColor(Color.GRAY);
                if (body.getString("distributionType").equals("3")) {//送贝专送
                    order_detail_send_name.setVisibility(View.VISIBLE);
                    runName.setText(body.getString("riderName"));
                    runPhone.setText(body.getString("riderIphone"));
                } else if (body.getString("distributionType").equals("2")) {
                    dizi.setVisibility(View.VISIBLE);
                } else {
                    dizi.setVisibility(View.GONE);
                }
                break;
            }
        }
        // A payfrom other than "2" or "3" is a goods order showing its goods and creation time.
        // The other branch is an appointment with one synthesized goods entry and the appointment
        // time.
        if (!body.getString("payfrom").equals("2") && !body.getString("payfrom").equals("3")) {
            ordertype1.setVisibility(View.VISIBLE);
            ordertype2.setVisibility(View.VISIBLE);
            rlay3.setVisibility(View.GONE);
            ordertime.setText("创建时间");
            mTvTime.setText(mSimpleDateFormat.format(new Date(body.getLong("createtime"))));
            tv_orderdetail_sure2.setVisibility(View.GONE);
            // Parses "goodsList" again into OrderGoods entries and appends them to mGoodsList.
            for (Object o : JSON.parseArray(body.getString("goodsList"))) {
                mGoodsList.add(JSON.parseObject(o.toString(), OrderGoods.class));
            }
            mGoodsAdapter.notifyDataSetChanged();
        } else {
            ordertype1.setVisibility(View.GONE);
            ordertype2.setVisibility(View.GONE);
            ordertime.setText("预约时间");
            // Reject reasons and the reject button appear only for appointment orders still at
            // status 0.
            if (mOrderStatus == 0) {
                rlay3.setVisibility(View.VISIBLE);
                tv_orderdetail_sure2.setVisibility(View.VISIBLE);
            } else {
                rlay3.setVisibility(View.GONE);
                tv_orderdetail_sure2.setVisibility(View.GONE);
            }
            mTvTime.setText(body.getString("appointmentTime"));
            // Appointment orders have no goods list; one entry carrying only the image and title
            // is built from the order's own fields.
            OrderGoods goods = new OrderGoods();
            goods.setGoodsImage(body.getString("goodsimg"));
            goods.setGoodsTitle(body.getString("goodsname"));
            mGoodsList.add(goods);
            mGoodsAdapter.notifyDataSetChanged();
        }
    }

    private void setOrderInfo2(JSONObject body) {
        // Fills the dine-in layout for distribution type 4. It has no cases for 8 or 9, so those
        // statuses show as completed here.
        llOrder1.setVisibility(View.GONE);
        llOrder2.setVisibility(View.VISIBLE);
        mOrderStatus = body.getInteger("orderstatus");
        switch (mOrderStatus) {
            case 0: {//未接单
                tv_orderdetail_sure3.setVisibility(View.GONE);
                mTvStatus.setTextColor(Color.RED);
                mTvSure.setText("确认订单");
                mTvStatus.setText("待确认");
                dizi.setVisibility(View.GONE);
                mTvSure.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {//已接单
                tv_orderdetail_sure3.setVisibility(View.VISIBLE);
                mTvStatus.setText("已确认");
                dizi.setVisibility(View.GONE);
                mTvStatus.setTextColor(Color.GREEN);
                break;
            }
            case 7: {//退货同意
                mTvStatus.setText("退货已同意");
                mTvStatus.setTextColor(Color.GREEN);
                getReturnGoods();
                break;
            }
            case 20: {//退货待确认
                mTvStatus.setText("退货待确认");
                mTvStatus.setTextColor(getResources().getColor(R.color.orange));
                getReturnGoods();
                break;
            }
            case 21: {//退货已拒绝
                mTvStatus.setText("退货已拒绝");
                mTvStatus.setTextColor(Color.RED);
                getReturnGoods();
                break;
            }
            default: { //已完成
                tv_orderdetail_sure3.setVisibility(View.VISIBLE);
                mTvStatus.setText("已完成");
                mTvStatus.setTextColor(Color.GRAY);
                dizi.setVisibility(View.GONE);
                break;
            }
        }

        // Same per-item price and packing sums as setOrderInfo, but only the goods sum is
        // displayed.
        double allgoodsTa = 0;
        double allgoodspackingAmount = 0;
        JSONArray goodsList2 = JSONArray.parseArray(body.getString("goodsList"));
        if (goodsList2 != null) {
            for (int j = 0; j < goodsList2.size(); j++) {
                JSONObject jsonObject = (JSONObject) goodsList2.get(j);
                allgoodsTa = allgoodsTa + jsonObject.getDouble("goodsPrice") * jsonObject.getInteger("goodsCount");
                allgoodspackingAmount = allgoodspackingAmount + jsonObject.getDouble("packingAmount") * jsonObject.getInteger("goodsCount");
            }
        }
        BigDecimal bg = new BigDecimal(allgoodsTa);
        double fgoodsTa = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tv_orderdetail_goods_money2.setText("￥" + StringUtil.doubleToAccuracy(fgoodsTa));
        if (mOrderStatus == 2) {
            tv_orderdetail_order_bonus2.setText(String.format("￥%1$s", body.getDouble("arriveMoney")));
        } else {
            tv_orderdetail_order_bonus2.setText("未结算");
        }
        tv_orderdetail_total2.setText("总价 ￥" + body.getDouble("storeTotalMoney"));
        tv_orderdetail_post_type2.setText("堂食");
        // The remarks row appears only when "orderremarks" is non-empty.
        if (StringUtil.isEmpty(body.getString("orderremarks"))) {
            ordertype4.setVisibility(View.GONE);
        } else {
            ordertype4.setVisibility(View.VISIBLE);
            tv_orderdetail_remarks2.setText(body.getString("orderremarks"));
        }
        tv_orderdetail_pay_type2.setText(body.getString("payfromValue"));
        tv_orderdetail_no2.setText(body.getString("orderno"));
        ordertime2.setText("订单时间");
        tv_orderdetail_time2.setText("订单时间");
        // Replaces the placeholder text set just above with the formatted creation time.
        tv_orderdetail_time2.setText(mSimpleDateFormat.format(new Date(body.getLong("createtime"))));
        tv_name.setText(body.getString("tableNumber"));
        // Shows the raw "teaTablePrice*dinersNumber" text, for example "2*3"; nothing is
        // multiplied.
        tv_number.setText(body.getString("teaTablePrice") + "*" + body.getString("dinersNumber"));
        // Appends the parsed goods entries to mGoodsList, which both recyclers share.
        for (Object o : JSON.parseArray(body.getString("goodsList"))) {
            mGoodsList.add(JSON.parseObject(o.toString(), OrderGoods.class));
        }
        mGoodsAdapter.notifyDataSetChanged();
    }

    private void getToken() {
        // Refreshes token after a 500 reply; unlike getToken1 it does not reload the order.
        OkGo.<JSONObject>get(UrlUtil.getTokenInfoURL())
                .tag(this)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("token测试", String.valueOf(body.getInteger("code")));
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            token = body.getString("data");
                        } else {
                            ToastUtils.showShort(body.getString("message"));
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    private void getToken1() {
        // First token request from initData; getOrderInfo starts from its success branch, so the
        // order loads only after a token is held.
        OkGo.<JSONObject>get(UrlUtil.getTokenInfoURL())
                .tag(this)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("token测试", String.valueOf(body.getInteger("code")));
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            token = body.getString("data");
                            getOrderInfo(mOrderNo);
                        } else {
                            ToastUtils.showShort(body.getString("message"));
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 修改订单状态
     */
    private void modifyOrderState(final int orderStatus, String orderNo) {
        Log.e("测试token", String.valueOf(token != null));
        // Asks for the next state as the current one plus one: 0 becomes 1 on accept, and 1
        // becomes 2 on consumption confirmation.
        OkGo.<JSONObject>post(UrlUtil.getModifyOrderStateURL())
                .tag(this)
                .params("orderState", orderStatus + 1)
                .params("orderNo", orderNo)
                .params("userId", PreferencesUtil.getString("ui", true))
                .headers("Authorization", token)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试token3", String.valueOf(token != null));
                        Log.e("测试123", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            EventBusUtil.post(new MessageEvent<>(1118754));
                            TipDialog dialog = new TipDialog(OrderDetailActivity.this, body.getString("message"));
                            // An exception from show is swallowed so the dismiss listener is still
                            // set and the body is still cleared.
                            try {
                                dialog.show();
                            } catch (Exception e) {

                            }
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });
                        } else if (body.getInteger("code") == 500) {
                            TipDialog dialog = new TipDialog(OrderDetailActivity.this, body.getString("message"));
                            dialog.show();
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });
                            getToken();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        Log.e("测试token2", String.valueOf(token != null));
                    }
                });
    }

    /**
     * 修改订单状态
     */
    private void modifyOrderState2(final int orderStatus, String orderNo) {
        // Rejects the order with reason type; both the success and failure paths end by finishing
        // the activity when their dialog is dismissed.
        OkGo.<JSONObject>get(UrlUtil.getModifyOrderStateURL2())
                .tag(this)
                .params("orderNo", orderNo)
                .params("type", type)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // Success posts the same refresh event as the other state changes
                            // before showing the success dialog.
                            EventBusUtil.post(new MessageEvent<>(1118754));
                            showSuccessDialog2(orderStatus);
                        } else {
                            TipDialog dialog = new TipDialog(OrderDetailActivity.this, body.getString("message"));
                            dialog.show();
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });
                        }
                        body.clear();
                    }
                });
    }

    private void showSuccessDialog2(int orderStatus) {
        SuccessDialog successDialog = new SuccessDialog(this, "拒绝订单" + "成功");
        successDialog.show();
        successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    private void showSuccessDialog(int orderStatus) {
        // The label depends only on whether orderStatus is 0.
        SuccessDialog successDialog = new SuccessDialog(this, orderStatus == 0 ? "确认订单成功" : "确认订单消费");
        successDialog.show();
        successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * Each info icon opens its own hint dialog: bonus icons open this one, reduce-deliver opens 2,
     * red packets open 3, full-reduce opens 4, and new-customer opens 5.
     */
    private void showOrderBonusHintDialog() {
        OrderBonusHintDialog orderBonusHintDialog = new OrderBonusHintDialog(this);
        orderBonusHintDialog.show();
    }

    private void showOrderBonusHintDialog2() {
        OrderBonusHintDialog2 orderBonusHintDialog = new OrderBonusHintDialog2(this);
        orderBonusHintDialog.show();
    }

    private void showOrderBonusHintDialog3() {
        OrderBonusHintDialog3 orderBonusHintDialog = new OrderBonusHintDialog3(this);
        orderBonusHintDialog.show();
    }

    private void showOrderBonusHintDialog4() {
        OrderBonusHintDialog4 orderBonusHintDialog = new OrderBonusHintDialog4(this);
        orderBonusHintDialog.show();
    }

    private void showOrderBonusHintDialog5() {
        OrderBonusHintDialog5 orderBonusHintDialog = new OrderBonusHintDialog5(this);
        orderBonusHintDialog.show();
    }

    private void checkIsPrint(String storeId, String orderId) {
        Log.e("测试", UrlUtil.getIsPrintURL());
        // Reads the store's "printWay" to choose how to print. null opens the printer setup
        // prompt, 1, 3 or 4 use server printing, 2 uses the Bluetooth queue, and other values do
        // nothing.
        OkGo.<JSONObject>get(UrlUtil.queryShoppingStoreInfo())
                .tag(this)
                .params("storeId", storeId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试数据", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            if (body.getInteger("printWay") == null) {
                                showWarningDialog2(10);
                            } else if (body.getInteger("printWay") == 1
                                    || body.getInteger("printWay") == 3
                                    || body.getInteger("printWay") == 4) {
                                orderPrint(storeId, orderId);
                            } else if (body.getInteger("printWay") == 2) {
                                // Bluetooth setup errors are swallowed, so the print data is still
                                // fetched and queued.
                                try {
                                    BluetoothController.init2(OrderDetailActivity.this);
                                    init_address();
                                } catch (Exception e) {

                                }
                                getOrderInfoPrint(mOrderNo, storeId);
                            }
                        } else {
                            new TipDialog(OrderDetailActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    private void init_address() {
        // Reads the saved default printer address only when Bluetooth is on and a printer is
        // bonded.
        if (BtUtil.isOpen(mAdapter)) {
            if (PrintUtil.isBondPrinter(this, mAdapter)) {
                String address = PrintUtil.getDefaultBluethoothDeviceAddress(this);
                if (TextUtils.isEmpty(address)) {
                }
            }
        }
    }

    private void getOrderInfoPrint(String orderNo, String storeId) {
        Log.e("cee", orderNo);
        // Fetches layout data for local Bluetooth printing with "type" 2, unlike orderPrint's
        // request.
        OkGo.<JSONObject>get(UrlUtil.getPrintURL())
                .tag(this)
                .params("orderNo", orderNo)
                .params("storeId", storeId)
                .params("type", 2)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();

                        Log.e("测试3", body.toJSONString());
                        try {
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                body = JSON.parseObject(body.getString("data"));
                                PrintOrderStyle mOrderDetails = JSON.parseObject(body.toString(), PrintOrderStyle.class);
                                PrintOrderDataMaker printOrderDataMaker = new PrintOrderDataMaker(OrderDetailActivity.this, "", 58, 0xFF);
                                ArrayList<byte[]> printData;
                                // Dine-in orders (type "4") use getPrintData4; all others use
                                // getPrintData3. The resulting byte chunks are queued for the
                                // printer.
                                if (body.getString("distributionType").equals("4")) {
                                    printData = (ArrayList<byte[]>) printOrderDataMaker.getPrintData4(58, mOrderDetails);
                                } else {
                                    printData = (ArrayList<byte[]>) printOrderDataMaker.getPrintData3(58, mOrderDetails);
                                }
                                PrintQueue.getQueue(OrderDetailActivity.this).add(printData);
                            } else {
                                new TipDialog(OrderDetailActivity.this, body.getString("message")).show();
                            }
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("打印数据有误！");
                        }
                    }

                });
    }

    private void orderPrint(String storeId, String orderNo) {
        Log.e("测试", UrlUtil.getPrintURL());
        // Server-side printing: the app only sends the store and order ids and reports the reply.
        OkGo.<JSONObject>get(UrlUtil.getPrintURL())
                .tag(this)
                .params("storeId", storeId)
                .params("orderNo", orderNo)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试数据", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            Toast.makeText(OrderDetailActivity.this, "打印成功", Toast.LENGTH_SHORT).show();
                        } else {
                            new TipDialog(OrderDetailActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    private void getReturnGoods() {
        // Loads the return request for this order; it is started from the status switch for
        // statuses 7, 20 and 21.
        OkGo.<JSONObject>get(UrlUtil.getRevokePage())
                .tag(this)
                .params("orderNo", mOrderNo)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试骑手信息", body.toString());
                        // The return section is made visible before the code is checked, so it
                        // shows even when the request fails.
                        showReturnY.setVisibility(View.VISIBLE);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            JSONArray array = JSON.parseArray(body.getString("returnList"));
                            // Only the first entry of "returnList" is used for status, remark, id
                            // and images.
                            JSONObject returnListbody = JSON.parseObject(array.get(0).toString());
                            // returnStatus 1 shows the decision buttons, 2 shows the refusal
                            // reason, and 3 shows the merchant reminder, hiding it when empty.
                            // Other values leave these views unchanged.
                            switch (Integer.valueOf(returnListbody.getString("returnStatus"))) {
                                case 1: {
                                    canelOrderLy.setVisibility(View.VISIBLE);
                                    canelOrderLy2.setVisibility(View.GONE);
                                    showReturnYorN.setVisibility(View.GONE);
                                }
                                break;
                                case 2: {
                                    userAuditRemark2.setText("拒绝原因：" + returnListbody.getString("userAuditRemark"));
                                    showReturnYN.setVisibility(View.VISIBLE);
                                    canelOrderLy.setVisibility(View.GONE);
                                }
                                break;
                                case 3: {
                                    canelOrderLy.setVisibility(View.GONE);
                                    showReturnYN.setVisibility(View.VISIBLE);
                                    if(returnListbody.getString("userAuditRemark").equals("")){
                                        userAuditRemark2.setVisibility(View.GONE);
                                    }else {
                                        userAuditRemark2.setVisibility(View.VISIBLE);
                                    }
                                    userAuditRemark2.setText("商家提醒：" + returnListbody.getString("userAuditRemark"));
                                }
                                break;
                            }
                            mReturnId = returnListbody.getString("returnId");
                            if (body.getString("orderType").equals("1")) {
                                // For orderType "1" the refund is the goods total read back from
                                // tvOrderdetailGoodsMoney, plus the applied return money, minus
                                // the service money: 28 + 5 − 2 = 31. Other types show only the
                                // applied return money.
                                showReturnMoney.setText("￥" + StringUtil.doubleToAccuracy(Double.valueOf(tvOrderdetailGoodsMoney.getText().toString().replace("￥", "")) + mNewOrder.getReturnList().get(0).getApplyReturnMoney() - mNewOrder.getServiceMoney()));
                            } else {
                                showReturnMoney.setText("￥" + StringUtil.doubleToAccuracy(mNewOrder.getReturnList().get(0).getApplyReturnMoney()));
                            }
                            returnText.setText("退货原因：" + returnListbody.getString("applyReturnRemark"));
                            mReturnImage.clear();
                            // String.split drops trailing empty segments but keeps inner ones, so
                            // "a,,b" adds three entries, one of them empty.
                            String[] images = returnListbody.getString("applyReturnImages").split(",");
                            for (String item : images) {
                                mReturnImage.add(item);
                            }
                            mShowImagesAdapter.notifyDataSetChanged();
                        }
                        body.clear();
                    }
                });
    }

    private void showWarningDialog2(int type) {
        // The parameter type hides the field of the same name. The left button only dismisses; the
        // right one dismisses and opens SetPrintActivity.
        final WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                Intent intent = new Intent(OrderDetailActivity.this, SetPrintActivity.class);
                startActivity(intent);
            }
        });
    }
}
