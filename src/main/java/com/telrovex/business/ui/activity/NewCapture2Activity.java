/*
 * Reuses the scanning screen with its own title, returns the scanned text to the caller, and
 * closes.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * 扫打印机上的二维码：扫到的内容以 "code" 带回（RESULT_OK），由打印设置页按打印机类型解析
 */
public class NewCapture2Activity extends ScanningActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The base set-up runs first; only the title is changed.
        super.initData(savedInstanceState);
        mTvTitle.setText("扫描打印机二维码");
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        setResult(RESULT_OK, new Intent().putExtra("code", result));
        finish();
    }
}
