/*
 * Subclasses BaseActivity and fills its three hooks with a layout result of 0 and empty data and
 * event setup.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;

import com.telrovex.business.base.BaseActivity;

public class NewScanningActivity extends BaseActivity {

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
