/*
 * Checks the marketing plug-in grid and the marketing totals screen. The first test maps each of
 * the six tiles, in grid order, to the screen it must start. The second test signs in and waits
 * for the totals to load.
 */
package com.telrovex.business.marketing;

import android.support.v7.widget.RecyclerView;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.ConsumptionRedEnvelopeActivity;
import com.telrovex.business.ui.activity.DailySpecialActivity;
import com.telrovex.business.ui.activity.DiscountGoodsActivity;
import com.telrovex.business.ui.activity.LessDeliveryFeeActivity;
import com.telrovex.business.ui.activity.MarketingActivity;
import com.telrovex.business.ui.activity.MarketingPlugInActivity;
import com.telrovex.business.ui.activity.NewCustomerReductionActivity;
import com.telrovex.business.ui.activity.ShopFullReductionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketingPlugInTest extends ApiTestCase {

    @Test
    public void eachTileOpensItsSetupScreen() {
        MarketingPlugInActivity activity = Robolectric.setupActivity(MarketingPlugInActivity.class);
        RecyclerView grid = activity.findViewById(R.id.plugInList);
        // The array order must match the tile order in plugInList: entry i is the screen that tile
        // i opens.
        Class<?>[] screens = {ConsumptionRedEnvelopeActivity.class, LessDeliveryFeeActivity.class, ShopFullReductionActivity.class,
                NewCustomerReductionActivity.class, DailySpecialActivity.class, DiscountGoodsActivity.class};
        assertEquals(6, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own tap.
            Ui.tap(Ui.row(grid, i));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void marketingTotalsShowSalesAndWithdrawable() throws Exception {
        // Only this test signs in; the tile test runs without a session.
        signIn();
        MarketingActivity totals = Robolectric.setupActivity(MarketingActivity.class);
        // The wait is keyed on the cash revenue, 1268.46, the same figure BalanceTest expects as
        // the withdrawable amount, and the sales total is read once that has appeared.
        waitFor(() -> "1268.46".equals(Ui.text(totals, R.id.tvCashRevenue)));
        assertEquals("5826.30", Ui.text(totals, R.id.tvBuyTotalMoney));
    }
}
