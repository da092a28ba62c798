/*
 * Runs a live ZBar QR scanner and sends each scan to one of three screens based on its text.
 * onStart opens the camera and starts detection, onStop closes the camera, and onDestroy releases
 * the scanner view. initData registers the activity as the scanner's delegate so results arrive in
 * onScanQRCodeSuccess. Each visit handles a single result: after routing, detection stops and the
 * activity finishes.
 */
package com.telrovex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.fastjson.JSON;
import com.flyco.animation.Attention.Swing;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.TransferQrcode;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.view.WarningDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ScanningActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.zb_scanning_scan)
    ZBarView mZbScan;
    /**
     * Holds the live instance from initData until onDestroy, and is null otherwise.
     */
    public static Activity classAinstance = null;

    @Override
    protected int initView() {
        return R.layout.activity_scanning;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.scanning));
        // Registers this activity to receive scan results and camera-open errors.
        mZbScan.setDelegate(this);
        classAinstance = this;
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
        // Opens the camera, then shows the scan frame, then starts spotting.
        mZbScan.startCamera();
        mZbScan.showScanRect();
        mZbScan.startSpot();
    }

    @Override
    protected void onStop() {
        // The camera is released while the screen is not visible; onStart reopens it on return.
        mZbScan.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZbScan.onDestroy();
        super.onDestroy();
        classAinstance = null;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.d(result);
        // Checks run in order, so a text with both "?" and "t=voucher" goes to coupon recharge
        // even if it also contains "app-business". The whole text is passed on.
        if (result.contains("?") && result.contains("t=voucher")) {
            startActivity(new Intent(this, CouponRechargeActivity.class).putExtra("result", result));
        } else if (result.contains("app-business")) {
            Bundle bundle = new Bundle();
            // The order number is the text from index 12 to the end, sent together with scanning
            // set to true.
            bundle.putString("orderNo", result.substring(12, result.length()));
            bundle.putBoolean("scanning", true);
            startActivity(OrderDetailActivity.class, bundle);
        } else if (result.contains("transfer")) {
            startActivity(new Intent(this, VouchersErrorEmptyActivity.class));
        } else {
            startActivity(new Intent(this, VouchersErrorEmptyActivity.class));
        }
        // Stops detection and closes the scanner, so only one result is handled per visit.
        mZbScan.stopSpot();
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera failure closes the screen without showing any message.
        finish();
    }

    /**
     * Returns null when the JSON cannot be parsed into a TransferQrcode, because the exception is
     * swallowed.
     */
    public TransferQrcode parseTransferQrcode(String json) {
        TransferQrcode object = null;
        try {
            object = JSON.parseObject(json, TransferQrcode.class);
        } catch (Exception e) {
        }
        return object;
    }

    /**
     * Shows a WarningDialog of the given type with a swing-in and slide-down exit; either button
     * dismisses it.
     */
    private void showWarningDialog(int type, String orderNo) {
        WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.showAnim(new Swing())
                .dismissAnim(new SlideBottomExit())
                .show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {

    }
}
