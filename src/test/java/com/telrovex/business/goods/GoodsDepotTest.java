/*
 * Walks the goods depot, starting from the home screen's mine tab. The depot list loads three
 * items. The first item is taken into the shop through the detail screen, and the second, already
 * in the shop, is edited there. A name search then finds one item. Each screen is built from the
 * intent the previous screen last started, so every tap stays paired in order with its
 * getNextStartedActivity call. The HomeActivity controller built at the start is torn down at the
 * end.
 */
package com.telrovex.business.goods;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.CommodityStorehouseActivity;
import com.telrovex.business.ui.activity.CommodityStorehouseDetailActivity;
import com.telrovex.business.ui.activity.HomeActivity;
import com.telrovex.business.ui.activity.SearchStoreHouseActctivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsDepotTest extends ApiTestCase {

    @Test
    public void listsSearchesTakesAnItemIntoTheShopAndEditsOne() throws Exception {
        signIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Ui.tapWhenIdle(home.get().findViewById(R.id.ll_home_mine));
        Ui.tap(home.get().findViewById(R.id.CommodityStorehouse));
        CommodityStorehouseActivity depot = Robolectric.buildActivity(CommodityStorehouseActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // The list view is looked up only once it exists, and then the test waits until the
        // adapter data reaches three items.
        waitFor(() -> Ui.tick() && depot.findViewById(R.id.goodsRefreshLayout) != null);
        RecyclerView list = depot.findViewById(R.id.goodsRefreshLayout);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3);
        assertEquals("可乐 330ml", Ui.text(Ui.row(list, 0), R.id.goodsName));

        // Take the first item into the shop: a category is required, then price, stock and order.
        Ui.row(list, 0).findViewById(R.id.ll_upGoods).performClick();
        CommodityStorehouseDetailActivity take = Robolectric.buildActivity(CommodityStorehouseDetailActivity.class, shadowOf(depot).getNextStartedActivity()).setup().get();
        // Releasing before a category is chosen stops with the 请选择商品品类 toast.
        take.findViewById(R.id.upLoadGoods).performClick();
        assertEquals("请选择商品品类", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        take.findViewById(R.id.storeClass).performClick();
        // The category picker is a dialog whose view tagged submit can appear later. The test
        // waits for that view and accepts the preselected choice, which is sent as goodsTypeId 12.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag("submit") != null);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag("submit").performClick();
        ((EditText) take.findViewById(R.id.vipprice)).setText("3.5");
        ((EditText) take.findViewById(R.id.goodsstock)).setText("200");
        ((EditText) take.findViewById(R.id.ordernum)).setText("4");
        ShadowLooper.idleMainLooper();
        take.findViewById(R.id.upLoadGoods).performClick();
        // The add request carries the depot name unchanged and the price as the typed string 3.5,
        // not as a reformatted number.
        Map<String, List<String>> sent = request("/goods/addGoodsDepotInfo").params;
        assertEquals("可乐 330ml", sent.get("goodsname").get(0));
        assertEquals("12", sent.get("goodsTypeId").get(0));
        assertEquals("3.5", sent.get("vipprice").get(0));
        waitFor(take::isFinishing);

        // An item already in the shop opens filled in, and saving sends the change.
        Ui.row(list, 1).findViewById(R.id.ll_upGoods).performClick();
        CommodityStorehouseDetailActivity edit = Robolectric.buildActivity(CommodityStorehouseDetailActivity.class, shadowOf(depot).getNextStartedActivity()).setup().get();
        // Opened for an item already in the shop, the screen comes filled with its category 饮品.
        // Saving goes to modifyGoodsDepotInfo with goodsid 902 instead of the add path.
        assertEquals("饮品", Ui.text(edit, R.id.storeClass));
        ((EditText) edit.findViewById(R.id.vipprice)).setText("2.5");
        edit.findViewById(R.id.upLoadGoods).performClick();
        sent = request("/goods/modifyGoodsDepotInfo").params;
        assertEquals("902", sent.get("goodsid").get(0));
        assertEquals("2.5", sent.get("vipprice").get(0));
        waitFor(edit::isFinishing);
        // Finishing the edit leaves the home screen's commodity icon selected.
        assertTrue(home.get().findViewById(R.id.iv_home_commodity_icon).isSelected());

        // Search by name.
        depot.findViewById(R.id.iv_activity_actionbar_right).performClick();
        SearchStoreHouseActctivty search = Robolectric.buildActivity(SearchStoreHouseActctivty.class, shadowOf(depot).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.searchGoods)).setText("薯片");
        search.findViewById(R.id.yesSearch).performClick();
        RecyclerView found = search.findViewById(R.id.goodsRefreshLayout);
        // Results load into the search screen's own list, and the test waits until that list holds
        // the single 薯片 match.
        waitFor(() -> ((BaseQuickAdapter) found.getAdapter()).getData().size() == 1);
        assertEquals("薯片 原味", Ui.text(Ui.row(found, 0), R.id.goodsName));
        settle();
        // Only the home controller was kept from the start, so it alone is paused, stopped and
        // destroyed here.
        home.pause().stop().destroy();
    }
}
