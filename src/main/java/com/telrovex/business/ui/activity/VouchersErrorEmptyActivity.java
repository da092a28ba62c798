/*
 * Shows a static error screen with a fixed title, whose only action is the action-bar back button,
 * which closes the activity.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;

public class VouchersErrorEmptyActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @Override
    protected int initView() {
        return R.layout.activity_vouchers_error_empty;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("错误");


    }


    @Override
    protected void initEvent() {

    }

    /**
     * Only the back button is routed here; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()){
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }
}
