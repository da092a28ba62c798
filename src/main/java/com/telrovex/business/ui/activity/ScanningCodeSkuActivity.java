/*
 * Scans a product barcode with the shared scanner and hands the raw text back through the event
 * bus, then closes.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.telrovex.business.R;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.util.EventBusUtil;

/**
 * 扫商品条码：扫到的内容以事件 1123156 发回规格页（SingleAddSkuActivity 写进当前行的条码），然后关闭
 */
public class ScanningCodeSkuActivity extends ScanningActivity {

    @BindView(R.id.zbarview)
    ZBarView mZBarView;

    @Override
    protected int initView() {
        return R.layout.activity_scanning_code_sku;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // ScanningActivity 的相机和识别用 mZbScan
        mZbScan = mZBarView;
        // Runs after mZbScan is assigned so the parent works with this layout's scanner; the title
        // is set only once that setup has finished.
        super.initData(savedInstanceState);
        mTvTitle.setText("扫描条形码");
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The first result is posted unchanged and the page closes, so each opening of this page
        // yields at most one code.
        EventBusUtil.post(new MessageEvent<String>(1123156, result));
        finish();
    }
}
