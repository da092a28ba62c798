/*
 * Opens the statistics activity after signIn for each test and checks the tab menu and pager stay
 * in step. It also checks each of the five fragments loads, switches period and redraws its chart,
 * judged by what the views show and by the parameters the StubServer records. Fragments are found
 * among the activity's support fragments by type. List rows are forced into existence by measuring
 * and laying out the RecyclerView, and chart values are read back from the LineChart's data sets.
 * Most checks poll with waitFor until the answer has been bound.
 */
package com.telrovex.business.stats;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.BusinessStatisticsActivity;
import com.telrovex.business.ui.activity.StoreEvaluateActivity;
import com.telrovex.business.ui.businessstatisticsfragment.AllBusinessStatisticsFragment;
import com.telrovex.business.ui.businessstatisticsfragment.CommodityFragment;
import com.telrovex.business.ui.businessstatisticsfragment.DoBusinessFragment;
import com.telrovex.business.ui.businessstatisticsfragment.FlowFragment;
import com.telrovex.business.ui.businessstatisticsfragment.ServiceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;


import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The store statistics screen as the mine tab opens it (no extras): its menu and its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class BusinessStatisticsTest extends ApiTestCase {

    /**
     * Rebuilt before every test, so no tab or period choice carries over between tests.
     */
    private BusinessStatisticsActivity activity;

    @Before
    public void open() throws Exception {
        signIn();
        activity = Robolectric.setupActivity(BusinessStatisticsActivity.class);
    }

    @Test
    public void menuSwitchesBetweenTheFiveTabs() {
        RecyclerView menu = activity.findViewById(R.id.meunList);
        ViewPager pager = activity.findViewById(R.id.businessStatisticsViewPager);
        assertEquals(5, menu.getAdapter().getItemCount());
        // Clicking a menu row moves the pager, and moving the pager moves the highlight; both
        // directions are checked, with the current row's meunView visible and the previous one
        // invisible.
        row(menu, 3).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, row(menu, 3).findViewById(R.id.meunView).getVisibility());
        assertEquals(View.INVISIBLE, row(menu, 0).findViewById(R.id.meunView).getVisibility());
        pager.setCurrentItem(4);
        assertEquals("商品", text(row(menu, 4), R.id.meunName));
        assertEquals(View.VISIBLE, row(menu, 4).findViewById(R.id.meunView).getVisibility());
        assertEquals(View.INVISIBLE, row(menu, 3).findViewById(R.id.meunView).getVisibility());
    }

    @Test
    public void todayShowsTakingsOrdersAndTheirChart() {
        View page = page(AllBusinessStatisticsFragment.class);
        RecyclerView tiles = page.findViewById(R.id.todayRealList);
        // Four tiles means the today answer has been bound; the first tile's value is also the
        // last point of chart set 0.
        waitFor(() -> tiles.getAdapter().getItemCount() == 4);
        assertEquals("1001", param("getStoreBusinessLiveDataForToday", "storeId"));
        assertEquals("1286.5", text(row(tiles, 0), R.id.value));
        assertEquals("1520.8", text(row(tiles, 1), R.id.value));
        assertEquals("46", text(row(tiles, 2), R.id.value));
        assertEquals("12.5%", text(row(tiles, 3), R.id.value));
        assertEquals("186.5", text(page, R.id.upDownShowTv));
        assertEquals(1286.5f, last(page, 0), 0.01f);

        // Choosing a tile changes the charted type and the difference line; for the third tile the
        // difference shows the flat label instead of a number.
        row(tiles, 1).performClick();
        assertEquals("营业额", text(page, R.id.typeName));
        assertEquals("-100.0", text(page, R.id.upDownShowTv));
        assertEquals(1600f, last(page, 1), 0.01f);
        row(tiles, 2).performClick();
        assertEquals("持平", text(page, R.id.upDownShowTv));
    }

    @Test
    public void trendFollowsTheChosenPeriod() {
        View page = page(DoBusinessFragment.class);
        RecyclerView tiles = page.findViewById(R.id.todayRealList);
        // The trend view loads with range 5 and two chart sets; a shorter period reloads it with
        // one set of seven points.
        waitFor(() -> tiles.getAdapter().getItemCount() == 6);
        assertEquals("5", param("getStoreBusinessTrendData", "range"));
        assertEquals("2310.4", text(row(tiles, 0), R.id.value));
        assertEquals("42.5", text(row(tiles, 5), R.id.value));
        assertEquals(2, chart(page).getDataSetCount());
        row(tiles, 1).performClick();
        assertEquals("营业额", text(page, R.id.typeName));
        assertEquals("-180.0", text(page, R.id.upDownShowTv));

        row(page.findViewById(R.id.chooseList), 1).performClick();
        // Waiting for a new tile value makes sure the reloaded answer is bound before the period
        // label and chart are read.
        waitFor(() -> "18320".equals(text(row(tiles, 1), R.id.value)));
        assertEquals("2", param("getStoreBusinessTrendData", "range"));
        assertEquals("近7天", text(page, R.id.yes2LyTv));
        assertEquals("营业额", text(page, R.id.typeName));
        assertEquals(1, chart(page).getDataSetCount());
        assertEquals(7, chart(page).getDataSetByIndex(0).getEntryCount());
        assertEquals(2680f, last(page, 0), 0.01f);

        // Own dates: the last 30 days first, then the start day from the picker, which keeps to
        // that window, so today becomes yesterday.
        row(page.findViewById(R.id.chooseList), 3).performClick();
        // Choosing own dates first sends range 6 and shows the date row, before any day is picked.
        waitFor(() -> "6".equals(param("getStoreBusinessTrendData", "range")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.chooseDoingLy).getVisibility());
        page.findViewById(R.id.startTimeTvc).performClick();
        // The picker's confirm view is found by its submit tag inside the dialog's content.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag("submit").performClick();
        // Yesterday is formed as now minus 86400000 ms, one day, printed as yyyy-MM-dd in the
        // default time zone.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        waitFor(() -> yesterday.equals(param("getStoreBusinessTrendData", "startTime")));
        // The end day sent must equal the one shown on the screen.
        assertEquals(text(page, R.id.endTimeTvc), param("getStoreBusinessTrendData", "endTime"));
    }

    @Test
    public void goodsRankingOfThisStoreAndOfTheArea() {
        View page = page(CommodityFragment.class);
        RecyclerView goods = page.findViewById(R.id.goodsList);
        // The adapter's data list is read once and then polled by size, so these waits rely on the
        // adapter updating this same list object.
        List<?> rows = ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData();
        waitFor(() -> rows.size() == 4);
        assertEquals("招牌牛肉面", text(row(goods, 0), R.id.goodsName));
        assertEquals("销售额￥1862.0", text(row(goods, 0), R.id.salesMoney));
        assertEquals("销量98", text(row(goods, 0), R.id.salesCount));
        assertEquals("1", param("getBusinessGoodsbuyRecordCircle", "type"));

        // The second row of the store/area switch sends type 2 and shows three goods.
        row(page.findViewById(R.id.storeGoodsBuisssList), 1).performClick();
        waitFor(() -> rows.size() == 3);
        assertEquals("2", param("getBusinessGoodsbuyRecordCircle", "type"));
        assertEquals("黄焖鸡米饭", text(row(goods, 0), R.id.goodsName));
        // Tapping the sales-count sort sends sortType 1.
        page.findViewById(R.id.isSaceCount).performClick();
        waitFor(() -> rows.size() == 3);
        assertEquals("1", param("getBusinessGoodsbuyRecordCircle", "sortType"));

        page.findViewById(R.id.timeChoose).performClick();
        ListView periods = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item at position 1 of the period dialog sends range 5 and puts its name on the
        // button.
        periods.performItemClick(periods, 1, 1);
        waitFor(() -> "5".equals(param("getBusinessGoodsbuyRecordCircle", "range")));
        // An empty answer shows one row holding the empty text, so waiting for its content view to
        // be shown confirms that state.
        waitFor(() -> row(goods, 0).findViewById(R.id.content).isShown());
        assertEquals("暂无商品统计", text(row(goods, 0), R.id.content));
        assertEquals("昨天", text(page, R.id.timeChoose));
    }

    @Test
    public void trafficShowsVisitorsAndOrdersWithTheirChart() {
        View page = page(FlowFragment.class);
        // 46 orders over 320 visitors is 14.375 percent, which matches the conversion field at two
        // decimals.
        waitFor(() -> "320".equals(text(page, R.id.browsePassengers)));
        assertEquals("46", text(page, R.id.effectiveOrder));
        assertEquals("14.38", text(page, R.id.orderConversionRate));
        RecyclerView tiles = page.findViewById(R.id.orderStoreList);
        assertEquals("25", text(row(tiles, 0), R.id.upOrDownTv));
        assertEquals("3", text(row(tiles, 1), R.id.upOrDownTv));
        assertEquals("比前天", text(row(tiles, 1), R.id.daytext));
        assertEquals(2, chart(page).getDataSetCount());
        // Chart set 1 shows the visitors until the orders tile is chosen; then it shows 46.
        assertEquals(320f, last(page, 1), 0.01f);
        row(tiles, 1).performClick();
        assertEquals(46f, last(page, 1), 0.01f);

        // The 30-day period sends range 3 and draws one set of 30 points, with the flat label on
        // the first tile.
        row(page.findViewById(R.id.chooseList), 2).performClick();
        waitFor(() -> "持平".equals(text(row(tiles, 0), R.id.upOrDownTv)));
        assertEquals("3", param("getStoreBusinessTrafficData", "range"));
        assertEquals("近30天", text(row(tiles, 0), R.id.daytext));
        assertEquals(1, chart(page).getDataSetCount());
        assertEquals(30, chart(page).getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void serviceShowsReviewsAndRating() {
        View page = page(ServiceFragment.class);
        waitFor(() -> "2".equals(text(page, R.id.shopBadReview)));
        assertEquals("-1", text(page, R.id.shopBadReviewTv));
        assertEquals("58", text(page, R.id.shopHighPraise));
        assertEquals("6", text(page, R.id.shopHighPraiseTv));
        assertEquals("96.67%", text(page, R.id.favorableRating));
        assertEquals("好于平均", text(page, R.id.timeText3));

        RecyclerView periods = page.findViewById(R.id.chooseList);
        row(periods, 1).performClick();
        // After the 7-day choice, the comparison label reads against seven days ago and the
        // comparison with the average turns the other way.
        waitFor(() -> "9".equals(text(page, R.id.shopBadReview)));
        assertEquals("持平", text(page, R.id.shopBadReviewTv));
        assertEquals("比7天前", text(page, R.id.timeText1));
        assertEquals("差于平均", text(page, R.id.timeText3));

        // The stand-in answers 30 days with an error: its message shows, the figures stay.
        row(periods, 2).performClick();
        // Both the request and the tip are awaited, because the tip view exists only once the
        // error answer is handled.
        waitFor(() -> "3".equals(param("getStoreBusinessServiceData", "range"))
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_tip_content) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("统计数据生成中，请稍后再试", text(tip.findViewById(android.R.id.content), R.id.tv_layout_tip_content));
        // The figures from the 7-day answer stay after the failed reload.
        assertEquals("9", text(page, R.id.shopBadReview));

        page.findViewById(R.id.lookMore).performClick();
        assertEquals(StoreEvaluateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the view of the first attached fragment of the given type; a fragment the pager has
     * not created yet counts as missing and fails the test.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type + " not in the pager");
    }

    /** A list's row as the user sees it: the list laid out on a phone-sized screen, then the row's view. */
    private static View row(RecyclerView list, int position) {
        // A width of exactly 1080 and a height up to 4000 px give the list room to bind its rows;
        // without measure and layout, findViewHolderForAdapterPosition has no holder and the call
        // fails with a NullPointerException, as it also does for a row laid out beyond that
        // height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        // The id must name a TextView inside root, or the cast or the call fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static LineData chart(View page) {
        // The LineChart returns null here until it has been given data.
        return ((LineChart) page.findViewById(R.id.lineChart)).getData();
    }

    /** The last value the chart's line number set draws. */
    private static float last(View page, int set) {
        // Reads the y of the entry at count minus one, so a set with no entries fails; for a
        // seven-point set that is index 6.
        LineData data = chart(page);
        int n = data.getDataSetByIndex(set).getEntryCount();
        return data.getDataSetByIndex(set).getEntryForIndex(n - 1).getY();
    }

    /** The named parameter of the app's latest request to the path. */
    private static String param(String pathEnd, String name) {
        StubServer.Hit hit = request(pathEnd);
        // Only the first value is taken; a missing parameter makes get return null and the call
        // fail.
        return hit.params.get(name).get(0);
    }
}
