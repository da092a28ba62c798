/*
 * Lets the signed-in user change the avatar, open the password screens, see or remove the Alipay
 * binding, and log out. initData loads the cached user record for the avatar and asks the server
 * for the Alipay binding, whose answer sets mAlipayBound and swaps the two Alipay layouts. That
 * flag then decides whether tapping the Alipay row offers unbinding or only shows a hint. The
 * avatar flow starts the picture selector, receives the cropped, compressed image in
 * onActivityResult, shows it and uploads it.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.ActivityManagerUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.io.File;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用户设置：头像、登录密码、支付密码、支付宝绑定、退出登录
 */
public class UserSettingActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.civ_usersetting_icon)
    CircleImageView mCivIcon;
    @BindView(R.id.isBind)
    TextView isBind;                            //支付宝绑定状态
    @BindView(R.id.bindAiPay)
    RelativeLayout bindAiPay;
    @BindView(R.id.iv_alipay)
    CircleImageView iv_alipay;                  //支付宝头像
    @BindView(R.id.tv_alipay_nickname)
    TextView tv_alipay_nickname;                //支付宝昵称
    @BindView(R.id.ll_bind_alipay)
    LinearLayout ll_bind_alipay;                //已绑定时显示
    @BindView(R.id.ll_bind_alipay_modif)
    LinearLayout ll_bind_alipay_modif;          //未绑定时显示

    /**
     * Set in initData and reset in onDestroy, so code that reaches this page through it must check
     * for null.
     */
    public static Activity classAinstance = null;

    /**
     * Request code handed to the picture selector and matched in onActivityResult.
     */
    private final int HEADIMGCODE = 100;
    private String mUserId;
    /**
     * True only after a successful query found an alipayUserId; it is false until the answer
     * arrives, so an early tap shows the hint.
     */
    private boolean mAlipayBound;

    @Override
    protected int initView() {
        return R.layout.activity_usersetting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;
        mTvTitle.setText("用户设置");
        mUserId = PreferencesUtil.getString("ui", true);
        // The user record is cached as JSON under "u"; when parsing yields null or there is no
        // head image, the default icon stays.
        UserInfo mUserInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (mUserInfo != null && mUserInfo.getHeadimg() != null) {
            Glide.with(this).load("http://imgs.storecdn.example/consumer/" + mUserInfo.getHeadimg()).into(mCivIcon);
        }
        getAlipayInfo();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.rl_usersetting_icon, R.id.rl_usersetting_loginWord,
            R.id.rl_usersetting_payWord, R.id.bindAiPay, R.id.tv_usersetting_loginOut})
    public void clickView(View view) {
        // One Bundle is created per click, but only the two password cases fill it.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.rl_usersetting_icon:                  //修改头像
                // Single selection, square crop and compression; the result comes back to
                // onActivityResult under HEADIMGCODE.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .forResult(HEADIMGCODE);
                break;
            case R.id.rl_usersetting_loginWord:             //修改登录密码
                // type true opens ModifyWordActivity for the login password and false, below, for
                // the payment password; both pass an empty LoginPhone.
                mBundle.putBoolean("type", true);
                mBundle.putString("LoginPhone", "");
                startActivity(ModifyWordActivity.class, mBundle);
                break;
            case R.id.rl_usersetting_payWord:               //修改支付密码
                mBundle.putBoolean("type", false);
                mBundle.putString("LoginPhone", "");
                startActivity(ModifyWordActivity.class, mBundle);
                break;
            case R.id.bindAiPay:
                if (mAlipayBound) {
                    showUnbindDialog();
                } else {
                    //授权绑定要由支付宝客户端完成
                    new TipDialog(this, "请在支付宝客户端完成授权绑定").show();
                }
                break;
            case R.id.tv_usersetting_loginOut:              //退出登录
                final WarningDialog mWarningDialog = new WarningDialog(this, 44, "确定退出登录？");
                mWarningDialog.show();
                mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
                    @Override
                    public void onLeftClick() {
                        mWarningDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        mWarningDialog.dismiss();
                        // Both stored entries are overwritten before leaving, so the user id and
                        // user record of this session are no longer kept.
                        PreferencesUtil.putString("u", "");
                        PreferencesUtil.putString("ui", "");
                        // LoginActivity is started first and then spared by class in the sweep, so
                        // it remains while every other registered page finishes.
                        startActivity(LoginActivity.class);
                        ActivityManagerUtil.getInstance().finishAllActivityExceptOne(LoginActivity.class);
                    }
                });
                break;
        }
    }

    /**
     * 查询支付宝绑定信息，没有alipayUserId表示未绑定
     */
    private void getAlipayInfo() {
        OkGo.<JSONObject>get(UrlUtil.getAlipayInfoByUserId()).tag(this)
                .params("userId", mUserId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            JSONObject data = body.getJSONObject("data");
                            // Bound means the data object exists and has an alipayUserId; the two
                            // layouts are always switched opposite to each other.
                            mAlipayBound = data != null && data.getString("alipayUserId") != null;
                            isBind.setText(mAlipayBound ? "已绑定" : "未绑定");
                            ll_bind_alipay.setVisibility(mAlipayBound ? View.VISIBLE : View.GONE);
                            ll_bind_alipay_modif.setVisibility(mAlipayBound ? View.GONE : View.VISIBLE);
                            if (mAlipayBound) {
                                // Nickname and avatar are filled only for a bound account; when
                                // unbound they keep whatever was shown before.
                                tv_alipay_nickname.setText(data.getString("alipayName"));
                                Glide.with(UserSettingActivity.this).load(data.getString("avatar")).into(iv_alipay);
                            }
                        } else {
                            // A failed query shows the server's message and leaves mAlipayBound
                            // and the views unchanged.
                            new TipDialog(UserSettingActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    private void showUnbindDialog() {
        final WarningDialog mWarningDialog = new WarningDialog(this, 44, "确定解除支付宝绑定？");
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                // The unbind request is sent only after the right button confirms; the left button
                // just closes the dialog.
                OkGo.<JSONObject>post(UrlUtil.getbUnBindAiPay()).tag(UserSettingActivity.this)
                        .params("userId", mUserId)
                        .execute(new JsonObjectCallback(UserSettingActivity.this) {
                            @Override
                            public void onSuccess(Response<JSONObject> response) {
                                JSONObject body = response.body();
                                // The server's message is shown for success and failure alike; on
                                // success getAlipayInfo runs again so the flag and layouts reflect
                                // the new state.
                                new TipDialog(UserSettingActivity.this, body.getString("message")).show();
                                if (body.containsKey("code") && body.getInteger("code") == 200) {
                                    getAlipayInfo();
                                }
                            }
                        });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == HEADIMGCODE) {
            // maxSelectNum(1) makes the first entry the only one, and compress(true) makes the
            // compressed path the file to use.
            String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            // The new picture is shown before the upload answers, whatever its outcome.
            Glide.with(this).load(path).into(mCivIcon);
            uploadHeadImg(path);
        }
    }

    /**
     * 上传头像
     */
    private void uploadHeadImg(String path) {
        PostRequest<JSONObject> post = OkGo.<JSONObject>post(UrlUtil.getUpdateUserHeadImgURL()).tag(this);
        post.params("userId", mUserId);
        // The image goes as the file field next to userId; the reply only decides which message
        // the dialog shows.
        post.params("file", new File(path));
        post.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    new TipDialog(UserSettingActivity.this, "头像修改成功").show();
                } else {
                    new TipDialog(UserSettingActivity.this, body.getString("message")).show();
                }
                body.clear();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance = null;
    }
}
