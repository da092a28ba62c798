package com.telrovex.business.ui.activity;

/**
 * 我的页面的扫一扫，与 ScanningCodeActivity 同样识别转账码、充值卡码和订单码
 */
public class NewCaptureActivity extends ScanningCodeActivity {
}
