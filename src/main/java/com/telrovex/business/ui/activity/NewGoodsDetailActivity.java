/*
 * Provides a goods-detail screen that only inflates its layout and sets up no data or events.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;

public class NewGoodsDetailActivity extends BaseActivity {


    @Override
    protected int initView() {
        return R.layout.activity_newgoodsdetail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }
}
