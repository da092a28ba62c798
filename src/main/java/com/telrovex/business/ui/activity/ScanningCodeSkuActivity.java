package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.util.EventBusUtil;

/**
 * 扫商品条码：扫到的内容以事件 1123156 发回规格页（SingleAddSkuActivity 写进当前行的条码），然后关闭
 */
public class ScanningCodeSkuActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.zbarview)
    ZBarView mZBarView;

    @Override
    protected int initView() {
        return R.layout.activity_scanning_code_sku;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("扫描条形码");
        mZBarView.setDelegate(this);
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
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        EventBusUtil.post(new MessageEvent<String>(1123156, result));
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
