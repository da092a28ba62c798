/*
 * Hosts the order tab fragment in a bare FragmentActivity and checks its pager of per-state lists
 * against the stub server. Setup commits the fragment between create and start. The helpers read
 * tab titles from the tab strip's first child and read each page's view through the pager adapter.
 * Tests cover the counts shown in the titles, load-more paging, and opening an order or a bill.
 * They also check the finished list's time text and the help page the tab launches.
 */
package com.telrovex.business.orders;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.BillDetailsByBillIdActivity;
import com.telrovex.business.ui.activity.OrderDetailActivity;
import com.telrovex.business.ui.activity.WeexWeb2Activity;
import com.telrovex.business.ui.fragment.NewOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderTabTest extends ApiTestCase {

    private FragmentActivity home;
    private View tab;

    @Before
    public void openTheOrderTab() throws Exception {
        signIn();
        // The home screen adds the order tab while it is being created, as its first page.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        home = controller.get();
        NewOrderFragment fragment = new NewOrderFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        controller.start().resume().visible();
        // Read after the activity is visible, so the fragment's view has already been created.
        tab = fragment.getView();
    }

    private TextView tabTitle(int position) {
        // The titles are the children of the first child of orderTab, one TextView per page
        // position.
        return (TextView) ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.orderTab)).getChildAt(0)).getChildAt(position);
    }

    private View page(int position) {
        // Reads the view straight from the fragment the adapter returns, so a page is only read
        // after its tab has been shown or selected.
        return ((FragmentPagerAdapter) ((ViewPager) tab.findViewById(R.id.orderViewPager)).getAdapter()).getItem(position).getView();
    }

    @Test
    public void countsEachStateListsNewOrdersLoadsMoreAndOpensOne() {
        // The first title counts four new orders, while the first page shows only three rows until
        // load-more brings in the fourth.
        waitFor(() -> tabTitle(0).getText().toString().equals("新订单(4)"));
        assertEquals("已确认(1)", tabTitle(1).getText().toString());
        assertEquals("退货退款(1)", tabTitle(4).getText().toString());

        RecyclerView list = page(0).findViewById(R.id.orderRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("黄焖鸡米饭", Ui.text(Ui.row(list, 0), R.id.tv_item_order_name));
        // The pull triggers load-more here: afterwards the list grows to four rows, and the latest
        // list request carries start 2.
        Ui.pull(page(0).findViewById(R.id.RefreshLayout), false);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("2", request("/order/queryOrderInfoByUserId").params.get("start").get(0));
        assertEquals("牛肉面", Ui.text(Ui.row(list, 3), R.id.tv_item_order_name));

        // Tapping the first new order must start the detail screen with its number in the orderNo
        // extra.
        Ui.tap(Ui.row(list, 0));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SB1001", detail.getStringExtra("orderNo"));

        Ui.tap(tabTitle(1));
        RecyclerView confirmed = page(1).findViewById(R.id.orderRecyclerView);
        // As with the bills, the page's own load and the tab's reload may both add their rows.
        waitFor(() -> ((BaseQuickAdapter) confirmed.getAdapter()).getData().size() >= 1);
        assertEquals("麻辣香锅", Ui.text(Ui.row(confirmed, 0), R.id.tv_item_order_name));

        Ui.tap(tabTitle(2));
        RecyclerView finished = page(2).findViewById(R.id.orderRecyclerView);
        // As on the other pages, the test waits for at least the two finished orders rather than
        // an exact count.
        waitFor(() -> ((BaseQuickAdapter) finished.getAdapter()).getData().size() >= 2);
        // SB1005's finish time, as the list formats it in the device's time zone.
        assertEquals("完成时间 : " + new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(1765852800000L),
                Ui.text(Ui.row(finished, 0), R.id.tv_item_order_time));
    }

    @Test
    public void opensTheOrderFlowHelp() {
        Ui.tap(tab.findViewById(R.id.tv_order_help_explain));
        Intent help = shadowOf(home).getNextStartedActivity();
        // Builds the help screen from the captured intent; its WebView sits two levels inside
        // new_web, and the loaded URL is read through the shadow.
        WeexWeb2Activity page = Robolectric.buildActivity(WeexWeb2Activity.class, help).setup().get();
        assertEquals("订单流程说明", Ui.text(page, R.id.tv_activity_actionbar_title));
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.new_web)).getChildAt(0)).getChildAt(0);
        assertEquals("https://api.merchant-platform.example/html/order_help_explain.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void listsPaymentBillsAndOpensOne() {
        Ui.tap(tabTitle(3));
        RecyclerView bills = page(3).findViewById(R.id.orderRecyclerView);
        // Opening the page loads the bills, and selecting its tab loads them again; answers that
        // arrive together both add their rows, so the list holds the two bills at least.
        waitFor(() -> bills.getAdapter().getItemCount() >= 2);
        // Tapping the second bill must open bill details with BL2002 in the "no" extra.
        Ui.tap(Ui.row(bills, 1));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(BillDetailsByBillIdActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("BL2002", detail.getStringExtra("no"));
    }
}
