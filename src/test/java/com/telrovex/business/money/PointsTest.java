/*
 * Drives the points and marketing-balance screens against the test server behind ApiTestCase. It
 * reads the rendered text through Ui and polls with waitFor, because the loads finish
 * asynchronously. The first test checks the points totals, then checks that the expense total
 * opens the income/expense pager on its second page. It then counts the income requests the server
 * recorded, to show that going back to the first page fetches that page again. The second test
 * checks the marketing-balance rows, and checks that the recharge link asks the recharge screen
 * for its balance mode.
 */
package com.telrovex.business.money;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.BudgetActivity;
import com.telrovex.business.ui.activity.NewRechargeActivity;
import com.telrovex.business.ui.activity.SaleMoneyActivity;
import com.telrovex.business.ui.activity.VoucherDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointsTest extends ApiTestCase {

    @Test
    public void balanceTotalsAndTheIncomeAndExpenseTabs() throws Exception {
        signIn();
        VoucherDetailsActivity points = Robolectric.setupActivity(VoucherDetailsActivity.class);
        RecyclerView list = points.findViewById(R.id.balanceRecyclerView);
        waitFor(() -> Ui.texts(list).contains("顾客消费返积分"));
        assertTrue(Ui.texts(list).contains("+1000"));
        assertTrue(Ui.texts(list).contains("-200"));
        // The three totals agree: 1060 came in and 200 went out, which leaves 860.
        waitFor(() -> Ui.texts(points.findViewById(R.id.getMoney)).contains("1060"));
        assertTrue(Ui.texts(points.findViewById(R.id.comeMoney)).contains("200"));
        assertTrue(Ui.texts(points.findViewById(R.id.nowInteger)).contains("860"));

        // The expense total opens the details on the expense tab.
        Ui.tap(points.findViewById(R.id.tvBudget2));
        // The tap only records the intent it started, so the pager screen is built from that
        // intent and its extras choose the starting page.
        Intent tabs = shadowOf(points).getNextStartedActivity();
        BudgetActivity budget = Robolectric.buildActivity(BudgetActivity.class, tabs).setup().get();
        ViewPager pager = budget.findViewById(R.id.goodsViewpager);
        // Page 1 is the expense tab, so this shows the tapped total selected it.
        assertEquals(1, pager.getCurrentItem());
        // Both tabs load: income (type 0) and expense (type 1).
        waitFor(() -> Ui.texts(pager).contains("转账给联盟门店") && Ui.texts(pager).contains("顾客消费返积分"));

        // Going back to the income tab loads it again.
        long loads = incomeLoads();
        pager.setCurrentItem(0);
        waitFor(() -> incomeLoads() == loads + 1);
    }

    /**
     * Counts each recorded request to the assets path whose first type value is "0". The
     * containsKey check keeps a request with no type from failing on get(0).
     */
    private static long incomeLoads() {
        return server.requests().stream().filter(hit -> hit.path.endsWith("/queryMyNotYetAssets")
                && hit.params.containsKey("type") && hit.params.get("type").get(0).equals("0")).count();
    }

    @Test
    public void marketingAmountRecords() throws Exception {
        signIn();
        SaleMoneyActivity sale = Robolectric.setupActivity(SaleMoneyActivity.class);
        RecyclerView list = sale.findViewById(R.id.orderList);
        waitFor(() -> Ui.texts(list).contains("营销余额充值"));
        assertTrue(Ui.texts(list).contains("+￥200.0"));
        assertTrue(Ui.texts(list).contains("外单消费"));
        assertTrue(Ui.texts(list).contains("-￥12.5"));
        waitFor(() -> Ui.texts(sale.findViewById(R.id.tv_balance)).contains("86.50"));

        Ui.tap(sale.findViewById(R.id.tv_recharge));
        Intent recharge = shadowOf(sale).getNextStartedActivity();
        assertEquals(NewRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The default passed here is 0, so the assertion fails when the extra is missing instead
        // of passing on a default.
        assertEquals(1, recharge.getIntExtra("intputType", 0));
    }
}
