/*
 * Feeds decoded text straight into the capture screen's scanner view and checks which screen each
 * kind of code opens. The kinds are a store's transfer code, a recharge-card code, an order code
 * and anything unrecognised, and the test also covers the no-camera failure path. The scan helper
 * asserts that the scanner accepted the text and closed, then returns the intent it recorded.
 * Where the test goes further, it builds that intent into the next activity. A stored user record
 * supplies the 860-point balance that the transfer screen checks amounts against.
 */
package com.telrovex.business.money;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.CouponRechargeActivity;
import com.telrovex.business.ui.activity.NewCaptureActivity;
import com.telrovex.business.ui.activity.OrderDetailActivity;
import com.telrovex.business.ui.activity.ScanningCodeActivity;
import com.telrovex.business.ui.activity.ScanningCodeFailureActivity;
import com.telrovex.business.ui.activity.SuccessActivity;
import com.telrovex.business.ui.activity.TransferDetailActivity;
import com.telrovex.business.ui.activity.VouchersErrorEmptyActivity;
import com.telrovex.business.util.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanTest extends ApiTestCase {

    @Test
    public void aDecodedCodeOpensTheScreenItNames() throws Exception {
        signIn();
        // The store as the mine tab keeps it after loading the user: 860 points.
        PreferencesUtil.putString("u", "{\"id\":1001,\"userType\":2,\"integral\":860}", true);

        // A transfer code: transfer points to the store it names.
        Intent transfer = scan(NewCaptureActivity.class, R.id.zbarview,
                "{\"data\":{\"userId\":\"2002\",\"userName\":\"13900000002\",\"trueName\":\"老王面馆\",\"userType\":\"2\"}}");
        assertEquals(TransferDetailActivity.class.getName(), transfer.getComponent().getClassName());
        TransferDetailActivity pay = Robolectric.buildActivity(TransferDetailActivity.class, transfer).setup().get();
        assertTrue(Ui.texts(pay.getWindow().getDecorView()).contains("老王面馆"));
        // More digits than an int holds: more than the balance.
        ((EditText) pay.findViewById(R.id.et_transferdetail_coupon)).setText("30000000000");
        Ui.tap(pay.findViewById(R.id.tv_transferdetail_transfer));
        assertTrue(Ui.dialog().contains("您的积分余额不足！"));
        // Points are whole: the keyboard takes no decimal point.
        EditText coupon = pay.findViewById(R.id.et_transferdetail_coupon);
        coupon.setText("5");
        coupon.setSelection(1);
        // The period key is dropped, so typing "5", then ".", then "0" leaves "50".
        coupon.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD));
        coupon.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0));
        assertEquals("50", coupon.getText().toString());
        Ui.tap(pay.findViewById(R.id.tv_transferdetail_transfer));
        // The transfer names the scanned store's userId as the recipient and sends the typed
        // points.
        Map<String, List<String>> sent = request("/api/user/transfer").params;
        assertEquals("2002", sent.get("userTransfer.toUser_id").get(0));
        assertEquals("50", sent.get("userTransfer.integral").get(0));
        waitFor(() -> Ui.dialog().contains("转账成功！"));

        // A recharge card code: its card, points and password, then the success screen.
        Intent card = scan(NewCaptureActivity.class, R.id.zbarview, "https://h.example/r?t=voucher&c=CARD001&n=100&p=PASS88");
        CouponRechargeActivity recharge = Robolectric.buildActivity(CouponRechargeActivity.class, card).setup().get();
        List<String> shown = Ui.texts(recharge.getWindow().getDecorView());
        assertTrue(shown.contains("CARD001") && shown.contains("100") && shown.contains("PASS88"));
        Ui.tap(recharge.findViewById(R.id.tv_couponrecharge_recharge));
        assertEquals("CARD001", request("/api/user/rechargeable").params.get("cardnum").get(0));
        // The recharge screen closes on success and starts the success screen, so it has to finish
        // before that intent is read.
        waitFor(recharge::isFinishing);
        Intent success = shadowOf(recharge).getNextStartedActivity();
        SuccessActivity done = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
        assertTrue(Ui.texts(done.getWindow().getDecorView()).contains("充值卡充值成功"));

        // An order code opens the order.
        Intent order = scan(NewCaptureActivity.class, R.id.zbarview, "app-business20261216001");
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order number is the text after the code's prefix, passed in the orderNo extra.
        assertEquals("20261216001", order.getStringExtra("orderNo"));

        // Anything else: the error screen.
        Intent error = scan(NewCaptureActivity.class, R.id.zbarview, "hello");
        assertEquals(VouchersErrorEmptyActivity.class.getName(), error.getComponent().getClassName());

        // No camera: the failure screen, which scans again.
        ScanningCodeActivity noCamera = Robolectric.setupActivity(ScanningCodeActivity.class);
        // The camera error is raised by hand, since Robolectric provides no camera.
        noCamera.onScanQRCodeOpenCameraError();
        ScanningCodeFailureActivity again = Robolectric.buildActivity(ScanningCodeFailureActivity.class,
                shadowOf(noCamera).getNextStartedActivity()).setup().get();
        Ui.tap(again.findViewById(R.id.tv_again_scan));
        // The failure screen's retry starts the scanning screen again.
        assertEquals(ScanningCodeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens a scan screen, hands the view decoded text and returns the screen it opened (it closes itself). */
    private static Intent scan(Class<? extends Activity> screen, int view, String text) {
        Activity scanning = Robolectric.setupActivity(screen);
        // handOver must report true before the screen's state is checked.
        assertTrue(((QRCodeView) scanning.findViewById(view)).handOver(text));
        // A screen that handles a code finishes itself, so a screen still open fails the scan
        // here.
        assertTrue(scanning.isFinishing());
        // Each call sets up a fresh activity, so the next started intent is the one this scan
        // produced.
        return shadowOf(scanning).getNextStartedActivity();
    }
}
