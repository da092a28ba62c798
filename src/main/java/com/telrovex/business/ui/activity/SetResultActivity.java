/*
 * Screen that only shows the activity_setresult layout; it loads no data and wires no events.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;

public class SetResultActivity extends BaseActivity {
    @Override
    protected int initView() {
        return R.layout.activity_setresult;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }
}
