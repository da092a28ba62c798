/*
 * Shows a web page inside the app: the launching Intent gives a "title" extra for the action bar
 * and a "url" extra that the WebView loads. JavaScript is on, followed links stay in this WebView,
 * and each title the page reports replaces the action bar text. Page script can close the screen
 * through the object exposed as "android", just as the left action-bar icon does. The WebView
 * follows the activity's pause and resume and is emptied, detached and destroyed in onDestroy.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.util.JavaScriptFunction;

public class WebAllActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.wv_web_web)
    WebView mWvWeb;

    private boolean mIsVip;

    @Override
    protected int initView() {
        // The layout must contain every view the binding looks up by id, or binding throws.
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // A missing extra leaves the title empty until the page reports its own.
        mTvTitle.setText(getIntent().getStringExtra("title"));

        Intent intent = this.getIntent();
        mWvWeb.loadUrl(intent.getStringExtra("url"));

        WebSettings webSettings = mWvWeb.getSettings();
        // Page script needs this to call the "android" interface added below.
        webSettings.setJavaScriptEnabled(true);


        //设置不用系统浏览器打开,直接显示在当前Webview
        mWvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading here and returning true keeps every followed link, whatever its scheme,
                // in this WebView.
                view.loadUrl(url);
                return true;
            }
        });
        mWvWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTvTitle.setText(title);
            }
        });


        // Script calls android.BusinessCooperationBack() to finish the activity.
        mWvWeb.addJavascriptInterface(new JavaScriptFunction() {
            @Override
            public void BusinessCooperationBack() {
                finish();
            }
        }, "android");



    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        // WebView pause and resume are tied to the activity's own, so page work stops while
        // hidden.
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
            // The page is blanked and history and cache cleared first, then the view leaves its
            // parent, and destroy runs last, once it is out of the view tree.
            mWvWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvWeb.clearHistory();
            mWvWeb.clearCache(true);
            ((ViewGroup) mWvWeb.getParent()).removeView(mWvWeb);
            mWvWeb.destroy();
            // Nulling the field makes any later pass skip this block.
            mWvWeb = null;
        }
        super.onDestroy();
    }
}
