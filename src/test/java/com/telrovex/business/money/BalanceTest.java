/*
 * Checks the balance details screen: its records, its withdrawable amount, and the two screens it
 * opens. The test signs in and waits for a record number to appear, then checks one credit and one
 * debit amount. Finally it taps a record's order number and the withdraw button, and checks which
 * screen each one starts.
 */
package com.telrovex.business.money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.BalanceDetailsActivity;
import com.telrovex.business.ui.activity.OrderDetailActivity;
import com.telrovex.business.ui.activity.OrderWithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BalanceTest extends ApiTestCase {

    @Test
    public void showsTheWithdrawableBalanceAndItsRecords() throws Exception {
        signIn();
        BalanceDetailsActivity balance = Robolectric.setupActivity(BalanceDetailsActivity.class);
        RecyclerView list = balance.findViewById(R.id.balanceRecyclerView);
        waitFor(() -> Ui.texts(list).contains("单号：20261216093015001"));
        assertTrue(Ui.texts(list).contains("+￥128.0"));
        assertTrue(Ui.texts(list).contains("-￥300.0"));
        // The records query asks for logType 2.
        assertEquals("2", request("/consumer/v340/queryBalanceLogInfoPage").params.get("logType").get(0));
        // mTvPutForward shows the withdrawable amount, 1268.46, the same figure
        // MarketingPlugInTest expects as cash revenue.
        waitFor(() -> Ui.texts(balance.findViewById(R.id.mTvPutForward)).contains("1268.46"));

        // A record's number opens its order; the withdraw button opens the withdrawable orders.
        Ui.tap(Ui.row(list, 1).findViewById(R.id.orderNum));
        // Row 1's orderNum passes that record's number to the order screen as the orderNo extra.
        Intent order = shadowOf(balance).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("20261215180211002", order.getStringExtra("orderNo"));
        Ui.tap(balance.findViewById(R.id.toBalance));
        assertEquals(OrderWithdrawalActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
    }
}
