/*
 * Covers the payment-records screens and the store payment code. The records test loads today's
 * records for store 1001, loads page 2, and refreshes back to page 1. It then opens the date-range
 * screen from a day's query button and searches from the first of the current month to today. The
 * code test starts the code screen with the store's name and id. The helper sent reads a parameter
 * of the newest records request, so each wait can tie a pull or a search to the page or dates it
 * sent.
 */
package com.telrovex.business.money;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.GatheringActivity;
import com.telrovex.business.ui.activity.GatheringCodeActivity;
import com.telrovex.business.ui.activity.NewGatheringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GatheringTest extends ApiTestCase {

    @Test
    public void todaysRecordsLoadMoreRefreshAndADateRange() throws Exception {
        signIn();
        // The mine tab opens the records with the store id under "id".
        NewGatheringActivity today = Robolectric.buildActivity(NewGatheringActivity.class,
                new Intent().putExtra("id", "1001")).setup().get();
        RecyclerView list = today.findViewById(R.id.rv_gathering_list);
        waitFor(() -> Ui.texts(list).contains("扫码收款-顾客8812"));
        // The id extra is sent as userId.
        assertEquals("1001", request("/pay/queryStorePayInfoByStoreId").params.get("userId").get(0));
        assertTrue(Ui.texts(list).contains("356.5"));
        assertTrue(Ui.texts(list).contains("2026-12-15"));

        // Loading more asks for page 2; its row joins the day already shown.
        Ui.pull(today.findViewById(R.id.srl_gathering_refresh), false);
        waitFor(() -> "2".equals(sent("start")));
        waitFor(() -> Ui.texts(list).contains("扫码收款-顾客1093"));
        // After loading more there are three list items: the new row joins the day already shown
        // instead of starting a new one.
        assertEquals(3, list.getAdapter().getItemCount());

        Ui.pull(today.findViewById(R.id.srl_gathering_refresh), true);
        waitFor(() -> "1".equals(sent("start")));
        // The refresh brings back page 1 only, so customer 1093 must be gone while 8812 remains.
        waitFor(() -> !Ui.texts(list).contains("扫码收款-顾客1093") && Ui.texts(list).contains("扫码收款-顾客8812"));

        // The query button of the first day opens the date-range screen.
        Ui.tap(Ui.row(list, 1).findViewById(R.id.tv_gathering_query));
        // Row 1 holds the first day's query button, and the intent it starts targets
        // GatheringActivity.
        Intent query = shadowOf(today).getNextStartedActivity();
        assertEquals(GatheringActivity.class.getName(), query.getComponent().getClassName());
        GatheringActivity range = Robolectric.buildActivity(GatheringActivity.class, query).setup().get();
        // The start date: the picker opens on today; the user turns the day wheel to the 1st.
        Ui.tap(range.findViewById(R.id.startTime));
        // The picker's decor view is kept so the submit button can be found by its tag.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Wheel 2 is the day wheel, and setValue(1) picks the first day of the month.
        Ui.wheels(ShadowDialog.getLatestDialog()).get(2).setValue(1);
        Ui.tap(picker.findViewWithTag("submit"));
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // substring(0, 8) keeps the year, the month and their dashes from yyyy-MM-dd, so the
        // expected start is the 01 of this month and the end stays today.
        String first = day.substring(0, 8) + "01";
        assertEquals(first, Ui.texts(range.findViewById(R.id.startTime)).get(0));
        Ui.tap(range.findViewById(R.id.searchData));
        // The search sends the start as seachDate and today as endDate.
        waitFor(() -> first.equals(sent("seachDate")) && day.equals(sent("endDate")));
        RecyclerView found = range.findViewById(R.id.rv_gathering_list);
        // The range result shows its date span along with a record from within it.
        waitFor(() -> Ui.texts(found).contains("2026-12-01至2026-12-10"));
        assertTrue(Ui.texts(found).contains("扫码收款-顾客3377"));
    }

    @Test
    public void theStoresPaymentCode() throws Exception {
        signIn();
        // The mine tab hands over the store's name and id.
        Bundle store = new Bundle();
        store.putString("trueName", "鲜果小铺");
        store.putString("userId", "1001");
        GatheringCodeActivity code = Robolectric.buildActivity(GatheringCodeActivity.class, new Intent().putExtras(store)).setup().get();
        // The trueName extra appears among the screen's texts.
        assertTrue(Ui.texts(code.getWindow().getDecorView()).contains("鲜果小铺"));
        // The userId extra is the value the code request sends.
        assertEquals("1001", request("/share/getStorePayQrCode").params.get("userId").get(0));
    }

    /** A parameter of the last payment-records request, or null. */
    private static String sent(String name) {
        // request gives the newest payment-records request, and a parameter it lacks yields null
        // instead of failing on get(0).
        List<String> values = request("/pay/queryStorePayInfoByStoreId").params.get(name);
        return values == null ? null : values.get(0);
    }
}
