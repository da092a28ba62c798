/*
 * Shows the shop's total sales and withdrawable revenue. initData parses the user saved under "u"
 * at login and, if that gives a user, sends one GET request. The success callback formats both
 * figures to two decimals, and any other response shows the server message in a dialog.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

/**
 * 营销统计：查询店铺的营销数据（销售额、可提现金额），每次打开加载一次；没有的数据显示0.00
 */
public class MarketingActivity extends BaseActivity {

    /**
     * initData 到 onDestroy 之间是当前实例，其余时间为空，调用方据此避免重复打开
     */
    public static Activity classAinstance = null;

    private TextView mTvBuyTotalMoney;
    private TextView mTvCashRevenue;

    @Override
    protected int initView() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set before the request starts, so the reference is live while the page is open.
        classAinstance = this;
        ((TextView) findViewById(R.id.tv_activity_actionbar_title)).setText(R.string.marketing_total);
        mTvBuyTotalMoney = findViewById(R.id.tvBuyTotalMoney);
        mTvCashRevenue = findViewById(R.id.tvCashRevenue);

        // Reads the user JSON saved at login; when parsing yields null no request is made and the
        // layout's default text stays.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo != null) {
            // Concatenating with an empty string turns the numeric id into a text parameter.
            queryMarketingNumber(userInfo.getId() + "");
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the static field stops pointing at this activity once
        // it is destroyed.
        classAinstance = null;
    }

    /**
     * 查询营销数据，month 为空表示全部
     */
    private void queryMarketingNumber(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getQueryMarketingNumberURL())
                .tag(this)
                .params("userId", userId)
                .params("month", "")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // data arrives as a JSON string and is parsed again before the two
                            // amounts are read.
                            JSONObject data = JSON.parseObject(body.getString("data"));
                            // A value of 1234.5 displays as 1234.50; a missing key yields 0 and so
                            // shows 0.00.
                            mTvBuyTotalMoney.setText(String.format("%.2f", data.getDoubleValue("buyTotalMoney")));
                            mTvCashRevenue.setText(String.format("%.2f", data.getDoubleValue("cashRevenue")));
                        } else {
                            new TipDialog(MarketingActivity.this, body.getString("message")).show();
                        }
                    }
                });
    }
}
