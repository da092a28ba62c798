/*
 * Hosts NewGoodsFragment in a bare FragmentActivity and checks the tab titles with their counts,
 * the all-goods page, the row actions and the off-shelf tab. The all-goods page holds a category
 * list beside a goods list that mixes goods rows with category header rows. Child pages are
 * reached through page, which searches the hosting fragment manager's fragments by class. Lists
 * fill after loading, so most steps wait on a condition. Opening a goods row inserts its action
 * row just below it, so later steps reach the actions at the next index.
 */
package com.telrovex.business.goods;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.fragment.NewGoodsFragment;
import com.telrovex.business.ui.twolevefragment.AllGoodsItemFragment;
import com.telrovex.business.ui.twolevefragment.OffShelfGoodsItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodsTabTest extends ApiTestCase {

    @Test
    public void showsCountsCategoriesAndGoodsAndActsOnAGoodsItem() throws Exception {
        signIn();
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        NewGoodsFragment goods = new NewGoodsFragment();
        // commitNow adds the fragment at once, so getView on the next line already returns its
        // view.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        View page = goods.getView();
        // Counts appear in the tab titles only once loaded, so the test waits for 全部(5) before it
        // checks all five titles in order.
        waitFor(() -> Ui.tick() && Ui.texts(page.findViewById(R.id.goodsTab)).contains("全部(5)"));
        assertEquals("[全部(5), 橱窗推荐(1), 已上架(3), 已下架(1), 待审核(1)]", Ui.texts(page.findViewById(R.id.goodsTab)).toString());

        // The "all" page: categories with goods on the left, each category's goods on the right.
        View all = page(home, AllGoodsItemFragment.class);
        RecyclerView types = all.findViewById(R.id.goodsTypeList);
        RecyclerView list = all.findViewById(R.id.rv_home_commodity_list);
        // The goods list holds 7 rows. Category headers such as 主食 at row 2 sit among goods rows,
        // which show a name or a status such as 已下架 and 待审核.
        waitFor(() -> Ui.tick() && list.getAdapter().getItemCount() == 7);
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals("饮品", Ui.text(Ui.row(types, 2), R.id.goodTypeName));
        assertEquals("招牌牛肉面", Ui.text(Ui.row(list, 0), R.id.tv_item_goods_name));
        assertEquals("已下架", Ui.text(Ui.row(list, 1), R.id.tv_item_goods_status));
        assertEquals("主食", Ui.text(Ui.row(list, 2), R.id.goodsTypeName));
        assertEquals("待审核", Ui.text(Ui.row(list, 4), R.id.tv_item_goods_status));

        // Opening a goods row shows its actions: recommend, sold out, off shelf.
        Ui.row(list, 0).performClick();
        View actions = Ui.row(list, 1);
        actions.findViewById(R.id.rl_item_goods_share).performClick();
        Map<String, List<String>> sent = request("/storeBusinessGoods/updateRecommend").params;
        assertEquals("101", sent.get("goodsid").get(0));
        // Recommending goods 101 sends status 0, and the action row then reads 推荐.
        assertEquals("0", sent.get("status").get(0));
        waitFor(() -> "推荐".equals(Ui.text(Ui.row(list, 1), R.id.recommendText)));

        Ui.row(list, 1).findViewById(R.id.sellOutly).performClick();
        // Marking sold out sends sellOut 1, and the action text turns to 销售.
        assertEquals("1", request("/goods/modifyGoodsSellOut").params.get("sellOut").get(0));
        waitFor(() -> "销售".equals(Ui.text(Ui.row(list, 1), R.id.sellOutv)));

        Ui.row(list, 1).findViewById(R.id.rl_item_goods_lv1_upDown).performClick();
        // Taking goods off shelf asks first. Confirming sends goodsIds 101 with isSale 0, followed
        // by a success dialog that says 下架成功 ！.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_sure).performClick();
        sent = request("/goods/modifyGoodsIsSale").params;
        assertEquals("101", sent.get("goodsIds").get(0));
        assertEquals("0", sent.get("isSale").get(0));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_success_dialog_desc) != null);
        assertTrue(Ui.dialog().contains("下架成功 ！"));

        // The list comes again; an item off shelf goes on shelf without asking.
        settle();
        // Once the list has reloaded to 7 rows, row 1 is now goods 102, which is off shelf.
        // Opening it puts its actions at row 2.
        waitFor(() -> Ui.tick() && list.getAdapter().getItemCount() == 7);
        Ui.row(list, 1).performClick();
        // mark holds the request count before the tap. This keeps the second modifyGoodsIsSale
        // call apart from the off-shelf one above; this call sends 102 with isSale 1 and has no
        // confirm dialog.
        int mark = server.requests().size();
        Ui.row(list, 2).findViewById(R.id.rl_item_goods_lv1_upDown).performClick();
        sent = Ui.sentAfter(mark, "/goods/modifyGoodsIsSale").params;
        assertEquals("102", sent.get("goodsIds").get(0));
        assertEquals("1", sent.get("isSale").get(0));

        // The off-shelf tab lists each category's off-shelf goods only: 热销's 酸辣粉, not its 招牌牛肉面.
        Ui.tap(((ViewGroup) ((ViewGroup) page.findViewById(R.id.goodsTab)).getChildAt(0)).getChildAt(3));
        RecyclerView offShelf = page(home, OffShelfGoodsItemFragment.class).findViewById(R.id.rv_home_commodity_list);
        // The test waits until a request with status 3 and goodsTypeId 21 has been recorded, and
        // then settles before counting rows.
        waitFor(() -> Ui.tick() && server.requests().toString().contains("status=[3], goodsTypeId=[21]"));
        settle();
        assertEquals(1, offShelf.getAdapter().getItemCount());
        assertEquals("酸辣粉", Ui.text(Ui.row(offShelf, 0), R.id.tv_item_goods_name));
    }

    /**
     * Returns the view of the last fragment in the manager that is an instance of kind, because
     * the loop does not stop at the first match. Returns null when no fragment matches.
     */
    private static View page(FragmentActivity home, Class<? extends Fragment> kind) {
        View page = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                page = fragment.getView();
            }
        }
        return page;
    }
}
