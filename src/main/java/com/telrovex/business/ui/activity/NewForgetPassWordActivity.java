/*
 * Runs a forgot-password screen: the user enters a phone number, requests an SMS code, then enters
 * the code and a new password twice. clickView is the single entry point for every button. The
 * reset path validates the inputs locally and calls checkCode, and only a 200 response code there
 * leads to modifyWord, whose success closes the screen. Requesting a code posts an encrypted
 * payload and, on success, starts a 60-second TimeCount that locks the send button and shows the
 * seconds left. mFinish, mBuffer and mTimeCount are shared between the timer callbacks and
 * onDestroy.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.Base64;
import com.telrovex.business.util.RSAUtils;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;

/**
 * 忘记密码
 */
public class NewForgetPassWordActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.userPhone)
    EditText userPhone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.userNewPwd)
    EditText userNewPwd;
    @BindView(R.id.showOrHideNewPwd)
    ImageView showOrHideNewPwd;
    @BindView(R.id.againUserNewPwd)
    EditText againUserNewPwd;
    @BindView(R.id.showOrHidePwd)
    ImageView showOrHidePwd;
    @BindView(R.id.sendSms)
    TextView sendSms;

    //验证码倒计时
    private TimeCount mTimeCount;
    /**
     * True while no countdown is running; TimeCount's constructor sets it false, onFinish sets it
     * back, and onDestroy reads it to decide whether to cancel.
     */
    private boolean mFinish = true;
    /**
     * Both are false until the first toggle; each click applies the opposite masking, flips the
     * flag, and mirrors it into the icon's selected state.
     */
    private boolean mIsShow,mIsShow2;
    /**
     * Cleared and refilled on each tick to build the countdown label, and cleared again when the
     * countdown ends.
     */
    private StringBuffer mBuffer;

    /**
     * Account name read from the launching intent in initData and sent unchanged in the reset
     * request.
     */
    private String userName;
    /**
     * Receives clicks from five views through the binder's debouncing listeners and dispatches on
     * the view id.
     */
    @OnClick({R.id.iv_activity_actionbar_left,R.id.showOrHideNewPwd,R.id.showOrHidePwd,R.id.sendSms,R.id.tv_respassword})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;

            case R.id.sendSms:
                // Only the trimmed length is checked, not the characters: "13800138000" goes on to
                // the request, while a 10-character entry shows the toast.
                if (userPhone.getText().toString().trim().length()==11){
                    getMobileSMS(userPhone.getText().toString().trim());
                }else {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }

                break;
            //显示或隐藏密码 显示
            case R.id.showOrHideNewPwd:
                // A true flag means the text is currently visible, so it is masked again; a false
                // flag switches to HideReturnsTransformationMethod, which reveals it.
                userNewPwd.setTransformationMethod(mIsShow ? PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance());
                mIsShow = !mIsShow;
                showOrHideNewPwd.setSelected(mIsShow);
                break;
            //显示或隐藏密码 显示
            case R.id.showOrHidePwd:
                againUserNewPwd.setTransformationMethod(mIsShow2 ? PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance());
                mIsShow2 = !mIsShow2;
                showOrHidePwd.setSelected(mIsShow2);
                break;

            case R.id.tv_respassword:
                //验证
                if (userPhone.getText().toString().trim().length()==11){
                    // The checks run in order, and the first failure shows its toast and stops;
                    // the code is sent for server verification only when all of them pass.
                    if (code.getText().toString().trim().length()!=0){
                        // Length is measured after trim, so surrounding spaces don't count toward
                        // the minimum; a 6-character password passes.
                        if (userNewPwd.getText().toString().trim().length()>=6){
                            if (userNewPwd.getText().toString().trim().length()!=0){
                                if (userNewPwd.getText().toString().trim().equals(againUserNewPwd.getText().toString().trim())){
                                    // Only the phone and code go to checkCode. The password boxes
                                    // are read again in modifyWord when the check returns, so
                                    // their contents at that moment are what gets sent.
                                    checkCode(userPhone.getText().toString().trim(),code.getText().toString().trim());
                                }else {
                                    Toast.makeText(this, "新密码和确认密码不一致", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
                            }

                        }else {
                            Toast.makeText(this, "请输入大于6位的密码", Toast.LENGTH_SHORT).show();
                        }


                    }else {
                        Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    }


                }else {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }



    @Override
    protected int initView() {
        return R.layout.activity_new_forget_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("忘记密码");
        //用于拼接倒计时文本
        mBuffer = new StringBuffer();
        // getExtras() is dereferenced directly, so the screen must be started with extras; a
        // missing LoginPhone key just leaves the phone box empty.
        userPhone.setText(getIntent().getExtras().getString("LoginPhone"));
        userName = getIntent().getExtras().getString("userName");
    }

    /**
     * Posts the account name, phone and both password entries to the forget-password URL. A 200
     * response code shows a success toast and closes the screen; any other code shows the server's
     * message in a TipDialog.
     */
    private void modifyWord(String username,String mobile,String newPassword,String agaimPassword) {

       PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.getForgetPasswordURL())
                .tag(this);
        request.params("username", username,new boolean[0]);
        request.params("mobile", mobile,new boolean[0]);
        request.params("newPassword", newPassword,new boolean[0]);
        request.params("agaimPassword", agaimPassword,new boolean[0]);
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject res = response.body();
                Logger.d(res);
                // containsKey runs first, so a body without a code takes the else branch instead
                // of unboxing a null Integer.
                if (res.containsKey("code") && res.getInteger("code") == 200) {
                    Toast.makeText(NewForgetPassWordActivity.this, "登录密码修改成功", Toast.LENGTH_SHORT).show();
                    NewForgetPassWordActivity.this.finish();
                } else {
                    TipDialog dialog = new TipDialog(NewForgetPassWordActivity.this, res.getString("message"));
                   dialog.show();
                }
                // The body is cleared once it has been handled; nothing reads it afterwards.
                res.clear();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Serialises a MobileSms built from the phone, the string "2" and the current time to JSON. It
     * encrypts those bytes with RSAUtils under the key passed here, then posts the Base64 of the
     * result as data along with type android.
     */
    private void getMobileSMS(String userPhone){
        String data = JSON.toJSONString(new MobileSms(userPhone, "2", System.currentTimeMillis()));

        byte[] encryptedData = null;
        try {
            encryptedData = RSAUtils.encryptByPublicKey(data.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL())
                .tag(this);
        request.params("data", Base64.encode( encryptedData));
        request.params("type", "android");
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject res = response.body();
                Logger.d(res);
                Log.e("测试短信",res.toString());
                if (res.containsKey("code") && res.getInteger("code") == 200) {
                    TipDialog dialog = new TipDialog(NewForgetPassWordActivity.this, "验证码已发送！");
                    dialog.show();
                    //开始倒计时
                    if (mTimeCount != null) {
                        mTimeCount.cancel();
                    }
                    // 60 000 ms in total, with a tick every 1 000 ms.
                    mTimeCount = new TimeCount(60 * 1000, 1000);
                    mTimeCount.start();


                } else {
                    TipDialog dialog = new TipDialog(NewForgetPassWordActivity.this, res.getString("message"));
                    dialog.show();
                }
                res.clear();
            }
        });
    }

    /**
     * Asks the server to verify the SMS code for this phone. Only a 200 response code goes on to
     * modifyWord, which receives the current contents of the phone and password boxes.
     */
    private void checkCode(String mobile, String code){
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.getCheckCodeURL())
                .tag(this);
        request.params("phone", mobile);
        request.params("phoneCode", code);
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject res = response.body();
                Logger.d(res);
                Log.e("测试短信",res.toString());
                if (res.containsKey("code") && res.getInteger("code") == 200) {
                    modifyWord(userName, userPhone.getText().toString().trim(), userNewPwd.getText().toString().trim(), againUserNewPwd.getText().toString().trim());


                } else {
                    TipDialog dialog = new TipDialog(NewForgetPassWordActivity.this, res.getString("message"));
                    dialog.show();
                }
                res.clear();
            }
        });
    }


    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        /**
         * Marks a countdown as running as soon as the timer is built, before start is called.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            //millisInFuture表示总的时间，countDownInterval表示间隔
            super(millisInFuture, countDownInterval);
            mFinish = false;
        }

        /**
         * Each tick rebuilds the label from the whole seconds left. The division truncates, so 42
         * 500 ms shows "重发42s".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //有间隔回调
            sendSms.setClickable(false);
            // Clickability and selection are set again on every tick, which keeps the button
            // locked for the whole countdown.
            sendSms.setSelected(true);
            if (mBuffer.length()>0){
                mBuffer.delete(0,mBuffer.length());}
            sendSms.setText(mBuffer.append("重发").append(millisUntilFinished/1000).append("s").toString());
        }

        /**
         * Restores the button's recapture text, selection and clickability, and marks the
         * countdown finished so onDestroy skips cancelling.
         */
        @Override
        public void onFinish() {
            //结束回调
            mBuffer.delete(0,mBuffer.length());
            sendSms.setText(MyApplication.getContext().getResources().getString(R.string.recapture));
            sendSms.setSelected(false);
            sendSms.setClickable(true);
            mFinish = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Only a running countdown is cancelled, which stops further onTick or onFinish calls from
        // writing to this destroyed screen's views.
        if (!mFinish){
            mBuffer.delete(0,mBuffer.length());
            mBuffer=null;
            mTimeCount.cancel();
            mTimeCount=null;
        }
        super.onDestroy();
    }

}
