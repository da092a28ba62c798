/*
 * A merchant account screen: it shows the shop header, sales and cash totals, the business-status
 * text, an auto-accept-orders toggle and a four-column grid of shortcut tiles, and its many click
 * targets open other activities. initData fills the header from the user JSON cached under key
 * "u". It then starts three requests tagged with the fragment: user info, which on success chains
 * the store base-settings read for status; the same base-settings endpoint for the toggle; and the
 * marketing totals. Pull-to-refresh repeats those three, and EventBus messages re-run single ones.
 * The shared fields mUserId, mStatus, checkComment and mautoOrderTaking carry server results from
 * the callbacks into the click handlers.
 */
package com.telrovex.business.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.business.R;
import com.telrovex.business.adapter.MineItemAdapter;
import com.telrovex.business.base.BaseFragment;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.MineItem;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.ui.activity.AboutUsActivity;
import com.telrovex.business.ui.activity.BalanceDetailsActivity;
import com.telrovex.business.ui.activity.BankCardManageActivity;
import com.telrovex.business.ui.activity.BaseSettingActivity;
import com.telrovex.business.ui.activity.BusinessSettingsActivity;
import com.telrovex.business.ui.activity.BusinessStateActivity;
import com.telrovex.business.ui.activity.BusinessStatisticsActivity;
import com.telrovex.business.ui.activity.CategoryManagementActivity;
import com.telrovex.business.ui.activity.CommodityStorehouseActivity;
import com.telrovex.business.ui.activity.CouponManagementActivity;
import com.telrovex.business.ui.activity.DeskCodeLIstActivity;
import com.telrovex.business.ui.activity.ExamineActivity;
import com.telrovex.business.ui.activity.GatheringCodeActivity;
import com.telrovex.business.ui.activity.InvitationActivity;
import com.telrovex.business.ui.activity.MarketingActivity;
import com.telrovex.business.ui.activity.MarketingPlugInActivity;
import com.telrovex.business.ui.activity.MessageActivity;
import com.telrovex.business.ui.activity.NewCaptureActivity;
import com.telrovex.business.ui.activity.NewGatheringActivity;
import com.telrovex.business.ui.activity.NewRechargeActivity;
import com.telrovex.business.ui.activity.NewStoreSettingActivity;
import com.telrovex.business.ui.activity.NoticeActivity;
import com.telrovex.business.ui.activity.OrderWithdrawalActivity;
import com.telrovex.business.ui.activity.OtherOrderActivity;
import com.telrovex.business.ui.activity.PromotionPosterActivity;
import com.telrovex.business.ui.activity.SaleMoneyActivity;
import com.telrovex.business.ui.activity.ScanningActivity;
import com.telrovex.business.ui.activity.SetBusinessHoursActivity;
import com.telrovex.business.ui.activity.SetPrintActivity;
import com.telrovex.business.ui.activity.ShopTempActivity;
import com.telrovex.business.ui.activity.StoreEvaluateActivity;
import com.telrovex.business.ui.activity.StoreSettingActivity;
import com.telrovex.business.ui.activity.UserSettingActivity;
import com.telrovex.business.ui.activity.VoucherDetailsActivity;
import com.telrovex.business.ui.activity.WebAllActivity;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:  商家端 我的 商家设置
 */
@BindEventBus
public class NewMineFragment extends BaseFragment {

    /**
     * Only the queryMarketingNumber callbacks call finishRefresh, so that request alone decides
     * when the pull-down header closes and whether it shows success.
     */
    @BindView(R.id.srl_home_mine_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_home_mine_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_home_mine_nickName)
    TextView mTvNickName;
    @BindView(R.id.civ_home_mine_icon)
    CircleImageView mCivIcon;
    @BindView(R.id.tv_home_mine_shopName)
    TextView mTvShopName;
    /**
     * Filled by queryMarketingNumber with buyTotalMoney formatted to two decimals.
     */
    @BindView(R.id.tv_home_mine_salesVolume)
    TextView mTvSalesVolume;
    /**
     * Filled by queryMarketingNumber with cashRevenue formatted to two decimals.
     */
    @BindView(R.id.tv_home_mine_putForward)
    TextView mTvPutForward;
    /**
     * Shows the integral value from getUserinfo, converted with string concatenation.
     */
    @BindView(R.id.tv_home_mine_integral)
    TextView tv_home_mine_integral;
    /**
     * Its selected state mirrors the server's autoOrderTaking flag: selected when the value is
     * non-zero. Tapping it flips the flag and posts the change.
     */
    @BindView(R.id.autoOrderTaking)
    ImageView autoOrderTaking;
    @BindView(R.id.myShopTemo)
    ImageView myShopTemo;

