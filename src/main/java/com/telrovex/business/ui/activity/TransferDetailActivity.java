/*
 * Lets a user send points to another user whose details arrive as a parcelled TransferQrcode in
 * the "result" extra. initData fills the recipient's names, id, type and avatar from that extra,
 * and the sender's id, type and point balance from stored user JSON. Tapping transfer runs the
 * checks in clickView in order, and if all pass, UserTransfer posts the request; on success it
 * posts an event and closes the screen. An event-bus message with code 1118754 replaces the sender
 * values while the screen stays open.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigInteger;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.TransferQrcode;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.view.TipDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转账详情界面
 */
@BindEventBus
public class TransferDetailActivity extends BaseActivity {

    /**
     * 标题
     */
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    /**
     * 头像
     */
    @BindView(R.id.civ_transferdetail_icon)
    CircleImageView mCivIcon;
    /**
     * 用户名
     */
    @BindView(R.id.tv_transferdetail_username)
    TextView mTvUsername;
    /**
     * 金额
     */
    @BindView(R.id.et_transferdetail_coupon)
    EditText mEtCoupon;

    /**
     * 接收方id
     */
    private int mToUserId;
    /**
     * 转账方id
     */
    private String mFormUserId = "";

    /**
     * 转出方等级
     */
    private int mFromUserType;
    /**
     * 转出方积分
     */
    private int mFromIntegral;
    /**
     * 转入方等级
     */
    private int mToUserType;

    @Override
    protected int initView() {
        return R.layout.activity_transferdetail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        if (intent != null) {
            // The recipient's id and type arrive as strings and are parsed to ints. The title
            // shows the true name and the username row shows the user name, each blank when null.
            TransferQrcode result = intent.getParcelableExtra("result");
            TransferQrcode.DataBean data = result.getData();
            
            mTvTitle.setText(data.getTrueName() == null ? "" : data.getTrueName());
            mTvUsername.setText(data.getUserName() == null ? "" : data.getUserName());
            mToUserId = Integer.parseInt(data.getUserId());
            mToUserType = Integer.parseInt(data.getUserType());

            String headImg = data.getHeadImg();
            // A null avatar URL falls back to the app's login_logo drawable.
            if (headImg != null) {
                Glide.with(this)
                        .load(data.getHeadImg())
                        .into(mCivIcon);
            } else {
                Glide.with(this)
                        .load(getResources().getDrawable(R.drawable.login_logo))
                        .into(mCivIcon);
            }
        }

        // The "u" preference holds a UserInfo as JSON; when it parses to null, mFormUserId stays
        // empty, which clickView treats as not logged in.
        String str = PreferencesUtil.getString("u", true);
        UserInfo data = JSON.parseObject(str, UserInfo.class);
        if (data != null) {
            mFormUserId = String.valueOf(data.getId());
            mFromUserType = data.getUserType();
            mFromIntegral = data.getIntegral();
        }
        
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_transferdetail_transfer})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_transferdetail_transfer:
                // The checks run in this order, and the first failure shows a TipDialog and stops:
                // not logged in, empty or zero amount, both sides type 1, sender type 2 to
                // recipient type 1, sender type 3, then amount above balance. Example: a type 2
                // sender with 500 points sending 600 to a type 2 user passes the type checks and
                // stops at the balance check.
                String coupon = mEtCoupon.getText().toString();

                //未登录
                if (mFormUserId.isEmpty()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                // Parsing with BigInteger makes "0" and "000" both count as zero.
                if (coupon.isEmpty() || new BigInteger(coupon).signum() == 0) {
                    new TipDialog(TransferDetailActivity.this, "请输入转账积分数量！").show();
                    return;
                }

                //   运营商之间不能相互转账
                if (mFromUserType == 1 && mToUserType == 1) {
                    new TipDialog(TransferDetailActivity.this, "运营商之间不支持相互转账！").show();
                    return;
                }

                //   联盟门店不能向运营转账
                if (mFromUserType == 2 && mToUserType == 1) {
                    new TipDialog(TransferDetailActivity.this, "联盟门店不支持向运营商转账！").show();
                    return;
                }
                if (mFromUserType == 3) {
                    new TipDialog(TransferDetailActivity.this, "普通会员不支持转账！").show();
                    return;
                }

                // Comparing as BigInteger keeps long inputs from overflowing; "3000000000" is
                // larger than any int balance and is rejected here.
                if (new BigInteger(coupon).compareTo(BigInteger.valueOf(mFromIntegral)) > 0) {
                    new TipDialog(TransferDetailActivity.this, "您的积分余额不足！").show();
                    return;
                }
                // The amount is sent as the typed string, not as a parsed number.
                UserTransfer(mFormUserId, mToUserId, coupon);

                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }

    /**
     * 转账接口
     */
    private void UserTransfer(String fromUserId, int toUserId, String coupon) {
        // The request is tagged with this activity so OkGo can cancel it by that tag; every
        // transfer sends type 1.
        OkGo.<JSONObject>post("https://203.0.113.10:8088/api/user/transfer")
                .tag(this)
                .params("userTransfer.fromUser_id", fromUserId)
                .params("userTransfer.toUser_id", toUserId)
                .params("userTransfer.type", 1)
                .params("userTransfer.integral", coupon)
                .execute(new JsonObjectCallback(TransferDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        // On "success" it shows a dialog, posts an event with code 1120392 and
                        // finishes. Any other status shows the server's description text instead,
                        // and in both cases the JSON object is cleared afterwards.
                        if (object.getString("status").equals("success")) {
                            new TipDialog(TransferDetailActivity.this, "转账成功！").show();
                            EventBusUtil.post(new MessageEvent<Integer>(1120392));
                            finish();
                        } else {
                            new TipDialog(TransferDetailActivity.this, object.getString("description")).show();
                        }
                        object.clear();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent code) {
        // The event's data becomes the sender id, and the sender type and balance are re-read as
        // integers from the "ut" and "i" preferences.
        if (code.getCode() == 1118754) {
            mFormUserId = String.valueOf(code.getData());
            mFromUserType = Integer.parseInt(PreferencesUtil.getString("ut", true));
            mFromIntegral = Integer.parseInt(PreferencesUtil.getString("i", true));
        }
    }
}
