/*
 * Shows the details of one bill. initData reads the bill number from the launching intent and
 * requests that bill from the bill-detail endpoint with seeUserType 2. A response with code 200
 * has its data string parsed into a JSON object, and that object fills every bound text view. Any
 * other response shows its message in a TipDialog instead. Which amount rows and which
 * payment-state label appear depends on isPay, priceType and type in that data.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BillDetailsByBillIdActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.payable)
    TextView payable;
    @BindView(R.id.actualPayment)
    TextView actualPayment;
    @BindView(R.id.actualArrival)
    TextView actualArrival;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.successTime)
    TextView successTime;
    @BindView(R.id.tv_payUserName)
    TextView tv_payUserName;
    @BindView(R.id.tv_isPay_detail_1)
    TextView tv_isPay_detail_1;
    @BindView(R.id.tv_isPay_detail_0)
    TextView tv_isPay_detail_0;
    @BindView(R.id.tv_orderdetail_order_bonus_percent)
    TextView tv_orderdetail_order_bonus_percent;
    @BindView(R.id.ll_orderdetail_order_bonus_percent)
    LinearLayout ll_orderdetail_order_bonus_percent;

    /**
     * Formats successTime as the date, two spaces, then the time.
     */
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * The last isPay value from the server. A value of 1 shows tv_isPay_detail_1, and any other
     * value shows tv_isPay_detail_0.
     */
    private int isPay;

    @Override
    protected int initView() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.order_detail));
        String no = getIntent().getStringExtra("no");
        getOrderInfo(no);
        // The success callback uses this formatter. It is already set by then because the response
        // is delivered on the main thread after initData has returned.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }

    private void getOrderInfo(String orderNo) {
        Log.e("cee", orderNo);
        // Tagging the request with the activity lets OkGo find it later by that tag, for example
        // to cancel it.
        OkGo.<JSONObject>get(UrlUtil.getBillDetail())
                .tag(this)
                .params("no", orderNo)
                .params("seeUserType","2")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {

                        JSONObject obj = response.body();
                        try {
                            Logger.d(obj);
                            Log.e("测试3", obj.toJSONString());
                            // containsKey guards against a body that has no code field, and only
                            // 200 counts as success.
                            if (obj.containsKey("code") && (obj.getInteger("code") == 200)) {

                                // the data object replaces the response body and is the one cleared below
                                obj = JSON.parseObject(obj.getString("data"));
                                // This value is unboxed to an int, so a data object without isPay
                                // throws here. The catch below then leaves the remaining views
                                // unfilled.
                                isPay = obj.getInteger("isPay");
                                if (isPay == 1) {
                                    tv_isPay_detail_1.setVisibility(View.VISIBLE);
                                    tv_isPay_detail_0.setVisibility(View.GONE);
                                } else {
                                    tv_isPay_detail_1.setVisibility(View.GONE);
                                    tv_isPay_detail_0.setVisibility(View.VISIBLE);
                                }
                                tv_payUserName.setText(obj.getString("payUserName") + "");
                                // priceType 1 shows the integral as a deduction and derives both
                                // payable and actual arrival by dividing it by 14.28, formatted by
                                // doubleToAccuracy. For example, an integral of 142.8 gives 10.0
                                // before formatting. This case also hides the bonus-percent row.
                                if (obj.getInteger("priceType") == 1) {
                                    integral.setText("-" + obj.getDouble("integral"));
                                    payable.setText(StringUtil.doubleToAccuracy(obj.getDouble("integral") / 14.28));
                                    actualArrival.setText(StringUtil.doubleToAccuracy(obj.getDouble("integral") / 14.28));
                                    ll_orderdetail_order_bonus_percent.setVisibility(View.GONE);

                                } else {
                                    // Any other price type shows the integral as a gain, and shows
                                    // the server's own payable and arrival amounts with a yuan
                                    // sign.
                                    integral.setText("+" + obj.getDouble("integral"));
                                    payable.setText("￥" + obj.getDouble("payable"));
                                    actualArrival.setText("￥" + obj.getDouble("actualArrival"));

                                    // Only type 0 shows the bonus-percent row. Its value is
                                    // storeCommission passed through otherToString, followed by a
                                    // percent sign.
                                    if (obj.getInteger("type") == 0) {
                                        ll_orderdetail_order_bonus_percent.setVisibility(View.VISIBLE);
                                        tv_orderdetail_order_bonus_percent.setText(StringUtil.otherToString(obj.getString("storeCommission")) + "%");//分红比例

                                    } else {
                                        ll_orderdetail_order_bonus_percent.setVisibility(View.GONE);

                                    }
                                }
                                actualPayment.setText("￥" + obj.getDouble("actualPayment"));
                                // payType 0 selects the first label, and every other value,
                                // including unknown ones, selects the second.
                                payType.setText(obj.getInteger("payType") == 0 ? "微信" : "支付宝");
                                no.setText(obj.getString("no") + "");
                                // successTime is read as epoch milliseconds and formatted with the
                                // pattern set in initData.
                                successTime.setText(mSimpleDateFormat.format(new Date(obj.getLong("successTime"))));
                            } else {
                                // A missing or non-200 code shows the server's message in a dialog
                                // and leaves the detail views untouched.
                                new TipDialog(BillDetailsByBillIdActivity.this, obj.getString("message")).show();
                            }
                        } catch (Exception e) {
                        }

                        // Runs after both branches and after any caught exception. The null check
                        // covers a missing body or data.
                        if (obj != null) {
                            obj.clear();
                        }
                    }

                });
    }
}
