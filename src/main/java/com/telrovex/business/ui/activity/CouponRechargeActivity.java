/*
 * Redeems a recharge card whose details arrive in the intent's "result" string. initData splits
 * the query part of that string into a card id, an amount and a password and shows them. The
 * recharge button posts these with the stored user id, or opens LoginActivity when that id is
 * empty. A successful reply posts a bus event, opens SuccessActivity with type 3 and closes this
 * screen; a failed reply shows its description. A bus event with the matching code replaces the
 * user id with the event's data.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.view.TipDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CouponRechargeActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_couponrecharge_cardId)
    TextView mTvCardId;
    @BindView(R.id.tv_couponrecharge_password)
    TextView mTvPassword;
    @BindView(R.id.tv_couponrecharge_number)
    TextView mTvNumber;

    private String mCardId;
    private String mPassword;
    private String mNumber;
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_couponrecharge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("积分充值");
        // The id is read from preferences key "ui"; clickView treats an empty value as a reason to
        // open LoginActivity instead of sending the request.
        mUserId = PreferencesUtil.getString("ui", true);
        Intent intent = getIntent();
        if (intent != null) {
            String result = intent.getStringExtra("result");
            // Everything after the first "?" is split on "&". params[0] is skipped, and params 1
            // to 3 each lose their first two characters: "x?a=1&c=CARD&n=50&p=PW" gives the card
            // "CARD", the number "50" and the password "PW". With no "?", indexOf returns -1 and
            // the whole string is split; fewer than four parts throw
            // ArrayIndexOutOfBoundsException.
            int index = result.indexOf("?");
            String data = result.substring(index + 1, result.length());
            String[] params = data.split("&");
            mCardId = params[1].substring(2, params[1].length());
            mNumber = params[2].substring(2, params[2].length());
            mPassword = params[3].substring(2, params[3].length());
        }

        mTvCardId.setText(mCardId);
        mTvPassword.setText(mPassword);
        mTvNumber.setText(mNumber);
    }


    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_couponrecharge_recharge})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_couponrecharge_recharge:
                // With no user id the request is not sent; the login screen opens instead.
                if (mUserId.isEmpty()) {
                    startActivity(LoginActivity.class);
                } else {
                    userRechargeable(mCardId, mPassword, mNumber, mUserId);
                }
                break;
        }
    }

    /**
     * 充值
     */
    private void userRechargeable(String cardnum, String pass, String value, String userId) {
        // Posts the card number, value, password and user id parsed in initData.
        OkGo.<JSONObject>post("https://203.0.113.10:8088/api/user/rechargeable")
                .tag(this)
                .params("cardnum", cardnum)
                .params("value", value)
                .params("pass", pass)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responseData = response.body();
                        Logger.d(responseData);
                        // Success depends on the reply's "status" string, not on a numeric code.
                        // Any other status shows the reply's description and keeps this screen
                        // open.
                        if (responseData.getString("status").equals("success")) {
                            // Notifies other subscribers before this screen finishes.
                            EventBusUtil.post(new MessageEvent(1120392));
                            startActivity(new Intent(CouponRechargeActivity.this,SuccessActivity.class).putExtra("type",3));
                            finish();
                        } else {
                            new TipDialog(CouponRechargeActivity.this, responseData.getString("description")).show();
                        }
                        responseData.clear();
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // String.valueOf turns the event data into the id; null data becomes the text "null",
        // which is not empty.
        if (messageEvent.getCode() == 1118754) {
            mUserId = String.valueOf(messageEvent.getData());
        }
    }

}
