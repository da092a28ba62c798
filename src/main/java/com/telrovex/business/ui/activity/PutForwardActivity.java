/*
 * Shows a withdrawal of the orders chosen on the previous page and sends it to the server, either
 * to a bank card or to Alipay. initData reads the total, fee rate, fixed fee and order list from
 * the intent, shows the fee and net amount, selects the bank card, and fires two independent
 * requests that fill in the default card and the bound Alipay name. Taps on the two account rows
 * or their ticks switch mWithSrc, which decides whether the card fields are checked and is sent
 * with the request. A successful submit replaces this page with the progress page.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.BusinessWithdrawal;
import com.telrovex.business.entity.OrderWithdrawal;
import com.telrovex.business.entity.OrderWithdrawalPut;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.CheckUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.BandCardEditText;
import com.telrovex.business.view.TipDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 提现：OrderWithdrawalActivity 选好的订单（"Withdrawalslist"）合计 "Allmoney"，按手续费率 "mCashRate"（%）
 * 和固定手续费 "mCashFee" 算出手续费和实际到账，提现到银行卡或支付宝，成功后打开提现进度。
 */
public class PutForwardActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.et_putforward_name)
    EditText mEtName;
    @BindView(R.id.et_putforward_bankCard)
    BandCardEditText mEtBankCard;
    /**
     * Named like an input but bound as a TextView; it only shows the total written by showAmount.
     */
    @BindView(R.id.et_putforward_amount)
    TextView mEtAmount;
    /**
     * 手续费和实际到账
     */
    @BindView(R.id.myyuee)
    TextView myyuee;
    /**
     * Tapping it calls showAmount, which writes the full total back into the amount view.
     */
    @BindView(R.id.allpush)
    TextView allpush;
    /**
     * 支付宝账户
     */
    @BindView(R.id.wext)
    TextView wext;
    /**
     * 银行卡开户行
     */
    @BindView(R.id.cardtext)
    TextView cardtext;
    @BindView(R.id.cardlay)
    LinearLayout cardlay;
    @BindView(R.id.weixil)
    LinearLayout weixil;
    @BindView(R.id.imaw1)
    ImageView imaw1;
    @BindView(R.id.imaw2)
    ImageView imaw2;
    /**
     * 银行卡开户名和卡号，只在提现到银行卡时显示
     */
    @BindView(R.id.bingLayout)
    RelativeLayout bingLayout;

    /**
     * Read once from the intent in initData and not changed afterwards; mCashRate is a percentage,
     * so 0.6 means 0.6 %, and all three are 0 when the extra is absent.
     */
    private double mAllMoney, mCashFee, mCashRate;
    /**
     * Orders being withdrawn; its size is shown as the order count and each entry's number is sent
     * in withdraw, so it is replaced by an empty list rather than left null.
     */
    private ArrayList<OrderWithdrawal> mWithdrawals;
    /**
     * 提现账户 1银行卡 2支付宝
     */
    private int mWithSrc = 1;
    /**
     * User id from preferences under "ui"; sent as userId by every request here and converted with
     * Long.valueOf in withdraw, which throws NumberFormatException for non-numeric text.
     */
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.act_put_forward;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("提现");
        mTvRight.setText(getResources().getString(R.string.put_forward_record));
        mUserId = PreferencesUtil.getString("ui", true);
        Intent intent = getIntent();
        mAllMoney = intent.getDoubleExtra("Allmoney", 0);
        mCashFee = intent.getDoubleExtra("mCashFee", 0);
        mCashRate = intent.getDoubleExtra("mCashRate", 0);
        mWithdrawals = (ArrayList<OrderWithdrawal>) intent.getSerializableExtra("Withdrawalslist");
        if (mWithdrawals == null) {
            mWithdrawals = new ArrayList<>();
        }
        // Must run after mWithdrawals is set, because showAmount reads the list's size.
        showAmount();
        // Starts on the bank card, so the card fields are visible and the ticks match mWithSrc's
        // initial value.
        chooseWithSrc(1);
        // The two requests run independently and each only touches its own views, so the order in
        // which they finish does not matter.
        getDefaultBankInfo();
        getAlipayInfo();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.allpush, R.id.cardlay,
            R.id.weixil, R.id.imaw1, R.id.imaw2, R.id.tv_putforward_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                startActivity(OrderWithdrawalLogActivity.class);
                break;
            case R.id.allpush:
                showAmount();
                break;
            case R.id.cardlay:
            case R.id.imaw1:
                chooseWithSrc(1);
                break;
            case R.id.weixil:
            case R.id.imaw2:
                chooseWithSrc(2);
                break;
            case R.id.tv_putforward_submit:
                // Only the bank card route checks name, card and amount here; with mWithSrc 2 the
                // request is sent straight away.
                if (mWithSrc == 1) {
                    // 姓名、卡号（含校验位）、金额依次检查，第一个不通过就停下
                    if (!CheckUtil.checkPutForward(this, 1, mEtName.getText().toString())
                            || !CheckUtil.checkPutForward(this, 2, mEtBankCard.getText().toString())
                            || !CheckUtil.checkPutForward(this, 3, mEtAmount.getText().toString())) {
                        return;
                    }
                }
                withdraw();
                break;
        }
    }

    /**
     * 提现金额为选中订单的合计，手续费 = 金额 × 费率% + 固定手续费，保留两位
     */
    private void showAmount() {
        // Example: total 100, rate 0.6, fixed fee 2 gives 100 × 0.6 / 100 + 2 = 2.6, rounded
        // half-up to 2.6. The sums are done in double; BigDecimal is used only for the rounding to
        // cents.
        double fee = new BigDecimal(mAllMoney * mCashRate / 100 + mCashFee).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The net amount is derived from the already rounded fee, so with the example above it is
        // 100 − 2.6 = 97.4.
        double arrive = new BigDecimal(mAllMoney - fee).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        mEtAmount.setText(String.valueOf(mAllMoney));
        // %s prints the doubles through Double.toString, so a fee of 2.6 shows as 2.6, not 2.60.
        myyuee.setText(String.format("共%1$s笔订单，手续费%2$s元，实际到账%3$s元", mWithdrawals.size(), fee, arrive));
    }

    /**
     * Keeps the tick images, the card layout's visibility and mWithSrc in step; in the shown code
     * mWithSrc is changed only here.
     */
    private void chooseWithSrc(int withSrc) {
        mWithSrc = withSrc;
        imaw1.setImageResource(withSrc == 1 ? R.drawable.icon_chec : R.drawable.icon_uncheck);
        imaw2.setImageResource(withSrc == 2 ? R.drawable.icon_chec : R.drawable.icon_uncheck);
        bingLayout.setVisibility(withSrc == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 默认银行卡，填入开户名和卡号
     */
    private void getDefaultBankInfo() {
        OkGo.<JSONObject>get(UrlUtil.getDefaultBankInfoURL())
                .tag(this)
                .params("userId", mUserId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Accepted only when code is 200 and data is present; otherwise the name
                        // and card fields stay as they are for the user to type. data is read as
                        // text and parsed again into an object.
                        if (body.containsKey("code") && body.getInteger("code") == 200 && body.getString("data") != null) {
                            JSONObject data = JSON.parseObject(body.getString("data"));
                            mEtName.setText(data.getString("bankusername"));
                            mEtBankCard.setText(data.getString("accountcard"));
                            // The bank name goes into the card row label, not into an input field.
                            cardtext.setText("提现到" + data.getString("bankname"));
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 绑定的支付宝账户
     */
    private void getAlipayInfo() {
        OkGo.<JSONObject>get(UrlUtil.getAlipayInfoByUserId())
                .tag(this)
                .params("userId", mUserId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Any non-200 code or missing data is shown as unbound; a bound account
                        // shows its alipayName inside the label.
                        if (body.containsKey("code") && body.getInteger("code") == 200 && body.getString("data") != null) {
                            wext.setText("提现到支付宝（" + JSON.parseObject(body.getString("data")).getString("alipayName") + "）");
                        } else {
                            wext.setText("提现到支付宝（未绑定）");
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 提现，请求体为 BusinessWithdrawal 的 JSON
     */
    private void withdraw() {
        // The server receives only order numbers; each OrderWithdrawalPut carries just the number
        // of one selected order.
        ArrayList<OrderWithdrawalPut> orderNos = new ArrayList<>();
        for (OrderWithdrawal withdrawal : mWithdrawals) {
            OrderWithdrawalPut put = new OrderWithdrawalPut();
            put.setOrderNo(withdrawal.getNo());
            orderNos.add(put);
        }
        // The amount is the full total, not the net after fees; BigDecimal.valueOf goes through
        // the double's shortest decimal text, so 97.4 stays 97.4 instead of its binary expansion.
        BusinessWithdrawal businessWithdrawal = new BusinessWithdrawal(orderNos, Long.valueOf(mUserId), null,
                BigDecimal.valueOf(mAllMoney), mWithSrc);
        // The whole BusinessWithdrawal goes as one form field of JSON text, and withSrc is sent
        // again as a separate field next to the copy inside the object.
        OkGo.<JSONObject>post(UrlUtil.getwithRecord())
                .tag(this)
                .params("businessWithdrawal", JSON.toJSONString(businessWithdrawal))
                .params("withSrc", mWithSrc)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // On success the progress page opens and this one finishes, so back from
                        // the progress page skips the submitted form; any other code shows the
                        // server's message and keeps the form for another try.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            startActivity(ScheduleActivity.class);
                            finish();
                        } else {
                            new TipDialog(PutForwardActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }
}
