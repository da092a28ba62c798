/*
 * Tests the home activity, whose order, commodity and mine tabs are found by fragment tag. Setup
 * signs in, builds and resumes home and idles the looper. Teardown settles answers still in flight
 * and destroys home so its fragments leave the event bus before the next test. Tests cover tab
 * switching and back handling, push messages that speak a new order or return to orders, and the
 * encrypted rider call. They also check the mine tab's figures and menu, where started drains the
 * shadow's queue of launched intents. Taps go through tapWhenIdle, and back presses idle the
 * looper afterwards.
 */
package com.telrovex.business.start;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.iflytek.cloud.SpeechSynthesizer;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.other.GeTuiIntentService;
import com.telrovex.business.ui.activity.AboutUsActivity;
import com.telrovex.business.ui.activity.BankCardManageActivity;
import com.telrovex.business.ui.activity.GatheringCodeActivity;
import com.telrovex.business.ui.activity.HomeActivity;
import com.telrovex.business.ui.activity.InvitationActivity;
import com.telrovex.business.ui.activity.MarketingActivity;
import com.telrovex.business.ui.activity.MessageActivity;
import com.telrovex.business.ui.activity.NewGatheringActivity;
import com.telrovex.business.ui.activity.NewRechargeActivity;
import com.telrovex.business.ui.activity.OrderWithdrawalActivity;
import com.telrovex.business.ui.activity.ScanningActivity;
import com.telrovex.business.ui.activity.SetPrintActivity;
import com.telrovex.business.ui.activity.StoreSettingActivity;
import com.telrovex.business.ui.activity.UserSettingActivity;
import com.telrovex.business.util.AesEncryptUtils;
import com.telrovex.business.view.WarningDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home: its three tabs, the new-order push, the rider call and the mine tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ApiTestCase {

    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void open() throws Exception {
        signIn();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Idles so the fragment transactions and first loads queued during setup run before a test
        // inspects the tabs.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lets the answers still on their way arrive (they would reach the next test's main looper),
     * then closes home, whose fragments leave the event bus, which outlives a test.
     */
    @After
    public void close() throws InterruptedException {
        settle();
        controller.pause().stop().destroy();
    }

    @Test
    public void threeTabsSwitch() {
        assertTrue(shown("order"));
        assertTrue(home.findViewById(R.id.iv_home_order_icon).isSelected());
        // The call-rider button is visible only with the order tab; switching to commodity sets it
        // to GONE.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ly_call_rider).getVisibility());
        tap(R.id.ll_home_commodity);
        assertTrue(shown("commodity"));
        assertFalse(shown("order"));
        assertTrue(home.findViewById(R.id.iv_home_commodity_icon).isSelected());
        assertEquals(View.GONE, home.findViewById(R.id.ly_call_rider).getVisibility());
        tap(R.id.ll_home_mine);
        assertTrue(shown("mine"));
        assertFalse(shown("commodity"));
        tap(R.id.ll_home_order);
        assertTrue(shown("order"));
        assertFalse(shown("mine"));

        // Back from another tab returns to orders; there it asks for a second press.
        tap(R.id.ll_home_mine);
        back();
        assertTrue(shown("order"));
        back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void newOrderPushIsSpokenAndARechargeNoticeReturnsToOrders() {
        GeTuiIntentService push = Robolectric.setupService(GeTuiIntentService.class);
        // The notification's content is handed to the speech synthesizer, checked through its last
        // spoken text.
        push.onNotificationMessageArrived(push, new GTNotificationMessage("新订单", "您有新的订单，请及时处理"));
        assertEquals("您有新的订单，请及时处理", SpeechSynthesizer.getSynthesizer().getLastSpokenText());

        tap(R.id.ll_home_mine);
        // A transmitted payload of "0" received while on the mine tab switches home back to the
        // order tab once the looper idles.
        push.onReceiveMessageData(push, new GTTransmitMessage("0".getBytes()));
        ShadowLooper.idleMainLooper();
        assertTrue(shown("order"));
    }

    @Test
    public void callingARiderPlacesAnEncryptedExternalOrder() throws Exception {
        tap(R.id.ly_call_rider);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ry_price) != null);
        Dialog fees = ShadowDialog.getLatestDialog();
        assertEquals("当前营销余额:￥86.5", Ui.text(fees, R.id.moneyText));
        RecyclerView grid = fees.findViewById(R.id.ry_price);
        // The fee grid offers ten choices; the third is the 22.00 fee that the confirm text and
        // the decrypted order both state.
        assertEquals(10, grid.getAdapter().getItemCount());
        Ui.row(grid, 2).performClick();
        fees.findViewById(R.id.noOrderSure).performClick();
        // Choosing a fee and confirming opens a WarningDialog whose text states the fee with two
        // decimals; its content view is reached through mView.
        WarningDialog confirm = (WarningDialog) ShadowDialog.getLatestDialog();
        assertEquals("使用送贝骑手配送服务需支付配送费22.00元，确定下单？",
                Ui.text(confirm.mView, R.id.tv_layout_warning_content));
        confirm.mView.findViewById(R.id.tv_layout_warning_sure).performClick();

        String body = request("foreignOrder/addForeignOrderToRunning").body;
        String sealed = JSON.parseObject(body).getString("");
        // The MIME decoder ignores line separators in the encoded text; the result is decrypted
        // with the AES key to check the store id and the fee.
        JSONObject order = JSON.parseObject(AesEncryptUtils.aesDecryptByBytes(
                java.util.Base64.getMimeDecoder().decode(sealed), "k8Fq2Lw9Xz4Tn1Vb"));
        assertEquals("1001", order.getString("storeId"));
        assertEquals(22.0, order.getDoubleValue("deliverMoney"), 0.001);
        waitFor(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mineTabShowsItsFiguresAndItsMenuOpensEachScreen() {
        tap(R.id.ll_home_mine);
        waitFor(() -> "1268.46".equals(Ui.text(home, R.id.tv_home_mine_putForward)));
        assertEquals("5826.30", Ui.text(home, R.id.tv_home_mine_salesVolume));
        RecyclerView menu = home.findViewById(R.id.rv_home_mine_list);
        // The expected screens, in menu order; the adapter size must match so that every row is
        // tapped exactly once.
        Class<?>[] screens = {BankCardManageActivity.class, MarketingActivity.class, InvitationActivity.class,
                StoreSettingActivity.class, UserSettingActivity.class, OrderWithdrawalActivity.class,
                NewRechargeActivity.class, GatheringCodeActivity.class, NewGatheringActivity.class,
                MessageActivity.class, SetPrintActivity.class, AboutUsActivity.class};
        assertEquals(screens.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Each row is checked against the screen it must start, and the queue is drained each
            // time so the next check sees only its own launch.
            Ui.row(menu, i).performClick();
            started(screens[i]);
        }

        // Scanning asks for the camera, then opens the scanner once it is granted (no scanner
        // is open: the scan screens other tests leave behind are never destroyed).
        ScanningActivity.classAinstance = null;
        tap(R.id.iv_home_mine_scanning);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        shadowOf(home).grantPermissions(Manifest.permission.CAMERA);
        // The shadow records the permission request but never answers it, so the grant is
        // delivered by hand with the same request code and permissions.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        started(ScanningActivity.class);
    }

    /** The screen home started last (the shadow hands the latest first; home also opens system settings). */
    private Intent started(Class<?> screen) {
        Intent last = shadowOf(home).getNextStartedActivity();
        // Drains the remaining older launches, such as system settings, so they cannot surface in
        // the next call.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // older ones
        }
        assertEquals(screen.getName(), last.getComponent().getClassName());
        return last;
    }

    private boolean shown(String tag) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
        // A found fragment can be added yet hidden, so a tab counts as shown only when all three
        // conditions hold.
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    private void tap(int id) {
        Ui.tapWhenIdle(home.findViewById(id));
    }

    private void back() {
        // Calls onKeyDown directly so home's own back handling runs, then idles so the resulting
        // tab switch or toast takes effect.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }
}
