package com.telrovex.business.money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.entity.OrderWithdrawal;
import com.telrovex.business.ui.activity.OrderWithDetailActivity;
import com.telrovex.business.ui.activity.OrderWithdrawalLogActivity;
import com.telrovex.business.ui.activity.PutForwardActivity;
import com.telrovex.business.ui.activity.ScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest extends ApiTestCase {

    @Test
    public void withdrawsThePickedOrdersWithTheFeeShown() throws Exception {
        signIn();
        // What the withdrawable-orders screen hands over: the picked orders, their sum and the fee rule.
        ArrayList<OrderWithdrawal> picked = new ArrayList<>();
        picked.add(order("D20261214001", 128.2));
        picked.add(order("D20261215003", 250.0));
        PutForwardActivity form = Robolectric.buildActivity(PutForwardActivity.class, new Intent()
                .putExtra("Allmoney", 378.2).putExtra("Withdrawalslist", picked)
                .putExtra("mCashFee", 0.0).putExtra("mCashRate", 0.6)).setup().get();
        EditText name = form.findViewById(R.id.et_putforward_name);
        waitFor(() -> "李明".equals(name.getText().toString()));
        waitFor(() -> Screen.texts(form.findViewById(R.id.wext)).contains("提现到支付宝（李*）"));
        List<String> shown = Screen.texts(form.getWindow().getDecorView());
        assertTrue(shown.contains("378.2"));
        assertTrue(shown.contains("共2笔订单，手续费2.27元，实际到账375.93元"));
        assertTrue(shown.contains("提现到招商银行"));

        form.findViewById(R.id.tv_putforward_submit).performClick();
        String sent = request("/withrecord/businessWithdraw").params.get("businessWithdrawal").get(0);
        assertTrue(sent, sent.contains("\"orderNo\":\"D20261214001\"") && sent.contains("\"orderNo\":\"D20261215003\"")
                && sent.contains("\"sumMoney\":378.2") && sent.contains("\"withSrc\":1"));
        waitFor(() -> form.isFinishing());
        assertEquals(ScheduleActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordsAndOneRecordsDetail() throws Exception {
        signIn();
        OrderWithdrawalLogActivity log = Robolectric.setupActivity(OrderWithdrawalLogActivity.class);
        RecyclerView list = log.findViewById(R.id.logList);
        waitFor(() -> Screen.texts(list).contains("审核中"));
        assertTrue(Screen.texts(list).contains("378.2元"));

        Screen.row(list, 0).performClick();
        Intent detail = shadowOf(log).getNextStartedActivity();
        OrderWithDetailActivity screen = Robolectric.buildActivity(OrderWithDetailActivity.class, detail).setup().get();
        List<String> shown = Screen.texts(screen.getWindow().getDecorView());
        assertTrue(shown.contains("提现流水号：W202612150001"));
        assertTrue(shown.contains("TRX88120001"));
        assertTrue(shown.contains("2.27元"));
        assertTrue(shown.contains("D20261212001"));
        assertTrue(shown.contains("200.0元"));
    }

    private static OrderWithdrawal order(String no, double money) {
        OrderWithdrawal order = new OrderWithdrawal();
        order.setNo(no);
        order.setType(1);
        order.setMoney(money);
        order.setCreateTime(1797220000000L);
        return order;
    }
}
