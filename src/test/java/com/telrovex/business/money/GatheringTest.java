package com.telrovex.business.money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.GatheringActivity;
import com.telrovex.business.ui.activity.NewGatheringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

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
        waitFor(() -> Screen.texts(list).contains("扫码收款-顾客8812"));
        assertEquals("1001", request("/pay/queryStorePayInfoByStoreId").params.get("userId").get(0));
        assertTrue(Screen.texts(list).contains("356.5"));
        assertTrue(Screen.texts(list).contains("2026-12-15"));

        // Loading more asks for page 2; its row joins the day already shown.
        Screen.pull(today.findViewById(R.id.srl_gathering_refresh), false);
        assertEquals("2", request("/pay/queryStorePayInfoByStoreId").params.get("start").get(0));
        waitFor(() -> Screen.texts(list).contains("扫码收款-顾客1093"));
        assertEquals(3, list.getAdapter().getItemCount());

        Screen.pull(today.findViewById(R.id.srl_gathering_refresh), true);
        assertEquals("1", request("/pay/queryStorePayInfoByStoreId").params.get("start").get(0));
        waitFor(() -> !Screen.texts(list).contains("扫码收款-顾客1093") && Screen.texts(list).contains("扫码收款-顾客8812"));

        // The query button of the first day opens the date-range screen.
        Screen.row(list, 1).findViewById(R.id.tv_gathering_query).performClick();
        Intent query = shadowOf(today).getNextStartedActivity();
        assertEquals(GatheringActivity.class.getName(), query.getComponent().getClassName());
        GatheringActivity range = Robolectric.buildActivity(GatheringActivity.class, query).setup().get();
        range.findViewById(R.id.searchData).performClick();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(day, request("/pay/queryStorePayInfoByStoreId").params.get("seachDate").get(0));
        RecyclerView found = range.findViewById(R.id.rv_gathering_list);
        waitFor(() -> Screen.texts(found).contains("2026-12-01至2026-12-10"));
        assertTrue(Screen.texts(found).contains("扫码收款-顾客3377"));
    }
}
