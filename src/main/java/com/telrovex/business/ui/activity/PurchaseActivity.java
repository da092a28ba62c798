/*
 * Activity with an empty setup: initView returns 0 as its layout value, and initData and initEvent
 * do nothing.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;

import com.telrovex.business.base.BaseActivity;

public class PurchaseActivity extends BaseActivity {
    @Override
    protected int initView() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }
}
