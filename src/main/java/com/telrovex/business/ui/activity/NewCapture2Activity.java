package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;

/**
 * 扫打印机上的二维码：扫到的内容以 "code" 带回（RESULT_OK），由打印设置页按打印机类型解析
 */
public class NewCapture2Activity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.zb_scanning_scan)
    ZBarView mZbScan;

    @Override
    protected int initView() {
        return R.layout.activity_scanning;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("扫描打印机二维码");
        mZbScan.setDelegate(this);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZbScan.startCamera();
        mZbScan.showScanRect();
        mZbScan.startSpot();
    }

    @Override
    protected void onStop() {
        mZbScan.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZbScan.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        setResult(RESULT_OK, new Intent().putExtra("code", result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        finish();
    }
}
