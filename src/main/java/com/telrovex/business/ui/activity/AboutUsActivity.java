/*
 * Screen that shows the app's version name and a link to the merchant agreement. initView supplies
 * the layout. initData sets the title and version and publishes this instance in the static
 * classAinstance. initEvent wires the back button and the agreement link to onClick.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.util.UrlUtil;

/**
 * 关于我们：当前版本号和商家端协议
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Refers to the live screen only between initData and onDestroy; at any other time it is null.
     */
    public static Activity classAinstance = null;

    @Override
    protected int initView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classAinstance = this;
        ((TextView) findViewById(R.id.tv_activity_actionbar_title)).setText("关于我们");
        // If the package lookup fails, the label shows just the V prefix with an empty version.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_about_version)).setText("当前版本 V" + version);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(this);
        findViewById(R.id.tv_about_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_about_agreement:               //商家端协议
                // WebActivity receives the page under the extra key url, built from UrlUtil's HTML
                // base plus store_agreement.html.
                startActivity(new Intent(this, WebActivity.class).putExtra("url", UrlUtil.getHtmlBasicUrl() + "store_agreement.html"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        classAinstance = null;
    }
}
