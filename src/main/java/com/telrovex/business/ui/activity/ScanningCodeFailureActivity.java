/*
 * Shows a failed-scan screen with two ways out. The back icon simply closes it. The scan-again
 * button opens ScanningCodeActivity and then closes this screen, so it is not left on the back
 * stack beneath the new scanner.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;

public class ScanningCodeFailureActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_again_scan)
    TextView mTvAgainScan;//再扫一次

    private String TAG = "ScanningCodeActivity";
    private Context mContext;

    @Override
    protected int initView() {
        return R.layout.activity_scanning_code_failure;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("扫码失败");
        mContext = this;

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left
            , R.id.tv_again_scan
    })
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_again_scan:
                // The scanner is started before this screen finishes, so pressing back from the
                // new scanner skips the failure screen.
                startActivity(ScanningCodeActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

}
