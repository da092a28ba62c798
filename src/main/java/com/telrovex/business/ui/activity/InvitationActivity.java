package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;

/**
 * desc: 邀请码
 */
public class InvitationActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    //标题
            TextView mTvTitle;
    @BindView(R.id.iv_invitation_code)
    //邀请码图片
            ImageView mIvCode;
    @BindView(R.id.tv_invitation_code)
    //邀请码
            TextView mTvCode;

    /**
     * Points to the live instance only between initData and onDestroy; it is null at all other
     * times.
     */
    public static Activity classAinstance = null;

    @Override
    protected int initView() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;
        mTvTitle.setText("我的二维码");
        // "u" holds the user as JSON; if nothing parses, no code text or image is loaded.
        String uiString = PreferencesUtil.getString("u", true);
        UserInfo userInfo = JSON.parseObject(uiString, UserInfo.class);
        if (userInfo != null) {
            mTvCode.setText(String.valueOf(userInfo.getId()));


            getInvitationCode(userInfo.getId(), userInfo.getUserType(),userInfo.getMobile());
        }
    }

    @Override
    protected void initEvent() {
    }

    private void getInvitationCode(int sourceId,int type,String mobile) {
        GetRequest<JSONObject> get_login = OkGo.get(UrlUtil.getQrCodeURL());
        get_login.tag(this);
        get_login.params("userId", sourceId);
        get_login.params("userType", 2);
        get_login.params("mobile", mobile);

        get_login.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                response.headers();
                com.alibaba.fastjson.JSONObject body = response.body();
                Logger.d(body);
                // On any reply other than code 200 the image stays empty and nothing is shown to
                // the user.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // The image URL is a fixed base folder, then "wechat/", then the returned
                    // data; for example, data "a.png" ends the URL with "wechat/a.png".
                    stringBuffer.append("http://images.shop.example/consumer/").append("wechat/").append(body.getString("data"));
                    Glide.with(InvitationActivity.this)
                            .load(stringBuffer.toString())
                            .into(mIvCode);
                }
                body.clear();
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so that the reference never outlives the activity.
        classAinstance = null;
    }
}
