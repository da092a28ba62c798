package com.telrovex.business.orders;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.OtherOrderActivity;
import com.telrovex.business.ui.activity.OtherOrderDetailsActivity;
import com.telrovex.business.util.AesEncryptUtils;
import com.telrovex.business.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExternalOrderTest extends ApiTestCase {

    private OtherOrderActivity screen;
    private RecyclerView list;

    @Before
    public void openTheList() throws Exception {
        signIn();
        screen = Ui.open(OtherOrderActivity.class, null);
        list = screen.findViewById(R.id.otherList);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void cancelsAWaitingOrderAndShowsTheRiderOfAnother() {
        assertEquals("等待骑手接单", Ui.text(Ui.row(list, 0), R.id.orderStatus));
        assertEquals("配送中", Ui.text(Ui.row(list, 1), R.id.orderStatus));
        Ui.tap(Ui.row(list, 0).findViewById(R.id.cancelOrder));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_sure));
        JSONObject cancel = JSON.parseObject(request("/aes/aesEncryption").body);
        assertEquals("WD3001", cancel.getString("orderNo"));
        assertEquals(6, (int) cancel.getInteger("type"));
        assertEquals("Qk1xTnZ2WjNrV0QzMDAxLTMtNg==", request("/cancelExternalOrder").params.get("data").get(0));
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));

        waitFor(() -> list.getAdapter().getItemCount() == 3);
        Ui.tap(Ui.row(list, 1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("WD3002", next.getStringExtra("foreignOrderNo"));
        OtherOrderDetailsActivity detail = Robolectric.buildActivity(OtherOrderDetailsActivity.class, next).setup().get();
        waitFor(() -> Ui.text(detail, R.id.foreignOrderNo).equals("WD3002"));
        assertEquals("王师傅", Ui.text(detail, R.id.riderName));
        assertEquals("9.50元", Ui.text(detail, R.id.deliverMoney));
        Ui.tap(detail.findViewById(R.id.copyRiderMesssage));
        Dialog copy = ShadowDialog.getLatestDialog();
        Ui.tap(Ui.row(copy.findViewById(R.id.chooseList), 2));
        Ui.tap(copy.findViewById(R.id.yesCopy));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("王师傅-13700001111", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sendsAnOrderToARiderEncrypted() throws Exception {
        Ui.tap(screen.findViewById(R.id.ly_call_rider));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ry_price) != null);
        Dialog price = ShadowDialog.getLatestDialog();
        assertEquals("当前营销余额:￥86.5", Ui.text(price.findViewById(R.id.moneyText), R.id.moneyText));
        Ui.tap(price.findViewById(R.id.noOrderSure));
        assertEquals("请选择或填写外单价格", ShadowToast.getTextOfLatestToast());

        Ui.tap(screen.findViewById(R.id.ly_call_rider));
        waitFor(() -> ShadowDialog.getLatestDialog() != price && ShadowDialog.getLatestDialog().findViewById(R.id.ry_price) != null);
        Dialog again = ShadowDialog.getLatestDialog();
        RecyclerView prices = again.findViewById(R.id.ry_price);
        Ui.tap(Ui.row(prices, 2));
        Ui.tap(again.findViewById(R.id.noOrderSure));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_sure));

        // The session key goes out RSA-encrypted; the order itself AES-encrypted with the key the platform answered.
        String rsaKey = request("/order/queryAESKey").params.get("data").get(0);
        assertEquals(128, Base64.decode(rsaKey).length);
        assertFalse(rsaKey.contains("rsa-session-1001"));
        String sealed = JSON.parseObject(request("/foreignOrder/addForeignOrderToRunning").body).getString("");
        JSONObject order = JSON.parseObject(AesEncryptUtils.aesDecryptByBytes(Base64.decode(sealed), "k8Fq2Lw9Xz4Tn1Vb"));
        assertEquals("1001", order.getString("storeId"));
        assertEquals(22.0, order.getDouble("deliverMoney"), 0);
        waitFor(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
