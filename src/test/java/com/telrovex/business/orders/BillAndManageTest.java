package com.telrovex.business.orders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.BillDetailsByBillIdActivity;
import com.telrovex.business.ui.activity.OrderBuyDetailActivity;
import com.telrovex.business.ui.activity.OrderManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BillAndManageTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @Test
    public void showsABillByItsNumber() {
        BillDetailsByBillIdActivity bill = Ui.open(BillDetailsByBillIdActivity.class, Ui.extra("no", "BL2001"));
        waitFor(() -> Ui.text(bill, R.id.no).equals("BL2001"));
        assertEquals("张先生", Ui.text(bill, R.id.tv_payUserName));
        assertEquals("微信", Ui.text(bill, R.id.payType));
        assertEquals("￥58.0", Ui.text(bill, R.id.actualPayment));
        assertEquals("5%", Ui.text(bill, R.id.tv_orderdetail_order_bonus_percent));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.tv_isPay_detail_1).getVisibility());

        OrderBuyDetailActivity byOrderNo = Ui.open(OrderBuyDetailActivity.class, Ui.extra("orderNo", "BL2002"));
        waitFor(() -> Ui.text(byOrderNo, R.id.no).equals("BL2002"));
        assertEquals("支付宝", Ui.text(byOrderNo, R.id.payType));
        assertEquals("￥20.0", Ui.text(byOrderNo, R.id.actualPayment));
    }

    @Test
    public void removesTheChosenFinishedOrders() {
        OrderManageActivity manage = Ui.open(OrderManageActivity.class, null);
        RecyclerView list = manage.findViewById(R.id.rv_order_manage_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        Ui.tap(Ui.row(list, 1));
        assertEquals("已选择(1)", Ui.text(manage, R.id.tv_activity_actionbar_title));

        Ui.tap(manage.findViewById(R.id.ll_order_manage_delete));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_sure));
        Map<String, List<String>> sent = request("/order/modifyOrderFlag").params;
        assertEquals("0", sent.get("orderFlag").get(0));
        assertEquals("SB1008,", sent.get("orderNos").get(0));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("堂食 A08桌", Ui.text(Ui.row(list, 0), R.id.tv_item_order_manage_name));
        assertEquals("已选择(0)", Ui.text(manage, R.id.tv_activity_actionbar_title));
    }
}
