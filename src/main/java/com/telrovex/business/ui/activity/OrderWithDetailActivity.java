/*
 * Shows one withdrawal record passed in the intent under "withdata": status, amount, time, fee
 * rate, fee and serial number, plus the transaction number when the status is "1". addOrder turns
 * the record's JSON order list into one inflated row per order. It must run after initData creates
 * mSimpleDateFormat, which it reuses. A support button opens the dialer with a fixed number.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.withRecordLog;
import com.telrovex.business.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderWithDetailActivity extends BaseActivity {

    @BindView(R.id.LogTime)
    TextView LogTime;

    @BindView(R.id.logMoney)
    TextView logMoney;

    @BindView(R.id.logText)
    TextView logText;

    @BindView(R.id.cashFlowNumber)
    TextView cashFlowNumber;

    @BindView(R.id.trxNoLy)
    LinearLayout trxNoLy;

    @BindView(R.id.trxNo)
    TextView trxNo;

    @BindView(R.id.poundageRates)
    TextView poundageRates;

    @BindView(R.id.withPoundage)
    TextView withPoundage;

    @BindView(R.id.orderList)
    LinearLayout orderList;

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    withRecordLog mWithRecordLog;

    private SimpleDateFormat mSimpleDateFormat;

    @Override
    protected int initView() {
        return R.layout.activity_with_more;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mTvTitle.setText("提现记录");

        mWithRecordLog = (withRecordLog) getIntent().getSerializableExtra("withdata");

        logText.setText(mWithRecordLog.getCashsatusValue());

        //提现状态为"1"时显示交易号
        trxNoLy.setVisibility(mWithRecordLog.getCashsatus().equals("1") ? View.VISIBLE : View.GONE);

        // The transaction number is only filled in when the row holding it is shown.
        if (mWithRecordLog.getCashsatus().equals("1"))
            trxNo.setText(mWithRecordLog.getTrxNo());

        // The rate is formatted by StringUtil.doubleTonoe and shown with a percent sign appended.
        poundageRates.setText(StringUtil.doubleTonoe(mWithRecordLog.getPoundageRates()) + "%");

        withPoundage.setText(mWithRecordLog.getWithPoundage() + "元");

        // The formatter is kept in a field because addOrder reuses it for each order row's time.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

        // createtime is passed to Date(long), so it is read as milliseconds since the epoch.
        LogTime.setText(mSimpleDateFormat.format(new Date(mWithRecordLog.getCreatetime())));

        logMoney.setText(mWithRecordLog.getMoney() + "元");

        cashFlowNumber.setText("提现流水号：" + mWithRecordLog.getWithrecordid());

        addOrder();
    }

    public void addOrder() {
        // getOrderNo holds a JSON array text; each element must be an object with "no",
        // "createTime" and "money".
        JSONArray jsonArray = JSON.parseArray(mWithRecordLog.getOrderNo());

        for (Object o : jsonArray) {
            JSONObject jsonObject = (JSONObject) o;

            // Each row is inflated without a parent and then added to orderList, one row per order
            // in array order.
            View inflate = LinearLayout.inflate(this, R.layout.item_orderwith, null);
            TextView orderNum = (TextView) inflate.findViewById(R.id.orderNum);
            TextView orderTime = (TextView) inflate.findViewById(R.id.orderTime);
            TextView orderMoney = (TextView) inflate.findViewById(R.id.orderMoney);
            orderNum.setText(jsonObject.getString("no") + "");
            // createTime is read as epoch milliseconds and shown in the same format as the
            // record's own time.
            orderTime.setText(mSimpleDateFormat.format(new Date(jsonObject.getLong("createTime"))));
            orderMoney.setText(jsonObject.getDouble("money") + "元");
            orderList.addView(inflate);
        }
    }


    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.callkefu})
    public void clickView(View view) {

        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:

                finish();
                break;

            case R.id.callkefu:
                callPhone("4000000000", this);
                break;

        }
    }

    public static void callPhone(String phoneNumber, Context context) {

        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));

        // FLAG_ACTIVITY_NEW_TASK lets this static helper start the dialer from a context that is
        // not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);

    }
}
