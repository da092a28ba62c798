/*
 * Covers the points recharge screen from choosing an amount, through the payment request, to the
 * outcome dialogs. It also covers the screen's balance mode with preset and typed amounts, the
 * records screen shared by recharges and withdrawals, and the WeChat result screen. Each test
 * signs in first and then drives activities under Robolectric. It reads the requests the test
 * server recorded through request and polls the UI with waitFor. Started activities are not
 * launched on their own, so each follow-on screen is built by hand from the intent the previous
 * screen recorded.
 */
package com.telrovex.business.money;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.NewRechargeActivity;
import com.telrovex.business.ui.activity.RechargeOrPutRecordActivity;
import com.telrovex.business.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends ApiTestCase {

    @Test
    public void choosesAnAmountAndPaysWithWeChatThenAlipayNeitherPays() throws Exception {
        signIn();
        NewRechargeActivity recharge = Robolectric.setupActivity(NewRechargeActivity.class);
        RecyclerView list = recharge.findViewById(R.id.rv_recharge_new_list);
        // A server load fills the list, so the test waits for the 5200 option before it taps
        // anything.
        waitFor(() -> Ui.texts(list).contains("5200"));

        // Nothing chosen yet.
        Ui.tap(recharge.findViewById(R.id.tv_recharge_new_recharge));
        // Submitting with no row chosen stops at a dialog.
        assertTrue(Ui.dialog().contains("请选择充值金额！"));

        // Row 1 is the 5200-point package priced at 500 yuan, as the two labels below confirm.
        Ui.tap(Ui.row(list, 1));
        assertEquals("应付：¥500.0", Ui.texts(recharge.findViewById(R.id.tv_recharge_new_amount)).get(0));
        assertEquals("充值5200积分，支付500.0元", Ui.texts(recharge.findViewById(R.id.tv_recharge_new_msc)).get(0));

        // WeChat (the default): the order is made, but there is no WeChat app to pay with.
        Ui.tap(recharge.findViewById(R.id.tv_recharge_new_recharge));
        Map<String, List<String>> sent = request("/businessRechargePay/primordialPayment").params;
        // The same endpoint tells the two ways apart by payFrom: "2" for WeChat here and "1" for
        // Alipay below.
        assertEquals("2", sent.get("payFrom").get(0));
        assertEquals("2", sent.get("rechargeType").get(0));
        assertEquals("500.0", sent.get("payMoney").get(0));
        // The order request is sent first; only the hand-off to the absent WeChat app fails.
        waitFor(() -> Ui.dialog().contains("未安装微信，无法使用微信支付！"));

        // Alipay: the payment comes back unpaid.
        Ui.tap(recharge.findViewById(R.id.rl_recharge_new_alipay));
        Ui.tap(recharge.findViewById(R.id.tv_recharge_new_recharge));
        // The recharge is submitted a second time, so the wait polls until the recorded payment
        // request carries the Alipay value.
        waitFor(() -> "1".equals(request("/businessRechargePay/primordialPayment").params.get("payFrom").get(0)));
        waitFor(() -> Ui.dialog().contains("支付未完成！"));
        // An unpaid result leaves the screen open so another attempt can be made.
        assertTrue(!recharge.isFinishing());
    }

    @Test
    public void balanceRechargeFromTheMarketingScreensAndItsRecords() throws Exception {
        signIn();
        // Screens short of marketing balance open the balance recharge directly.
        NewRechargeActivity recharge = Robolectric.buildActivity(NewRechargeActivity.class,
                new Intent().putExtra("intputType", 1)).setup().get();
        RecyclerView list = recharge.findViewById(R.id.rv_recharge_new_list);
        // In balance mode the list holds yuan amounts instead of point packages, and its last row
        // is for a custom amount.
        assertEquals("[100元, 200元, 500元, 1000元, 2000元, 其他数额]", Ui.texts(list).toString());
        Ui.tap(Ui.row(list, 2));
        assertEquals("应付：¥500.0", Ui.texts(recharge.findViewById(R.id.tv_recharge_new_amount)).get(0));
        // 其他数额: a long amount typed in.
        Ui.tap(Ui.row(list, 5));
        AlertDialog other = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) other.findViewById(R.id.custom)).getChildAt(0)).setText("30000000000");
        Ui.tap(other.getButton(DialogInterface.BUTTON_POSITIVE));
        // The typed 30000000000 is shown as 3.0E10 because Java's Double.toString uses scientific
        // notation from 10^7 upward, so the amount passed through a double.
        assertEquals("应付：¥3.0E10", Ui.texts(recharge.findViewById(R.id.tv_recharge_new_amount)).get(0));

        Ui.tap(recharge.findViewById(R.id.tv_activity_actionbar_right));
        Intent records = shadowOf(recharge).getNextStartedActivity();
        RechargeOrPutRecordActivity screen = Robolectric.buildActivity(RechargeOrPutRecordActivity.class, records).setup().get();
        // The records screen opened from here asks the server with payType "1".
        assertEquals("1", request("/consumer/v340/queryRechargeInfoByUserId").params.get("payType").get(0));
        RecyclerView rows = screen.findViewById(R.id.rv_rechargerecord_list);
        waitFor(() -> Ui.texts(rows).contains("200.0元"));
        assertTrue(Ui.texts(rows).contains("充值成功"));

        // The withdrawal records share the screen (the withdrawal progress screen opens them).
        android.os.Bundle put = new android.os.Bundle();
        // A false type flag switches the same records screen to withdrawals.
        put.putBoolean("type", false);
        RechargeOrPutRecordActivity withdrawals = Robolectric.buildActivity(RechargeOrPutRecordActivity.class,
                new Intent().putExtras(put)).setup().get();
        RecyclerView putRows = withdrawals.findViewById(R.id.rv_rechargerecord_list);
        waitFor(() -> Ui.texts(putRows).contains("审核中"));
        assertTrue(Ui.texts(putRows).contains("提现成功"));
    }

    @Test
    public void weChatsAnswerComesBackThroughItsEntryScreen() throws Exception {
        signIn();
        NewRechargeActivity recharge = Robolectric.setupActivity(NewRechargeActivity.class);
        // WeChat answers through WXPayEntryActivity; the SDK hands it the result. A cancel only shows a toast.
        WXPayEntryActivity cancelled = Robolectric.setupActivity(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        // -2 is the WeChat SDK's user-cancel code. The cancel closes only the entry screen and
        // leaves the recharge screen open.
        resp.errCode = -2;
        cancelled.onResp(resp);
        waitFor(() -> "支付失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cancelled.isFinishing());
        assertTrue(!recharge.isFinishing());

        // Paid: the recharge screen hears of it and closes.
        WXPayEntryActivity paid = Robolectric.setupActivity(WXPayEntryActivity.class);
        // The same response object is reused with errCode 0, the SDK's success code.
        resp.errCode = 0;
        paid.onResp(resp);
        // No wait is used here, so the success must reach the recharge screen and close it within
        // onResp itself.
        assertTrue(recharge.isFinishing());
    }
}