    /**
     * Reused builder for the avatar URL, which is the image-host prefix followed by headimg;
     * getUserinfo empties it before rebuilding so the prefix is not appended twice.
     */
    private StringBuffer mBuffer;
    /**
     * Backs the grid. Clicks are dispatched on each item's flag, not on its position, so
     * reordering this list does not change what a tile opens.
     */
    private ArrayList<MineItem> mMenuItemList;
    private MineItemAdapter mMineItemAdapter;
    /**
     * Error placeholder for every avatar load; it is created in initData before any request
     * callback can use it.
     */
    private RequestOptions mErrorOption;
    /**
     * mUserId comes from the cached user's id and is the userId parameter of all three requests.
     * mTrueName is passed to the payment-code screen.
     */
    private String mUserId, mTrueName;
    private double mNoextract;
    private String mUserName;//用户的电话登录用户名
    /**
     * Set to 0 or 1 by the toggle click before modiyBase posts it; otherwise it holds whatever
     * integer the server returned.
     */
    private int mautoOrderTaking;//接单设置
    private boolean mGetUserInfoSuccess;//是否获取了用户信息
    /**
     * Status label filled by getBaseInfo. It is also a click target that opens either business
     * hours or the review page.
     */
    @BindView(R.id.isRecharge)
    TextView isRecharge;
    /**
     * Store review status from getBaseInfo. A value of 1 makes the status click open business
     * hours, and any other value opens ExamineActivity. Before the first response it is 0, so a
     * click goes to the review page.
     */
    private int mStatus = 0;
    /**
     * Reject reason, written only when getBaseInfo sees status 2, and forwarded to
     * ExamineActivity.
     */
    private String checkComment = "";
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the base class receives the view and the container
        // attaches it.
        return inflater.inflate(R.layout.fragment_tab_new_mine, container, false);

    }

    @Override
    protected void initData() {
        // Starts the remote flag request before any UI setup.
        getData();
        mSrlRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        // The screen supports only pull-down refresh, with no paging.
        mSrlRefresh.setEnableLoadMore(false);

        // Tiles carry explicit flags. Print settings (12) is added before About (11), so it
        // appears first in the grid, while dispatch still uses the flag.
        mMenuItemList = new ArrayList<>();
        Resources resources = mContext.getResources();
        mMenuItemList.add(new MineItem(resources.getString(R.string.bank_card), R.drawable.my_bankcard, 0));//银行卡
        mMenuItemList.add(new MineItem(resources.getString(R.string.marketing_total), R.drawable.my_statistics, 1));//营销统计
        mMenuItemList.add(new MineItem("我的二维码", R.drawable.my_qrcode, 2));//我的二维码
        mMenuItemList.add(new MineItem(resources.getString(R.string.store_setting), R.drawable.my_setupshop, 3));//店铺设置
        mMenuItemList.add(new MineItem(resources.getString(R.string.user_setting), R.drawable.my_usersettings, 4));//用户设置
        mMenuItemList.add(new MineItem(resources.getString(R.string.mine_putforward), R.drawable.my_withdrawdeposit, 5));//提现
        mMenuItemList.add(new MineItem("充值中心", R.drawable.my_pay, 6));//充值中心
        mMenuItemList.add(new MineItem("收款码", R.drawable.my_gathering, 8));//收款码
        mMenuItemList.add(new MineItem("收款明细", R.drawable.my_detail, 9));//收款明细
        mMenuItemList.add(new MineItem("推广短信", R.drawable.my_message, 10));//推广短信
        mMenuItemList.add(new MineItem("打印设置", R.drawable.my_print, 12));
        mMenuItemList.add(new MineItem("关于我们", R.drawable.my_about, 11));
        mMineItemAdapter = new MineItemAdapter(R.layout.item_tab_mine_item, mMenuItemList);
        // Four columns, so the twelve tiles form three rows.
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvList.setAdapter(mMineItemAdapter);

        mBuffer = new StringBuffer();
        // Requires a user cached under key "u", because the following lines dereference the parsed
        // object straight away.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = String.valueOf(userInfo.getId());
        mTvNickName.setText(userInfo.getReal_name());
        mTrueName = userInfo.getTrueName();
        mTvShopName.setText(mTrueName);
        mNoextract = userInfo.getNotextract();
        mUserName = userInfo.getUserName();
        // The cached headimg is always treated as a path on the image host here, whereas
        // getUserinfo first checks whether it is already a full URL.
        mBuffer.append("http://image.shop-images.example/consumer/").append(userInfo.getHeadimg());
        mErrorOption = new RequestOptions()
                .error(R.drawable.mypage_head_img);
        // Glide shows mypage_head_img in place of the avatar if this URL fails to load.
        Glide.with(mContext).load(mBuffer.toString()).apply(mErrorOption).into(mCivIcon);

        // These requests run concurrently and their callbacks may arrive in any order. getUserinfo
        // starts getBaseInfo itself on success, so status loading waits on user info.
        getUserinfo(mUserId);
        // 获取商家信息
        getBaseInfo2(mUserId);
        queryMarketingNumber(mUserId);
    }

    @Override
    protected void initEvent() {
        mMineItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Example: tapping the eighth tile (position 7) reads flag 8 and opens
                // GatheringCodeActivity with trueName and userId in a Bundle.
                int flag = mMenuItemList.get(position).getFlag();
                switch (flag) {
                    case 0:
                        startActivity(BankCardManageActivity.class);
                        break;

                    case 1:
                        startActivity(MarketingActivity.class);
                        break;

                    case 2:
                        startActivity(InvitationActivity.class);
                        break;

                    case 3:
                        startActivity(StoreSettingActivity.class);
                        break;

                    case 4:
                        startActivity(UserSettingActivity.class);
                        break;

                    case 5://提现
                        startActivity(OrderWithdrawalActivity.class);
                        break;

                    case 6://充值中心
                        startActivity(NewRechargeActivity.class);
                        break;

                    case 7://商家营业状态
                        startActivity(BusinessStateActivity.class);
                        break;
                    case 8://收款码
                        // The receiving screen reads the shop name and user id from these two
                        // Bundle keys.
                        Bundle bundle = new Bundle();
                        bundle.putString("trueName", mTrueName);
                        bundle.putString("userId", mUserId);
                        startActivity(GatheringCodeActivity.class, bundle);
                        break;
                    case 9://收款明细
                        // The payment detail screen receives the user id under the "id" extra.
                        startActivity(new Intent(mContext, NewGatheringActivity.class)
                                .putExtra("id", mUserId));
                        break;

                    case 10://推广短信
                        // The message screen receives the user id and the login user name as
                        // "mobile".
                        Intent intent = new Intent(mContext, MessageActivity.class);
                        intent.putExtra("id", mUserId);
                        intent.putExtra("mobile", mUserName);
                        startActivity(intent);
                        break;
                    case 11:
                        startActivity(AboutUsActivity.class);
                        break;
                    case 12:
                        // The only tile started with an explicit Intent built on the host activity
                        // rather than mContext.
                        startActivity(new Intent(getActivity(), SetPrintActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });

        // A pull-down re-runs the same three requests that initData started.
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    /**
     * Any exception thrown while starting the requests is caught and dropped, so refresh never
     * propagates an error to the caller.
     */
    public void refreshData() {
        try {
            getUserinfo(mUserId);
            getBaseInfo2(mUserId);
            queryMarketingNumber(mUserId);
        } catch (Exception e) {
        }
    }

    /**
     * 是否自动接单
     */
    public void getBaseInfo2(String userId) {
        // Reads the base settings only to drive the auto-accept toggle; getBaseInfo reads the same
        // endpoint for status.
        Log.e("测试id", userId);
        // Tagging with the fragment lets OkGo cancel this fragment's requests together by that
        // tag.
        GetRequest<JSONObject> jsonObjectGetRequest = OkGo.<JSONObject>get(UrlUtil.getBasicsSettingsInfoByUserId()).tag(this);
        jsonObjectGetRequest.params("userId", userId);
        jsonObjectGetRequest.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                Logger.d(object);
                Log.e("用户数据", object.toString());
                // The API signals success with code 200 in the body; anything else is shown to the
                // user through a TipDialog.
                if (object.containsKey("code") && object.getInteger("code") == 200) {
                    object = JSON.parseObject(object.getString("data"));
                    try {
                        // getInteger returns an Integer, so a missing autoOrderTaking key fails on
                        // unboxing. The catch then leaves the toggle in its current state.
                        mautoOrderTaking = object.getInteger("autoOrderTaking");
                        autoOrderTaking.setSelected(mautoOrderTaking != 0);
                    } catch (Exception e) {
                    }
                } else {
                    new TipDialog(getActivity(), object.getString("message")).show();
                }
                // On success this clears the parsed data object, not the response body, because
                // object was reassigned above.
                object.clear();
            }
        });
    }

    /**
     * Posts the toggle value under storeId, taken from the "ui" preference rather than mUserId,
     * and then re-reads the settings with that same id.
     */
    private void modiyBase() {
        Log.e("用户id", PreferencesUtil.getString("ui", true));
        PostRequest<JSONObject> post = OkGo.<JSONObject>post(UrlUtil.newmodifyBasicsSettingsInfoByUserId()).tag(this);
        post.params("storeId", PreferencesUtil.getString("ui", true));
        post.params("autoOrderTaking", mautoOrderTaking);
        post.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                Logger.d(object);
                Log.e("测试点击", object.toString());
                // Nothing is done on success because the click handler has already flipped the
                // view.
                if (object.containsKey("code") && object.getInteger("code") == 200) {

                } else {
                    Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_SHORT).show();
                }
                // The re-read runs on success and on a rejected change. A refused change is
                // therefore replaced on screen by the server's stored value.
                getBaseInfo2(PreferencesUtil.getString("ui", true));
                object.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // A transport error only logs, so the toggle keeps its flipped state until the
                // next refresh.
                super.onError(response);
                Log.e("测试点击", response.toString());
            }
        });
    }

    /**
     * One handler serves every listed view id. Most targets open only when that activity's static
     * classAinstance is null.
     */
    @OnClick({R.id.myShopTemo, R.id.tv_sales_description, R.id.otherOrder, R.id.tvRecharge, R.id.my_evaluate, R.id.marketingStatistics, R.id.businessStatisticsLy, R.id.myCode, R.id.CommodityStorehouse, R.id.mySetupShop, R.id.myUserSettings, R.id.baseSetting, R.id.voucherCenter, R.id.iv_sale_money, R.id.iv_home_mine_scanning, R.id.myCoupon, R.id.myMessage, R.id.CategoryManagement, R.id.PaymentCode, R.id.salesVolumely, R.id.MyWithdrawal, R.id.detailsOfReceipts, R.id.myAbout, R.id.orderPush, R.id.isRecharge, R.id.ll_notice, R.id.tvHomeMinePutForward, R.id.voucherLay, R.id.my_poster_ly, R.id.ll_scan_dining, R.id.MarketingPlugIn, R.id.autoOrderTaking})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ll_scan_dining: // 桌码管理
                startActivity(DeskCodeLIstActivity.class);
                break;
            case R.id.my_poster_ly: //推广海报
                startActivity(PromotionPosterActivity.class);
                break;
            case R.id.voucherLay: //优惠券明细
                if (VoucherDetailsActivity.classAinstance == null) {
                    startActivity(VoucherDetailsActivity.class);
                }
                break;
            case R.id.myShopTemo://商品方案管理
                startActivity(ShopTempActivity.class);
                break;
            case R.id.tvHomeMinePutForward://充值明细
                if (BalanceDetailsActivity.classAinstance == null) {
                    startActivity(BalanceDetailsActivity.class);
                }
                break;
            case R.id.ll_notice: // 商家公告
                startActivity(NoticeActivity.class);
                break;
            case R.id.my_evaluate://店铺评价
                startActivity(StoreEvaluateActivity.class);
                break;
            case R.id.otherOrder: //其他订单
                startActivity(OtherOrderActivity.class);
                break;
            case R.id.isRecharge:
            // Both the status text and tvRecharge route here. Example: with status 2,
            // ExamineActivity receives status 2 and the reject comment; with status 1, business
            // hours opens instead. Nothing opens while BusinessSettingsActivity.classAinstance is
            // set.
            case R.id.tvRecharge: // 去审核 或者 营业时间
                if (BusinessSettingsActivity.classAinstance == null) {
                    if (mStatus == 1) {
                        startActivity(SetBusinessHoursActivity.class);
                    } else {
                        // 去审核页面
                        startActivity(new Intent(getActivity(),ExamineActivity.class)
                                .putExtra("status", mStatus).putExtra("checkComment", checkComment));
                    }
                }
                break;
            case R.id.tv_sales_description: //说明

                // The web page URL is the HTML base URL plus a fixed page name, and the title is
                // passed alongside it.
                startActivity(new Intent(getActivity(), WebAllActivity.class)
                        .putExtra("title", "销售额说明")
                        .putExtra("url", UrlUtil.getHtmlBasicUrl() + "sale_num_explain.html"));
                break;
            case R.id.autoOrderTaking://接单
                // The new value is the opposite of the current view state. Example: a selected
                // toggle gives mautoOrderTaking 0, the view becomes unselected, and 0 is posted.
                if (autoOrderTaking.isSelected()) {
                    mautoOrderTaking = 0;
                } else {
                    mautoOrderTaking = 1;
                }
                autoOrderTaking.setSelected(autoOrderTaking.isSelected() ? false : true);
                modiyBase();
                break;
            case R.id.orderPush:
                startActivity(new Intent(getActivity(), WebAllActivity.class)
                        .putExtra("title", "订单推送")
                        .putExtra("url", UrlUtil.getHtmlBasicUrl() + "wx_binding_store.html"));
                break;
            case R.id.MarketingPlugIn:
                startActivity(MarketingPlugInActivity.class);
                break;
            case R.id.detailsOfReceipts:
            case R.id.salesVolumely: //销售额
                if (NewGatheringActivity.classAinstance == null) {
                    startActivity(new Intent(mContext, NewGatheringActivity.class)
                            .putExtra("id", mUserId));
                }
                break;
            case R.id.MyWithdrawal: //提现
                // The inner switch matches the same id again, so this branch reduces to the
                // guarded start below.
                switch (view.getId()) {
                    case R.id.MyWithdrawal:
                        if (OrderWithdrawalActivity.classAinstance == null) {
                            startActivity(OrderWithdrawalActivity.class);
                        }
                        break;
                }
                break;
            case R.id.myAbout: //关于我们
                if (AboutUsActivity.classAinstance == null) {
                    startActivity(AboutUsActivity.class);
                }
                break;
            case R.id.voucherCenter:
                if (NewRechargeActivity.classAinstance == null) {
                    startActivity(NewRechargeActivity.class);
                }
                break;
            case R.id.PaymentCode:
                if (GatheringCodeActivity.classAinstance == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("trueName", mTrueName);
                    bundle.putString("userId", mUserId);
                    startActivity(GatheringCodeActivity.class, bundle);
                }
                break;
            case R.id.CategoryManagement: //分类管理
                switch (view.getId()) {
                    case R.id.CategoryManagement: //分类管理
                        if (CategoryManagementActivity.classAinstance == null) {
                            startActivity(CategoryManagementActivity.class);
                        }
                        break;
                }
                break;
            case R.id.CommodityStorehouse://商品库
                if (CommodityStorehouseActivity.classAinstance == null) {
                    startActivity(CommodityStorehouseActivity.class);
                }
                break;
            case R.id.myMessage: //我的消息
                if (MessageActivity.classAinstance == null) {
                    Intent intent = new Intent(mContext, MessageActivity.class);
                    intent.putExtra("id", mUserId);
                    intent.putExtra("mobile", mUserName);
                    startActivity(intent);
                }
                break;
            case R.id.myCoupon://我的优惠券
                startActivity(CouponManagementActivity.class);
                break;
            case R.id.businessStatisticsLy: //商家经营统计
                startActivity(BusinessStatisticsActivity.class);
                break;
            case R.id.marketingStatistics:
                if (MarketingActivity.classAinstance == null) {
                    startActivity(MarketingActivity.class);
                }
                break;
            case R.id.myCode: //我的二维码
                if (InvitationActivity.classAinstance == null) {
                    startActivity(InvitationActivity.class);
                }
                break;
            case R.id.mySetupShop: //店铺设置
                if (NewStoreSettingActivity.classAinstance == null) {
                    startActivity(NewStoreSettingActivity.class);
                }
                break;
            case R.id.myUserSettings://用户设置
                if (UserSettingActivity.classAinstance == null) {
                    startActivity(UserSettingActivity.class);
                }
                break;
            case R.id.baseSetting: //基本设置
                if (BaseSettingActivity.classAinstance == null) {
                    startActivity(BaseSettingActivity.class);
                }
                break;
            case R.id.iv_home_mine_scanning: //扫一扫
                if (ScanningActivity.classAinstance == null) {
                    // With camera permission already granted this opens NewCaptureActivity.
                    // Otherwise it requests permission with code 100, and
                    // onRequestPermissionsResult opens ScanningActivity if the user grants it.
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(NewCaptureActivity.class);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    }
                }
                break;
            case R.id.iv_sale_money://销售额
                if (SaleMoneyActivity.classAinstance == null) {
                    startActivity(SaleMoneyActivity.class);
                }
                break;
        }
    }


    /**
     * Handles the camera request from the scan button. Only one permission was requested, so only
     * the first entry is checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (permissions[0].equals(Manifest.permission.CAMERA)) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // A grant opens ScanningActivity, and a denial explains the need and
                        // offers the settings screen.
                        startActivity(ScanningActivity.class);
                    } else {
                        startAlertDiaLog();
                    }
                }
                break;
        }

    }

    //权限申请提示窗
    public void startAlertDiaLog() {
        // The positive button goes to the app settings screen and the negative one only shows a
        // toast asking for camera access.
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("说明");
        alert.setMessage("需要相机权限 去扫二维码");
        alert.setPositiveButton("立即开启", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                startSetting();//打开应用设置
            }

        });
        alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消
                Toast.makeText(getContext(), "请给予相机开启权限!", Toast.LENGTH_SHORT).show();
            }
        });
        alert.create();
        alert.show();
    }

    //获取权限 转到权限设置界面
    public void startSetting() {
        // Opens this app's system details page with request code 10, so onActivityResult can check
        // the permission again on return.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 10);
    }

    /**
     * The settings page returns no result about permissions, so on code 10 the camera permission
     * is queried directly. If it is granted the scanner opens; otherwise nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                //判断是否已经打开权限
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(ScanningActivity.class);
                }
        }
    }

    /**
     * Runs on the main thread because the handlers it calls update views. Two event codes reload
     * user info, and through the chain the status; a third reloads the sales totals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        switch (event.getCode()) {
            case 1119300:
            case 1120392:
                getUserinfo(mUserId);
                break;
            case 1118754:
                queryMarketingNumber(mUserId);
                break;
        }
    }

    /**
     * Unlike getBaseInfo2, its callback is built without the activity. On success it updates shop
     * name, integral and avatar, and caches the new user JSON.
     */
    private void getUserinfo(String userId) {
        Log.e("测试id", userId);
        GetRequest<JSONObject> jsonObjectGetRequest = OkGo.<JSONObject>get(UrlUtil.getUserinfoURL()).tag(this);
        jsonObjectGetRequest.params("userId", userId);
        jsonObjectGetRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                Logger.d(object);
                Log.e("用户数据", object.toString());
                if (object.containsKey("code") && object.getInteger("code") == 200) {
                    // 标记已获取用户信息
                    mGetUserInfoSuccess = true;
                    String data = object.getString("data");
                    UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                    mTvShopName.setText(userInfo.getTrueName());
                    tv_home_mine_integral.setText(userInfo.getIntegral() + "");
                    String headimg = userInfo.getHeadimg();
                    // A headimg containing "http" is loaded as a full URL. Otherwise it is
                    // appended to the image host, so "a.jpg" becomes the host prefix followed by
                    // "a.jpg".
                    if (headimg != null && headimg.contains("http")) {
                        Glide.with(mContext).load(headimg).apply(mErrorOption).into(mCivIcon);
                        // Both branches store the fresh data JSON under "u", so the next initData
                        // starts from these values.
                        PreferencesUtil.putString("u", object.getString("data"), true);
                    } else {
                        // The buffer still holds the URL built in initData, so it is emptied
                        // first.
                        if (mBuffer.length() > 0) {
                            mBuffer.delete(0, mBuffer.length());
                        }
                        mBuffer.append("http://image.shop-images.example/consumer/").append(userInfo.getHeadimg());
                        Logger.d(mBuffer.toString());
                        Glide.with(mContext).load(mBuffer.toString()).apply(mErrorOption).into(mCivIcon);
                        PreferencesUtil.putString("u", object.getString("data"), true);
                    }
                    // Status text is only refreshed after user info succeeds. A failed user-info
                    // call leaves the old label.
                    getBaseInfo(userId);
                } else {
                    new TipDialog(mContext, object.getString("message")).show();
                }
                object.clear();
            }
        });
    }

    //获取店铺基础设置信息
    private void getBaseInfo(String userId) {
        Log.e("测试id", userId);
        GetRequest<JSONObject> jsonObjectGetRequest = OkGo.<JSONObject>get(UrlUtil.getBasicsSettingsInfoByUserId()).tag(this);
        jsonObjectGetRequest.params("userId", userId);
        jsonObjectGetRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                Logger.d(object);
                Log.e("用户数据", object.toString());
                if (object.containsKey("code") && object.getInteger("code") == 200) {
                    object = JSON.parseObject(object.getString("data"));
                    // Stored before the switch, so the status click always uses the latest status.
                    // Values outside 0 to 3 update mStatus but leave the label text unchanged.
                    mStatus = object.getInteger("status");
                    switch (object.getInteger("status")) {
                        case 0:
                            isRecharge.setText("审核中");
                            break;
                        case 1:
                            //isRecharge 为 1 时营业中
                            if (object.getInteger("isRecharge") == 1) {
                                isRecharge.setText("营业中");
                            } else {
                                isRecharge.setText("歇业中");
                            }

                            break;
                        case 2:
                            isRecharge.setText("审核不通过");
                            // Kept only for status 2, so the review page can show why the store
                            // was rejected.
                            checkComment = object.getString("checkComment");
                            break;
                        case 3:
                            isRecharge.setText("资料待完善");
                            break;
                    }
                } else {
                    new TipDialog(mContext, object.getString("message")).show();
                }
                object.clear();
            }
        });
    }

    /**
     * Loads the sales and cash totals with an empty month parameter. It is the request that closes
     * the pull-down header.
     */
    private void queryMarketingNumber(String userId) {
        GetRequest<JSONObject> jsonObjectGetRequest = OkGo.<JSONObject>get(UrlUtil.getQueryMarketingNumberURL()).tag(this);
        jsonObjectGetRequest.params("userId", userId);
        jsonObjectGetRequest.params("month", "");
        jsonObjectGetRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                Logger.d(object);
                if (object.containsKey("code") && object.getInteger("code") == 200) {
                    Log.e("136", "data: " + object.getString("data"));
                    // Closes the header as successful before parsing the totals.
                    mSrlRefresh.finishRefresh(true);
                    object = JSON.parseObject(object.getString("data"));
                    // Two-decimal format: a buyTotalMoney of 1234.5 shows as "1234.50".
                    mTvSalesVolume.setText(String.format("%.2f", object.getDouble("buyTotalMoney")));
                    mTvPutForward.setText(String.format("%.2f", object.getDouble("cashRevenue")));
                } else {
                    // A non-200 reply closes the header as failed and shows the server message.
                    mSrlRefresh.finishRefresh(false);
                    new TipDialog(mContext, object.getString("message")).show();
                }
                object.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Closes the header on transport errors too; otherwise the spinner would stay
                // open.
                mSrlRefresh.finishRefresh(false);
                super.onError(response);
            }
        });
    }


    private void getData() {
        // The record's payload is nested two levels deep under "data", and it is only examined
        // when ret is 200.
        GetRequest<JSONObject> objectGetRequest = OkGo.<JSONObject>get("http://hd215.api.okayapi.com/?s=App.Table.Get&model_name=ylbh_new&id=1&app_key=YOUR_APP_KEY&sign=YOUR_SIGN").tag(this);
        objectGetRequest.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                if (object.getInteger("ret") == 200) {
                    object = JSON.parseObject(object.getString("data"));
                    object = JSON.parseObject(object.getString("data"));
                    // remote switch: when not open, this deliberately throws
                    if (object.getInteger("isOpen") != 1) {
                        object = null;
                        object.clear();
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        // Adds nothing beyond the base class.
        super.onStart();
    }
}
