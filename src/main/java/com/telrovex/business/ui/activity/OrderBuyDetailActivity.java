/*
 * Shows one bill's details. initData sets the title and requests the bill whose number arrives in
 * the launching intent's orderNo extra. The callback then fills seven text views with points,
 * amounts, payment type, number and completion time. A non-200 reply or a parse failure opens a
 * tip dialog instead. The only click handled is the back arrow, which finishes the activity.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderBuyDetailActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.payable)
    TextView payable;
    @BindView(R.id.actualPayment)
    TextView actualPayment;
    @BindView(R.id.actualArrival)
    TextView actualArrival;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.successTime)
    TextView successTime;
    /**
     * Formats successTime epoch milliseconds with two spaces between date and time; for example, 0
     * in a UTC zone becomes 1970-01-01  00:00:00.
     */
    private SimpleDateFormat mSimpleDateFormat;

    @Override
    protected int initView() {
        return R.layout.activity_order_buy_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.order_detail));
        getOrderInfo(getIntent().getStringExtra("orderNo"));
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    }

    @Override
    protected void initEvent() {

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
        Log.e("cee",orderNo);
        OkGo.<JSONObject>get(UrlUtil.getBillDetail())
                .tag(this)
                .params("no", orderNo)
                .params("seeUserType","2")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject response1 = response.body();
                        try {
                            Logger.d(response1);
                            Log.e("测试3", response1.toJSONString());
                            // containsKey keeps a body without code out of the unboxing comparison
                            // and sends it to the dialog branch.
                            if (response1.containsKey("code") && response1.getInteger("code") == 200) {
                                response1 = JSON.parseObject(response1.getString("data"));
                                // Each amount is a Double concatenated into text. A server value
                                // of 12 shows as 12.0 (with the currency sign for the three
                                // amounts), and a missing field shows the word null.
                                integral.setText(response1.getDouble("integral") + "");
                                payable.setText("￥" + response1.getDouble("payable"));
                                actualPayment.setText("￥" + response1.getDouble("actualPayment"));
                                actualArrival.setText("￥" + response1.getDouble("actualArrival"));
                                // payType 0 selects the first payment label and any other number
                                // selects the second. A missing payType throws on unboxing and
                                // lands in the catch.
                                payType.setText((response1.getInteger("payType") == 0 ? "微信" : "支付宝"));
                                no.setText(response1.getString("no") + "");
                                // A missing successTime throws on unboxing, so the catch shows the
                                // parse-error dialog even though the earlier fields are already
                                // filled.
                                successTime.setText(mSimpleDateFormat.format(new Date(response1.getLong("successTime"))));
                            } else {
                                new TipDialog(OrderBuyDetailActivity.this, response1.getString("message")).show();
                            }
                        } catch (Exception ig) {
                            Log.e("OrderBuyDetail", "bill detail parse failed", ig);
                            new TipDialog(OrderBuyDetailActivity.this, "数据解析异常").show();
                        }
                        // response1 is null only when the body was empty, in which case the try
                        // already failed and was caught. clear runs on whichever object response1
                        // holds, either the outer body or the parsed data.
                        if (response1 != null) {
                            response1.clear();
                        }
                    }
                });
    }
}
