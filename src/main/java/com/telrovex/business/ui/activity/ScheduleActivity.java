/*
 * Shows a static progress screen whose action-bar title and right-hand label come from string
 * resources. clickView handles the back icon, the right label and the finish view.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;

public class ScheduleActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @Override
    protected int initView() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.putforward_schedule));
        mTvRight.setText(getResources().getString(R.string.put_forward_record));
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left,R.id.tv_activity_actionbar_right,R.id.setfinish})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_actionbar_right:
                Bundle bundle = new Bundle();
                // Passes false under "type" to RechargeOrPutRecordActivity; how that value is used
                // is decided by that screen.
                bundle.putBoolean("type", false);
                startActivity(RechargeOrPutRecordActivity.class, bundle);
            // With no break above, the record case falls through to finish, so tapping the right
            // label opens the record screen and also closes this one.
            case R.id.setfinish:
            case R.id.iv_activity_actionbar_left:
                ScheduleActivity.this.finish();
                break;
        }
    }
}
