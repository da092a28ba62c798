package com.telrovex.business.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.ModifyLogin;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.Base64;
import com.telrovex.business.util.CheckUtil;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.RSAUtils;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.SuccessDialog;
import com.telrovex.business.view.TipDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 录入新密码
 */
@BindEventBus
public class InputWordActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    //标题
            TextView mTvTitle;
    @BindView(R.id.et_inputword_password)
    //第一次录入密码
            EditText mEtPassword;
    @BindView(R.id.et_inputword_confirm)
    //第二次密码
            EditText mEtConfirm;
    @BindView(R.id.tv_inputword_desc)
    //密码描述
            TextView mTvDesc;
    @BindView(R.id.tv_inputword_sure)
    //确定
            TextView mTvSure;
    /**
     * True selects the login password, false the pay password; it also picks the endpoint and the
     * success handling.
     */
    private boolean mShowType;
    /**
     * Only matters for the pay password, where it changes the title and the button text.
     */
    private boolean mSetting;
    private String mCode;
    private String mMobile;
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_inputword;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Callers must pass extras; getExtras returns null when there are none, and this line
            // would then throw.
            mShowType = bundle.getBoolean("type");
            mSetting = bundle.getBoolean("setting");
            mCode = bundle.getString("code");
            mMobile = bundle.getString("mobile");
        }

        if (mShowType) {
            mTvTitle.setText(getResources().getString(R.string.modify_login_word));
            // Login password: free text limited to 16 characters. Pay password: digits limited to
            // 6.
            setEdittextStyle(InputType.TYPE_CLASS_TEXT, 16);
            mTvDesc.setText(getResources().getString(R.string.login_word_desc));
        } else {
            if (mSetting) {
                mTvTitle.setText(getResources().getString(R.string.setting_pay_word));
                mTvSure.setText(getResources().getString(R.string.modify_setting));
            } else {
                mTvTitle.setText(getResources().getString(R.string.modify_pay_word));
            }
            setEdittextStyle(InputType.TYPE_CLASS_NUMBER, 6);
            mTvDesc.setText(getResources().getString(R.string.pay_word_desc));
        }
        // The stored "ui" user id is sent as the first request field; it is cleared after a login
        // password change.
        mUserId = PreferencesUtil.getString("ui", true);
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_inputword_sure})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_inputword_sure:
                String pass1 = mEtPassword.getText().toString();
                String pass2 = mEtConfirm.getText().toString();
                // Both fields must pass CheckUtil before they are compared; if either fails, no
                // request is made.
                if (CheckUtil.checkPassWord(this, 1, pass1) && CheckUtil.checkPassWord(this, 2, pass2)) {
                    if (!pass1.equals(pass2)) {
                        new TipDialog(this, getResources().getString(R.string.confirm_word)).show();
                    } else {
                        // The stored user id goes in as the first argument and the "mobile" extra
                        // as the fourth, matching the order used by ModifyLogin.
                        modifyWord(mUserId, pass2, mCode, mMobile, mShowType);
                    }
                }

                break;
        }
    }

    private void setEdittextStyle(int input_type, int max_number) {
        mEtPassword.setInputType(input_type);
        mEtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_number)});
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEtConfirm.setInputType(input_type);
        mEtConfirm.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_number)});
        mEtConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent mMessageEvent) {

    }

    /**
     * Serialises ModifyLogin (for either password) to JSON, RSA-encrypts it with the embedded public key,
     * and sends it Base64-encoded as "data" in a GET. The third field is always an empty string.
     */
    private void modifyWord(String mobile, String passWord, String code, String phone, final boolean showType) {

        GetRequest<JSONObject> postUrl = OkGo.get(showType ? UrlUtil.getModifyUserLoginPassWordURL() : UrlUtil.getModifyUserPayPwdURL());
        // Tags the request with this activity so requests can be cancelled by tag.
        postUrl.tag(this);

        String jsonString = null;

        if (showType) {
            ModifyLogin mModifyLogin = new ModifyLogin(mobile, passWord, "", phone);
            jsonString = JSON.toJSONString(mModifyLogin);
        } else {
            ModifyLogin mModifyPay = new ModifyLogin(mobile, passWord, "", phone);
            jsonString = JSON.toJSONString(mModifyPay);
        }

        byte[] data = null;
        try {
            data = RSAUtils.encryptByPublicKey(jsonString.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            // If encryption throws, only the stack trace is printed and data stays null when it
            // reaches the encode call below.
            e.printStackTrace();
        }
        postUrl.params("data", Base64.encode(data));
        postUrl.params("type", "android");
        postUrl.execute(new JsonObjectCallback(this) {


            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                // Success requires a "code" key equal to 200; any other reply shows the server
                // "message" in a dialog.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    if (showType) {
                        showSuccessDialog("登录密码修改成功！", showType);
                    } else {
                        showSuccessDialog("支付密码设置/修改成功！", showType);
                    }
                } else {
                    new TipDialog(InputWordActivity.this, body.getString("message")).show();
                }
                body.clear();
            }
        });

    }

    private void showSuccessDialog(String content, final boolean showType) {
        SuccessDialog successDialog = new SuccessDialog(this, content);
        successDialog.show();
        successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // After a login password change, the stored "u" and "ui" values are emptied and
                // the user is sent back to login. A pay password change only posts an event.
                if (showType) {
                    startActivity(LoginActivity.class);
                    PreferencesUtil.putString("u", "");
                    PreferencesUtil.putString("ui", "");
                } else {
                    EventBusUtil.post(new MessageEvent<>(1120119));
                }
                finish();
            }
        });
    }
}
