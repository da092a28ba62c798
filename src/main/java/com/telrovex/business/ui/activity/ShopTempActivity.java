/*
 * Hosts the product plan management web page inside newWeb and exposes a ShopTempInfo object to
 * the page's scripts under the name android.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseWebActivity;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.webbean.ShopTempInfo;

/**
 * 商品方案管理：网页里选好方案后，页面调用 android.InheritEnd() 通知商品页刷新并关闭本页
 */
public class ShopTempActivity extends BaseWebActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.new_web)
    LinearLayout newWeb;

    @Override
    protected int initView() {
        return R.layout.activity_shop_temp;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("商品方案管理");
        // The page address carries the user id from preferences as its userId query parameter; no
        // chrome client is passed, so the title stays fixed.
        openWeb(newWeb, null, UrlUtil.getHtmlBasicUrl() + "shop_temp.html?userId=" + PreferencesUtil.getString("ui", true));
        // Registered under the name android, the name the page's scripts call; ShopTempInfo
        // receives mAgentWeb and this activity in two argument positions.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new ShopTempInfo(mAgentWeb, this, this));
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        // Only the back arrow is bound, so every click closes the page without stepping back
        // through web history.
        finish();
    }
}
