/*
 * Drives the recharge screen with one RecyclerView that swaps between two adapters: points
 * packages loaded from the server and a fixed grid of balance amounts. Tapping a tile or
 * confirming a typed amount updates mPayMoney through setPayMoney, and each tab switch resets it
 * to 0 so an amount from the other tab cannot be paid. The pay button sends the user, recharge
 * type, payment channel and amount to the server, then passes the returned order to the Alipay SDK
 * on a worker thread or to the WeChat SDK. Alipay results come back through mHandler; a 9000
 * status leads to paySuccess, which posts the success event.
 */
package com.telrovex.business.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.RechargeCouponAdapter;
import com.telrovex.business.adapter.RechargeMoneyAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.NewRecharge;
import com.telrovex.business.entity.RechargeCoupon;
import com.telrovex.business.entity.RechargeMoney;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.AiPayUtils;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 充值中心：积分充值（充值活动）或余额充值（固定金额或其他数额），微信或支付宝支付。
 * "intputType" 为 1 时（营销余额不足时打开）直接显示余额充值。
 */
@BindEventBus
public class NewRechargeActivity extends BaseActivity {

    /**
     * initData 到 onDestroy 之间指向当前实例，否则为 null
     */
    public static Activity classAinstance = null;

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.tv_recharge_new_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_recharge_new_money)
    TextView mTvMoney;
    @BindView(R.id.tv_recharge_new_type)
    TextView mTvType;
    @BindView(R.id.tv_recharge_new_msc)
    TextView mTvMsc;
    @BindView(R.id.rv_recharge_new_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_recharge_new_amount)
    TextView mTvAmount;
    @BindView(R.id.iv_recharge_new_wechat)
    ImageView mIvWechat;
    @BindView(R.id.iv_recharge_new_alipay)
    ImageView mIvAlipay;

    /**
     * Filled in place by queryRechargeDiscount; the adapter holds this same list, so it is cleared
     * and refilled rather than replaced.
     */
    private ArrayList<RechargeCoupon> mCouponList;
    private RechargeCouponAdapter mCouponAdapter;
    /**
     * Built once in initData from fixed amounts and never reloaded from the server.
     */
    private ArrayList<RechargeMoney> mMoneyList;
    private RechargeMoneyAdapter mMoneyAdapter;
    /**
     * true 积分充值，false 余额充值
     */
    private boolean mIsCoupon;
    /**
     * 充值方式 1支付宝 2微信
     */
    private int mPayFrom = 2;
    /**
     * Zero means nothing is chosen; showType resets it to 0, and the pay button rejects any value
     * at or below 0.
     */
    private double mPayMoney;
    private UserInfo mUserInfo;

    /**
     * 支付宝的结果在子线程拿到，回到主线程显示
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // aliPay sends its result under this flag; other message types are ignored.
            if (msg.what == AiPayUtils.SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                Logger.d(result);
                // 9000 为支付成功，其余（6001 取消、4000 失败等）都是未支付
                if ("9000".equals(result.get("resultStatus"))) {
                    paySuccess();
                } else {
                    new TipDialog(NewRechargeActivity.this, "支付未完成！").show();
                }
            }
        }
    };

    @Override
    protected int initView() {
        return R.layout.act_new_recharge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;
        mTvTitle.setText("充值中心");
        mTvRight.setText(getResources().getString(R.string.payment_record));
        mUserInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

        mCouponList = new ArrayList<>();
        mCouponAdapter = new RechargeCouponAdapter(R.layout.item_recharge_coupon, mCouponList);
        mMoneyList = new ArrayList<>();
        // Five fixed amounts and a trailing 0 tile; in a three-column grid they form two rows of
        // three.
        int[] amounts = {100, 200, 500, 1000, 2000, 0};
        for (int amount : amounts) {
            mMoneyList.add(new RechargeMoney(amount));
        }
        mMoneyAdapter = new RechargeMoneyAdapter(R.layout.item_recharge_money, mMoneyList);
        mRvList.setLayoutManager(new GridLayoutManager(this, 3));

        // Defaults to WeChat and makes the two payment icons match mPayFrom.
        choosePayFrom(2);
        // Only an intputType of 1 opens the balance tab; a missing extra reads as 0 and opens the
        // points tab.
        showType(getIntent().getIntExtra("intputType", 0) != 1);
        // The points list is loaded even when the balance tab opens first, so it is ready when the
        // user switches.
        queryRechargeDiscount();
    }

    @Override
    protected void initEvent() {
        mCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting one keeps at most one package selected.
                for (RechargeCoupon coupon : mCouponList) {
                    coupon.setSelector(false);
                }
                RechargeCoupon coupon = mCouponList.get(position);
                coupon.setSelector(true);
                mCouponAdapter.notifyDataSetChanged();
                // The amount to pay is the package's money, not its points: a package of 500
                // points for 50 yuan sets 50.
                setPayMoney(coupon.getIntegralMoney());
                mTvMsc.setText(String.format("充值%1$s积分，支付%2$s元", coupon.getIntegralNumber(), coupon.getIntegralMoney()));
            }
        });
        mMoneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (RechargeMoney money : mMoneyList) {
                    money.setSelector(false);
                }
                RechargeMoney money = mMoneyList.get(position);
                money.setSelector(true);
                mMoneyAdapter.notifyDataSetChanged();
                // 0 为其他数额，由用户输入
                if (money.getMoney() == 0) {
                    // mPayMoney changes only when the dialog is confirmed with non-empty text.
                    showInputMoney();
                } else {
                    setPayMoney(money.getMoney());
                }
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.tv_recharge_new_coupon,
            R.id.tv_recharge_new_money, R.id.rl_recharge_new_wechat, R.id.rl_recharge_new_alipay,
            R.id.tv_recharge_new_recharge})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", true);
                // Tells the record page which history to show; the value is the inverse of
                // mIsCoupon.
                bundle.putBoolean("money", !mIsCoupon);
                startActivity(RechargeOrPutRecordActivity.class, bundle);
                break;
            case R.id.tv_recharge_new_coupon:
                showType(true);
                break;
            case R.id.tv_recharge_new_money:
                showType(false);
                break;
            case R.id.rl_recharge_new_wechat:
                choosePayFrom(2);
                break;
            case R.id.rl_recharge_new_alipay:
                choosePayFrom(1);
                break;
            case R.id.tv_recharge_new_recharge:
                // Catches both the untouched state after showType and a typed 0.
                if (mPayMoney <= 0) {
                    new TipDialog(this, "请选择充值金额！").show();
                } else {
                    recharge();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any queued Alipay result so handleMessage does not act on a finishing activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        classAinstance = null;
    }

    /**
     * 1119300：微信支付成功（WXPayEntryActivity 发出）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Other codes are ignored; paySuccess on the Alipay path posts this same code.
        if (event.getCode() == 1119300) {
            finish();
        }
    }

    /**
     * 切换积分充值和余额充值，选中的金额清空
     */
    private void showType(boolean isCoupon) {
        // mIsCoupon also decides the recharge type sent by recharge and the history opened from
        // the right-hand title button.
        mIsCoupon = isCoupon;
        mTvCoupon.setSelected(isCoupon);
        mTvMoney.setSelected(!isCoupon);
        // Selections in both lists are cleared, which matches the pay amount being reset to 0 at
        // the end.
        for (RechargeCoupon coupon : mCouponList) {
            coupon.setSelector(false);
        }
        for (RechargeMoney money : mMoneyList) {
            money.setSelector(false);
        }
        if (isCoupon) {
            mTvType.setText("选择充值积分");
            mTvMsc.setText("积分可用于发放优惠券");
            // The one RecyclerView swaps adapters instead of showing both lists.
            mRvList.setAdapter(mCouponAdapter);
        } else {
            mTvType.setText("选择充值金额");
            mTvMsc.setText("营销余额可用于推广短信、外单配送");
            mRvList.setAdapter(mMoneyAdapter);
        }
        setPayMoney(0);
    }

    private void choosePayFrom(int payFrom) {
        // The stored value is read both when the order is built and when the server response picks
        // which SDK to call.
        mPayFrom = payFrom;
        mIvWechat.setSelected(payFrom == 2);
        mIvAlipay.setSelected(payFrom == 1);
    }

    private void setPayMoney(double money) {
        mPayMoney = money;
        // %1$s prints the double's own text, so choosing 100 shows 应付：¥100.0.
        mTvAmount.setText(String.format("应付：¥%1$s", money));
    }

    /**
     * 其他数额：输入充值金额，为空时不改变
     */
    private void showInputMoney() {
        final EditText editText = new EditText(this);
        // Requests a numeric keyboard; confirmed text such as 300 becomes 300.0.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this)
                .setTitle("请输入充值金额")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String input = editText.getText().toString().trim();
                    if (input.isEmpty()) {
                        ToastUtil.showShort("充值金额不能为空！");
                    } else {
                        setPayMoney(Double.parseDouble(input));
                    }
                })
                .show();
    }

    /**
     * 充值活动列表（积分充值可选的档位）
     */
    private void queryRechargeDiscount() {
        // Reads the user type from mUserInfo, which initData parsed from the saved login data just
        // before this call.
        OkGo.<JSONObject>get(UrlUtil.getRechargeDiscountURL())
                .tag(this)
                .params("userType", mUserInfo.getUserType())
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // A success replaces the whole list with the packages under data.
                            mCouponList.clear();
                            mCouponList.addAll(JSON.parseArray(body.getString("data"), RechargeCoupon.class));
                            mCouponAdapter.notifyDataSetChanged();
                        } else {
                            new TipDialog(NewRechargeActivity.this, body.getString("message")).show();
                        }
                        // Cleared on both branches after the data has been copied out.
                        body.clear();
                    }
                });
    }

    /**
     * 店铺充值：下单后按充值方式调起支付
     */
    private void recharge() {
        // rechargeType is 2 for points and 1 for balance; payFrom and the amount come from the
        // current selection.
        NewRecharge newRecharge = new NewRecharge(String.valueOf(mUserInfo.getId()), mUserInfo.getUserType(),
                mIsCoupon ? 2 : 1, mPayFrom, mPayMoney);
        // paySrc is fixed at 1 for every request from this page.
        newRecharge.setPaySrc(1);
        OkGo.<JSONObject>post(UrlUtil.businessRechargePay())
                .tag(this)
                .params("userId", newRecharge.getUserId())
                .params("userType", newRecharge.getUserType())
                .params("rechargeType", newRecharge.getRechargeType())
                .params("paySrc", newRecharge.getPaySrc())
                .params("payFrom", newRecharge.getPayFrom())
                .params("platForm", newRecharge.getPlatForm())
                .params("payMoney", newRecharge.getPayMoney())
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Only a code of 200 reaches the payment SDKs; other codes show the server
                        // message.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // The data string goes to Alipay unchanged but is parsed as JSON for
                            // WeChat.
                            if (mPayFrom == 1) {
                                aliPay(body.getString("data"));
                            } else {
                                weChatPay(JSON.parseObject(body.getString("data")));
                            }
                        } else {
                            new TipDialog(NewRechargeActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 支付宝支付，orderInfo 为服务端签好的订单串
     */
    private void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // map back through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(NewRechargeActivity.this).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = AiPayUtils.SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * 微信支付，结果由 WXPayEntryActivity 收到；没有微信客户端时无法支付
     */
    private void weChatPay(JSONObject data) {
        // The same appid from the response is used to create the API, register it and fill the
        // request.
        IWXAPI api = WXAPIFactory.createWXAPI(this, data.getString("appid"));
        if (!api.isWXAppInstalled()) {
            new TipDialog(this, "未安装微信，无法使用微信支付！").show();
            return;
        }
        // Registration comes after the install check and before sendReq.
        api.registerApp(data.getString("appid"));
        PayReq req = new PayReq();
        req.appId = data.getString("appid");
        req.partnerId = data.getString("partnerid");
        req.prepayId = data.getString("prepayid");
        req.nonceStr = data.getString("noncestr");
        req.timeStamp = data.getString("timestamp");
        req.packageValue = data.getString("package");
        req.sign = data.getString("sign");
        // false means the request could not be handed to WeChat; true does not mean the payment
        // succeeded.
        if (!api.sendReq(req)) {
            new TipDialog(this, "支付失败！").show();
        }
    }

    private void paySuccess() {
        // In this class only the Alipay handler calls this, after a 9000 status.
        ToastUtil.showShort("充值成功！");
        // 我的页面据此刷新用户信息，本页收到后关闭
        EventBusUtil.post(new MessageEvent(1119300));
    }
}
