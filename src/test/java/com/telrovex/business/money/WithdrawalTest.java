/*
 * Walks the order withdrawal flow from ticking finished orders, through the minimum-amount and fee
 * rule, to the withdrawal form. It then covers the form's bank card check and the submitted
 * request, followed by the records list and one record's detail. The form is built from the list
 * screen's recorded intent after the ticked rows are put back into it from the list adapter's
 * data. Submitting leads to the progress screen.
 */
package com.telrovex.business.money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.entity.OrderWithdrawal;
import com.telrovex.business.ui.activity.OrderWithDetailActivity;
import com.telrovex.business.ui.activity.OrderWithdrawalActivity;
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
    public void picksOrdersSeesTheSumAndFeeAndWithdraws() throws Exception {
        signIn();
        OrderWithdrawalActivity orders = Robolectric.setupActivity(OrderWithdrawalActivity.class);
        RecyclerView list = orders.findViewById(R.id.orderList);
        waitFor(() -> Ui.texts(list).contains("D20261215003"));
        // The fee-rule load has to reach the server, and the minimum it carries is what the label
        // below shows.
        request("/withrule/queryBusinessWithPoundage");
        TextView rule = orders.findViewById(R.id.withRule);
        waitFor(() -> "最低提现金额\n大于等于100.0元".equals(rule.getText().toString()));

        // One small order is below the minimum: the withdraw button stays hidden.
        Ui.tap(Ui.row(list, 1).findViewById(R.id.orderCheck));
        // Row 1 alone totals 58.1, below the 100.0 minimum, so the withdraw button hides and the
        // rule stays shown.
        assertEquals("合计58.1", Ui.texts(orders.findViewById(R.id.orderAllMoney)).get(0));
        assertEquals(View.GONE, orders.findViewById(R.id.withRuleYes).getVisibility());
        assertEquals(View.VISIBLE, rule.getVisibility());
        // Tapping row 1 again unticks it, which leaves rows 0 and 2, together 378.2.
        Ui.tap(Ui.row(list, 1).findViewById(R.id.orderCheck));
        Ui.tap(Ui.row(list, 0).findViewById(R.id.orderCheck));
        Ui.tap(Ui.row(list, 2).findViewById(R.id.orderCheck));
        assertEquals("合计378.2", Ui.texts(orders.findViewById(R.id.orderAllMoney)).get(0));
        Ui.tap(orders.findViewById(R.id.withRuleYes));
        Intent picked = shadowOf(orders).getNextStartedActivity();
        assertEquals(378.2, picked.getDoubleExtra("Allmoney", 0), 0.001);
        assertEquals(0.6, picked.getDoubleExtra("mCashRate", 0), 0.001);
        // A device parcels the extras when the form starts; Robolectric hands over the intent itself,
        // whose list the screen empties right after. So the ticked rows go back into it here.
        ArrayList<OrderWithdrawal> ticked = new ArrayList<>();
        // Only rows whose isChoose is set are copied, in list order.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((OrderWithdrawal) row).isChoose()) {
                ticked.add((OrderWithdrawal) row);
            }
        }
        picked.putExtra("Withdrawalslist", ticked);

        PutForwardActivity form = Robolectric.buildActivity(PutForwardActivity.class, picked).setup().get();
        EditText name = form.findViewById(R.id.et_putforward_name);
        // A server load fills in the payee name, so the test waits for it.
        waitFor(() -> "李明".equals(name.getText().toString()));
        // The Alipay label shows the name masked after its first character.
        waitFor(() -> Ui.texts(form.findViewById(R.id.wext)).contains("提现到支付宝（李*）"));
        List<String> shown = Ui.texts(form.getWindow().getDecorView());
        assertTrue(shown.contains("378.2"));
        // The shown numbers fit a fee of 0.6% of 378.2: that is 2.2692, rounded to 2.27, which
        // leaves 375.93 to arrive.
        assertTrue(shown.contains("共2笔订单，手续费2.27元，实际到账375.93元"));
        assertTrue(shown.contains("提现到招商银行"));

        // A card number whose check digit is wrong is refused, and nothing is sent.
        EditText card = form.findViewById(R.id.et_putforward_bankCard);
        // This number differs from the accepted one below only in its last digit.
        card.setText("6225880137706869");
        Ui.tap(form.findViewById(R.id.tv_putforward_submit));
        assertTrue(Ui.dialog().contains("银行卡号格式不正确！"));
        // The count of withdrawal requests is still 0, so the card check blocks the request before
        // it is sent.
        assertEquals(0, Ui.count("/withrecord/businessWithdraw"));
        card.setText("6225880137706868");
        Ui.tap(form.findViewById(R.id.tv_putforward_submit));
        String sent = request("/withrecord/businessWithdraw").params.get("businessWithdrawal").get(0);
        // The sent JSON must name both ticked orders, the 378.2 total and a withSrc of 1, and the
        // failure message shows the whole body.
        assertTrue(sent, sent.contains("\"orderNo\":\"D20261214001\"") && sent.contains("\"orderNo\":\"D20261215003\"")
                && sent.contains("\"sumMoney\":378.2") && sent.contains("\"withSrc\":1"));
        waitFor(() -> form.isFinishing());
        // After submitting, the form closes and opens the progress screen.
        assertEquals(ScheduleActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordsAndOneRecordsDetail() throws Exception {
        signIn();
        OrderWithdrawalLogActivity log = Robolectric.setupActivity(OrderWithdrawalLogActivity.class);
        RecyclerView list = log.findViewById(R.id.logList);
        waitFor(() -> Ui.texts(list).contains("审核中"));
        assertTrue(Ui.texts(list).contains("378.2元"));

        // Tapping the first record records the intent that the detail screen is built from.
        Ui.tap(Ui.row(list, 0));
        Intent detail = shadowOf(log).getNextStartedActivity();
        OrderWithDetailActivity screen = Robolectric.buildActivity(OrderWithDetailActivity.class, detail).setup().get();
        List<String> shown = Ui.texts(screen.getWindow().getDecorView());
        assertTrue(shown.contains("提现流水号：W202612150001"));
        assertTrue(shown.contains("TRX88120001"));
        // The detail repeats the 2.27 fee seen on the form and lists the orders behind the record
        // with their amounts.
        assertTrue(shown.contains("2.27元"));
        assertTrue(shown.contains("D20261212001"));
        assertTrue(shown.contains("200.0元"));
    }
}
