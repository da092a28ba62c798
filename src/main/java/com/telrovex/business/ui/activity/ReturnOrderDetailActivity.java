/*
 * Activity whose hooks do nothing: initView returns 0 as the layout, and initData and initEvent
 * have empty bodies.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;

import com.telrovex.business.base.BaseActivity;

public class ReturnOrderDetailActivity extends BaseActivity {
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
