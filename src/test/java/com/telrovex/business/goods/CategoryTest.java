/*
 * Runs one scenario through the category screens against the stub API: list, add, view, edit and
 * delete. Robolectric only records started activities, so each next screen is built by hand from
 * the intent its parent started. The test reads the params each request carried and calls settle()
 * between steps so the list's reloads finish first.
 */
package com.telrovex.business.goods;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.CategoryManagementActivity;
import com.telrovex.business.ui.activity.CategoryManagementDetailActivity;
import com.telrovex.business.ui.activity.CategoryManagementEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends ApiTestCase {

    @Test
    public void listsViewsAddsEditsAndDeletesCategories() throws Exception {
        // Stores the stub login's user before any screen opens.
        signIn();
        CategoryManagementActivity categories = Robolectric.setupActivity(CategoryManagementActivity.class);
        RecyclerView list = categories.findViewById(R.id.goodsTypeList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("饮品", Ui.text(Ui.row(list, 0), R.id.goodTypeName));

        // Add: an empty name is refused, then the new category is sent.
        categories.findViewById(R.id.addCategory).performClick();
        // The intent that the list screen started is taken and built here.
        CategoryManagementEditActivity add = Robolectric.buildActivity(CategoryManagementEditActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.addCategory).performClick();
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.typeName)).setText("小吃");
        ((EditText) add.findViewById(R.id.typeSeq)).setText("5");
        // Reopens ButterKnife's click gate, which the refused click just shut. Without it, the
        // next performClick would be dropped and no request would be sent.
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.addCategory).performClick();
        // request returns the latest hit whose path ends this way; the params map each name to its
        // sent values.
        Map<String, List<String>> sent = request("/storeBusinessGoods/addeBusinessGoodsType").params;
        assertEquals("小吃", sent.get("name").get(0));
        assertEquals("5", sent.get("sequence").get(0));
        waitFor(add::isFinishing);
        // Called mid-test so the list's reload after the save finishes before row 0 is tapped.
        settle();

        // View and edit the first category.
        Ui.row(list, 0).performClick();
        CategoryManagementDetailActivity detail = Robolectric.buildActivity(CategoryManagementDetailActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        // These values come from the first category in the stub data.
        assertEquals("88", Ui.text(detail, R.id.sale));
        assertEquals("1", Ui.text(detail, R.id.goodsNum));
        detail.findViewById(R.id.tv_activity_actionbar_right).performClick();
        CategoryManagementEditActivity edit = Robolectric.buildActivity(CategoryManagementEditActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("饮品", ((EditText) edit.findViewById(R.id.typeName)).getText().toString());
        ((EditText) edit.findViewById(R.id.typeName)).setText("冷饮");
        edit.findViewById(R.id.addCategory).performClick();
        sent = request("/storeBusinessGoods/updateBusinessGoodsType").params;
        // 21 is the first row's id in the stub data, so the edit updates the existing category
        // rather than adding one.
        assertEquals("21", sent.get("id").get(0));
        assertEquals("冷饮", sent.get("name").get(0));
        // A saved edit also closes the detail screen it was opened from.
        waitFor(() -> edit.isFinishing() && detail.isFinishing());
        // Lets the list reload again before row 1 is read.
        settle();

        // Delete: a category that still has goods is refused by the server, an empty one goes.
        Ui.row(list, 1).performClick();
        CategoryManagementDetailActivity empty = Robolectric.buildActivity(CategoryManagementDetailActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        empty.findViewById(R.id.tv_activity_actionbar_right).performClick();
        CategoryManagementEditActivity delete = Robolectric.buildActivity(CategoryManagementEditActivity.class, shadowOf(empty).getNextStartedActivity()).setup().get();
        // The right-hand action bar icon opens the warning dialog; the test confirms it with the
        // dialog's sure button.
        delete.findViewById(R.id.iv_activity_actionbar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_sure).performClick();
        // 22 is the second row's id in the stub data.
        assertEquals("22", request("/storeBusinessGoods/delBusinessGoodsType").params.get("id").get(0));
        waitFor(delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The detail screen of the deleted category closes along with the edit screen.
        assertTrue(empty.isFinishing());
    }
}
