/*
 * Runs the shared camera scanner in its own layout and routes each recognised code either to the
 * transfer detail page or to the parent's general handling.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.telrovex.business.R;
import com.telrovex.business.entity.TransferQrcode;

import butterknife.BindView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

/**
 * 扫码：转账码（JSON）打开转账详情，其他码按 ScanningActivity 的规则处理，
 * 打不开相机时打开扫码失败页（可以再扫一次）。
 */
public class ScanningCodeActivity extends ScanningActivity {

    @BindView(R.id.zbarview)
    ZBarView mZBarView;

    @Override
    protected int initView() {
        return R.layout.act_scanning_code;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // ScanningActivity 的相机和识别用 mZbScan
        mZbScan = mZBarView;
        // Must come after the assignment above, so the parent sets up this layout's ZBarView.
        super.initData(savedInstanceState);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        TransferQrcode transfer = parseTransferQrcode(result);
        // Only a parse that yields a transfer with non-null data counts as a transfer code;
        // everything else, including a null result, falls through to the parent.
        if (transfer != null && transfer.getData() != null) {
            startActivity(new Intent(this, TransferDetailActivity.class).putExtra("result", transfer));
            finish();
        } else {
            super.onScanQRCodeSuccess(result);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera failure replaces this page with the failure page, so back from there does not
        // return here.
        startActivity(ScanningCodeFailureActivity.class);
        finish();
    }
}
