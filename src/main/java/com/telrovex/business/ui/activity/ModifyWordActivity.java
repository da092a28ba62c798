/*
 * Screen that verifies the user by SMS code before a login or payment password is changed or set,
 * then hands off to InputWordActivity. initData picks the title from the "type" and "setting"
 * extras and the phone number from the "LoginPhone" extra or the stored user record. The get-code
 * button sends an RSA-encrypted, Base64-encoded request and, on success, starts a 60-second
 * TimeCount that locks the button. The next button asks the server to check the code and, on a 200
 * reply, forwards the flags, code and phone to the next screen. mBuffer and mFinish are shared
 * between the countdown and onDestroy.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.common.MyApplication;
import com.telrovex.business.entity.MobileSms;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.Base64;
import com.telrovex.business.util.CheckUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.RSAUtils;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

public class ModifyWordActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_modifyword_phone)
    TextView mTvPhone;
    @BindView(R.id.et_modifyword_code)
    EditText mEtCode;
    @BindView(R.id.tv_modifyword_getCode)
    TextView mTvGetCode;

    /**
     * Only one countdown exists at a time, because getMobileSMS cancels the old one before
     * replacing it.
     */
    private TimeCount mTimeCount;
    /**
     * Reused by the countdown, which empties it before writing each label.
     */
    private StringBuffer mBuffer;
    /**
     * True selects the login-password flow, false the payment-password flow, and it is passed on
     * unchanged to the next screen.
     */
    private boolean mShowType;
    private String mMobile;
    /**
     * True while no countdown is running, so onDestroy has nothing to cancel.
     */
    private boolean mFinish = true;
    /**
     * Set whenever the "setting" key is present, whatever its value, and only matters when
     * mShowType is false.
     */
    private boolean mSettingWord;

    @Override
    protected int initView() {
        return R.layout.activity_modifyword;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle mBundle = intent.getExtras();
            mShowType = mBundle.getBoolean("type");
            if (mBundle.containsKey("setting")) {
                mSettingWord = true;
            }
        }
        if (mShowType) {
            mTvTitle.setText(getResources().getString(R.string.modify_login_word));
        } else {
            if (mSettingWord) {
                mTvTitle.setText(getResources().getString(R.string.setting_pay_word));
            } else {
                mTvTitle.setText(getResources().getString(R.string.modify_pay_word));
            }
        }
        // A missing "LoginPhone" extra makes equals throw on null, which lands in the catch and
        // takes the same stored-user path as an empty string.
        try {
            if (getIntent().getExtras().getString("LoginPhone").equals("")) {
                UserInfo mInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                mMobile = mInfo.getMobile();
                mBuffer = new StringBuffer();
                // For an 11-digit number such as 13812345678, substring(7) keeps the last four
                // digits 5678.
                mBuffer.append("*******").append(mMobile.substring(7, mMobile.length()));
                // Displays the first three and last four digits around a fixed mask, so
                // 13812345678 shows as 138****5678.
                mTvPhone.setText(mMobile.substring(0, 3) + "****" + mMobile.substring(7, mMobile.length()));
            } else {
                mMobile = getIntent().getExtras().getString("LoginPhone");
                mBuffer = new StringBuffer();
                mBuffer.append("*******").append(mMobile.substring(7, mMobile.length()));
                mTvPhone.setText(mMobile.substring(0, 3) + "****" + mMobile.substring(7, mMobile.length()));
            }
        } catch (Exception e) {
            UserInfo mInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            mMobile = mInfo.getMobile();
            mBuffer = new StringBuffer();
            mBuffer.append("*******").append(mMobile.substring(7, mMobile.length()));
            mTvPhone.setText(mMobile.substring(0, 3) + "****" + mMobile.substring(7, mMobile.length()));
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_modifyword_getCode, R.id.tv_modifyword_next})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:                           //返回
                finish();
                break;
            case R.id.tv_modifyword_getCode:                                //获取验证码
                getMobileSMS(mMobile);
                break;
            case R.id.tv_modifyword_next:                                   //下一步
                // The code is trimmed here, but the success callback re-reads the field without
                // trimming.
                checkCode(mMobile, mEtCode.getText().toString().trim());
                break;
        }
    }

    /**
     * 校验验证码
     *
     * @param phone
     * @param code
     */
    private void checkCode(String phone, String code) {
        // The request is tagged with this activity, so OkGo can look it up by that tag later.
        PostRequest<JSONObject> mRequest = OkGo.post(UrlUtil.getCheckCodeURL()).tag(this);
        mRequest.params("phone", phone);
        mRequest.params("phoneCode", code);
        mRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mObject = response.body();
                Logger.d(mObject);
                Log.e("测试短信", mObject.toString());
                // The local CheckUtil.checkModify test runs only after the server accepts the
                // code, and a failure there leaves the user on this screen.
                if (mObject.containsKey("code") && mObject.getInteger("code") == 200) {
                    String mCode = mEtCode.getText().toString();
                    if (CheckUtil.checkModify(ModifyWordActivity.this, 1, mCode)) {
                        Logger.d(mCode);
                        Bundle mBundle = new Bundle();
                        mBundle.putBoolean("type", mShowType);
                        mBundle.putBoolean("setting", mSettingWord);
                        mBundle.putString("code", mCode);
                        mBundle.putString("mobile", mMobile);
                        startActivity(InputWordActivity.class, mBundle);
                        finish();
                    }
                } else {
                    new TipDialog(ModifyWordActivity.this, mObject.getString("message")).show();
                }
                // Empties the response object once its values have been read.
                mObject.clear();
            }
        });
    }

    /**
     * 获取手机短信验证码
     *
     * @param phone
     */
    private void getMobileSMS(String phone) {
        String mData = "";
        // The JSON payload holds the phone, the fixed type "2" and the current time in
        // milliseconds.
        MobileSms mMobileSms = new MobileSms(phone, "2", System.currentTimeMillis());
        mData = JSON.toJSONString(mMobileSms);

        byte[] mSmsData = null;
        try {
            mSmsData = RSAUtils.encryptByPublicKey(mData.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest<JSONObject> mRequest = OkGo.post(UrlUtil.getIphoneToCodeURL()).tag(this);
        // The encrypted bytes travel as Base64 text in the "data" form field.
        mRequest.params("data", Base64.encode(mSmsData));
        mRequest.params("type", "android");
        mRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mObject = response.body();
                Logger.d(mObject);
                Log.e("测试短信", mObject.toString());
                if (mObject.containsKey("code") && mObject.getInteger("code") == 200) {
                    new TipDialog(ModifyWordActivity.this, "验证码已发送！").show();
                    // Cancelling first stops a second successful request from leaving two timers
                    // writing to the same button.
                    if (mTimeCount != null) {
                        mTimeCount.cancel();
                    }
                    // 60000 ms in 1000 ms steps gives about one tick per second for a minute.
                    mTimeCount = new TimeCount(60000, 1000);
                    mTimeCount.start();
                } else {
                    new TipDialog(ModifyWordActivity.this, mObject.getString("message")).show();
                }
                mObject.clear();
            }
        });
    }

    /**
     * 获取验证码倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Flipping the flag as soon as the timer is built makes onDestroy cancel it, even
            // before the first tick.
            mFinish = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable and selected for the whole countdown, so no second
            // request can start from it.
            mTvGetCode.setClickable(false);
            mTvGetCode.setSelected(true);
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }
            // Integer division drops the remainder, so 59999 ms left shows as "重发59s".
            mBuffer.append ("重发").append(millisUntilFinished / 1000).append("s");
            mTvGetCode.setText(mBuffer.toString());
        }

        @Override
        public void onFinish() {
            mBuffer.delete(0, mBuffer.length());
            mTvGetCode.setText(MyApplication.getContext().getResources().getString(R.string.recapture));
            mTvGetCode.setSelected(false);
            mTvGetCode.setClickable(true);
            // Marks the countdown as over, so onDestroy skips the cancel.
            mFinish = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping a running timer here keeps onTick from writing to the views of a destroyed
        // activity.
        if (!mFinish) {
            mBuffer.delete(0, mBuffer.length());
            mBuffer = null;
            mTimeCount.cancel();
            mTimeCount = null;
        }
        super.onDestroy();
    }

}
