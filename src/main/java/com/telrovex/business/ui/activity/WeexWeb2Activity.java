/*
 * Shows a web page whose title and address arrive in the intent, inside newWeb, and lets the back
 * arrow step back through web history before closing.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseWebActivity;

/**
 * 网页（说明页等）：标题、地址由 intent 的 "title"、"url" 给出，页面放在 newWeb 里
 */
public class WeexWeb2Activity extends BaseWebActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.new_web)
    LinearLayout newWeb;

    @Override
    protected int initView() {
        return R.layout.activity_weex_web2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A null title extra leaves the bar empty until the page reports its own title.
        mTvTitle.setText(getIntent().getStringExtra("title"));
        // The chrome client fills the bar from the page only when no title extra was given, so a
        // passed title is never overwritten.
        openWeb(newWeb, new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // 没有传标题时用网页自己的标题
                if (getIntent().getStringExtra("title") == null) {
                    mTvTitle.setText(title);
                }
            }
        }, getIntent().getStringExtra("url"));
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                // back() reports whether the web view could go back; only when it could not does
                // the activity finish.
                if (!mAgentWeb.back()) {
                    finish();
                }
                break;
        }
    }
}
