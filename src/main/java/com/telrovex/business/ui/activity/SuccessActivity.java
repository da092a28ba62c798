/*
 * Shows a one-screen success message whose description and button label depend on an integer
 * "type" extra, then closes when the action-bar back icon or the button is tapped. initView
 * supplies the layout id, and initData reads the type and picks the texts. clickView reads the
 * same stored type, and only type 2 also opens the login screen before closing.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.util.ActivityManagerUtil;

/**
 * 成功页面
 */
public class SuccessActivity extends BaseActivity {

    /**
     * 标题
     */
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    /**
     * 描述
     */
    @BindView(R.id.tv_success_desc)
    TextView mTvDesc;
    /**
     * 返回
     */
    @BindView(R.id.tv_success_back)
    TextView mTvBack;

    /**
     * 类型(0:注册成功，1：绑定手机成功，2:修改密码成功)
     */
    private int mType;
    /**
     * 用户id
     */
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_success;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mTvTitle.setText("成功");

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, and without an intent mType keeps its default 0, so both
            // cases show the registration text.
            mType = intent.getIntExtra("type", 0);
        }

        // Any value outside 0 to 5 leaves both the description and the button text unchanged.
        switch (mType) {
            case 0:
                mTvDesc.setText("账号注册成功");
                mTvBack.setText("返回");
                break;
            case 1:
                mTvDesc.setText("绑定手机成功");
                mTvBack.setText("返回修改密码");
                break;
            case 2:
                mTvDesc.setText("密码修改成功");
                mTvBack.setText("重新登录");
                break;
            case 3:
                mTvDesc.setText("充值卡充值成功");
                mTvBack.setText("返回查看");
                break;
            case 4:
                mTvDesc.setText("添加金牌会员");
                mTvBack.setText("返回");
                break;
            case 5:
                mTvDesc.setText("充值成功");
                mTvBack.setText("返回");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_success_back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                // falls through to the back button handling
            case R.id.tv_success_back:
                // For type 2 the login screen is started only when ActivityManagerUtil reports no
                // LoginActivity open, so an existing one is not duplicated; either way this screen
                // then finishes.
                if (mType == 2) {
                    if (!ActivityManagerUtil.getInstance().isHasActivity(LoginActivity.class)) {
                        startActivity(LoginActivity.class);
                    }
                }
                finish();
                break;
        }
    }
}
