/*
 * Shows a web page whose address comes from the "url" intent extra, keeping followed links inside
 * the same WebView and replacing the action-bar title with the page title. The WebView is paused
 * and resumed with the activity and torn down in onDestroy before the activity's own teardown.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;

public class WebActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.wv_web_web)
    WebView mWvWeb;

    private boolean mIsVip;

    @Override
    protected int initView() {
            return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("用户协议");
        Intent intent = getIntent();
        mWvWeb.loadUrl(intent.getStringExtra("url"));
        mWvWeb.getSettings().setJavaScriptEnabled(true);
        mWvWeb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
        });
        mWvWeb.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Pages without a real title report their URL; show a fixed title instead
                mTvTitle.setText(title.indexOf("http") != -1 ? "送贝商家端协议" : title);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        // Pauses the page's processing while the activity is not in front; onResume restarts it.
        mWvWeb.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mWvWeb.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mWvWeb != null) {
            // The page is blanked and its history and cache cleared. The view is then detached
            // from its parent before destroy(), so no destroyed view stays in the layout.
            mWvWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvWeb.clearHistory();
            mWvWeb.clearCache(true);
            ((ViewGroup) mWvWeb.getParent()).removeView(mWvWeb);
            mWvWeb.destroy();
            mWvWeb = null;
        }
        super.onDestroy();
    }
}
