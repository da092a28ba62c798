package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.TransferQrcode;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

/**
 * 扫码：转账码（JSON）打开转账详情，充值卡码（含 t=voucher）打开充值，"app-business" 开头的订单码打开订单详情，
 * 其他内容打开扫码失败页。
 */
public class ScanningCodeActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.zbarview)
    ZBarView mZBarView;

    @Override
    protected int initView() {
        return R.layout.act_scanning_code;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.scanning));
        mZBarView.setDelegate(this);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.iv_activity_actionbar_left)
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
        Logger.d(result);
        TransferQrcode transfer = isJsonToBean(result);
        if (transfer != null && transfer.getData() != null) {
            startActivity(new Intent(this, TransferDetailActivity.class).putExtra("result", transfer));
        } else if (result.contains("?") && result.contains("t=voucher")) {
            startActivity(new Intent(this, CouponRechargeActivity.class).putExtra("result", result));
        } else if (result.startsWith("app-business")) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", result.substring(12));
            bundle.putBoolean("scanning", true);
            startActivity(OrderDetailActivity.class, bundle);
        } else {
            startActivity(ScanningCodeFailureActivity.class);
        }
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        startActivity(ScanningCodeFailureActivity.class);
        finish();
    }

    /**
     * 不是转账码的 JSON 时返回 null
     */
    private TransferQrcode isJsonToBean(String json) {
        try {
            return JSON.parseObject(json, TransferQrcode.class);
        } catch (Exception e) {
            return null;
        }
    }
}
