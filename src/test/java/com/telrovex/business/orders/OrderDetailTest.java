package com.telrovex.business.orders;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    private static OrderDetailActivity open(String orderNo) {
        OrderDetailActivity activity = Ui.open(OrderDetailActivity.class, Ui.extra("orderNo", orderNo));
        waitFor(() -> Ui.text(activity, R.id.tv_orderdetail_no).equals(orderNo) || Ui.text(activity, R.id.tv_name).length() > 0
                || activity.findViewById(R.id.llOrder2).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void showsANewDeliveryOrderAndAcceptsIt() {
        OrderDetailActivity activity = open("SB1001");
        assertEquals("待配送", Ui.text(activity, R.id.tv_orderdetail_status));
        assertEquals("商家配送", Ui.text(activity, R.id.tv_orderdetail_post_type));
        assertEquals("李女士", Ui.text(activity, R.id.tv_orderdetail_name));
        assertEquals("13912345678", Ui.text(activity, R.id.tv_orderdetail_mobile));
        assertEquals("￥43", Ui.text(activity, R.id.tv_orderdetail_goods_money));
        RecyclerView goods = activity.findViewById(R.id.rv_orderdetail_list);
        assertEquals("黄焖鸡米饭", Ui.text(Ui.row(goods, 0), R.id.tv_item_buy_name));
        assertEquals("已选：大份+微辣", Ui.text(Ui.row(goods, 0), R.id.tv_item_buy_type));
        assertEquals("可乐", Ui.text(Ui.row(goods, 1), R.id.tv_item_buy_name));

        assertEquals("确认配送", Ui.text(activity, R.id.tv_orderdetail_sure));
        Ui.tap(activity.findViewById(R.id.tv_orderdetail_sure));
        Map<String, List<String>> sent = request("/order/modifyOrderStateInfo").params;
        assertEquals("1", sent.get("orderState").get(0));
        assertEquals("SB1001", sent.get("orderNo").get(0));
    }

    @Test
    public void completesAConfirmedOrderScannedAtTheCounter() {
        Bundle scanned = Ui.extra("orderNo", "SB1002");
        scanned.putBoolean("scanning", true);
        OrderDetailActivity activity = Ui.open(OrderDetailActivity.class, scanned);
        waitFor(() -> Ui.text(activity, R.id.tv_orderdetail_no).equals("SB1002"));
        assertEquals("等待骑手接单", Ui.text(activity, R.id.tv_orderdetail_status));
        assertEquals("确认消费", Ui.text(activity, R.id.tv_orderdetail_sure));
        Ui.tap(activity.findViewById(R.id.tv_orderdetail_sure));
        assertEquals("2", request("/order/modifyOrderStateInfo").params.get("orderState").get(0));
    }

    @Test
    public void refusingAnAppointmentNeedsAReason() {
        OrderDetailActivity activity = open("SB1004");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_orderdetail_sure2).getVisibility());
        long refusals = Ui.count(server, "/refuseToOrder");
        Ui.tap(activity.findViewById(R.id.tv_orderdetail_sure2));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("请选择拒绝订单原因！", Ui.text(tip.getWindow().getDecorView(), R.id.tv_layout_tip_content));
        tip.dismiss();
        assertEquals(refusals, Ui.count(server, "/refuseToOrder"));

        Ui.tap(activity.findViewById(R.id.rtype2));
        Ui.tap(activity.findViewById(R.id.tv_orderdetail_sure2));
        Map<String, List<String>> sent = request("/order/refuseToOrder").params;
        assertEquals("SB1004", sent.get("orderNo").get(0));
        assertEquals("2", sent.get("type").get(0));
    }

    @Test
    public void refusesARefundWithAReason() {
        OrderDetailActivity activity = open("SB1003");
        waitFor(() -> Ui.text(activity, R.id.returnText).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.canelOrderLy).getVisibility());
        assertEquals("退货待确认", Ui.text(activity, R.id.tv_orderdetail_status));
        assertEquals("退货原因：奶茶洒了", Ui.text(activity, R.id.returnText));

        Ui.tap(activity.findViewById(R.id.noOrder));
        ((EditText) activity.findViewById(R.id.ReturnRemark)).setText("商品已送达且完好");
        Ui.tap(activity.findViewById(R.id.yesOrder2));
        Map<String, List<String>> sent = request("/returnOrder/examineReturnOrder").params;
        assertEquals("0", sent.get("returnStatus").get(0));
        assertEquals("R3001", sent.get("returnId").get(0));
        assertEquals("商品已送达且完好", sent.get("userAuditRemark").get(0));
    }
}
