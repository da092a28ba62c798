/*
 * Covers daily specials, with sign-in done before each test. The list shows two specials, and one
 * is deleted after a confirm dialog. The add flow chooses a goods item, picks two dates and saves
 * a special price only when it is below the selling price. The edit flow loads special 7001 and
 * applies the same rule. Child screens are built from the intent last started, and the chooser's
 * result is fed back with receiveResult.
 */
package com.telrovex.business.marketing;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.AddDailySpecialActivity;
import com.telrovex.business.ui.activity.DailyChooseProductActivity;
import com.telrovex.business.ui.activity.DailySpecialActivity;
import com.telrovex.business.ui.activity.EditDailySpecialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailySpecialTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    /**
     * Taps the field with the given id and then the view tagged submit in the latest dialog, so
     * the field keeps whatever date the picker opened on.
     */
    private static void pickDate(Activity activity, int id) {
        Ui.tap(activity.findViewById(id));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag("submit"));
    }

    @Test
    public void listsTheSpecialsAndDeletesOne() throws Exception {
        DailySpecialActivity activity = Robolectric.setupActivity(DailySpecialActivity.class);
        RecyclerView list = activity.findViewById(R.id.discountGoodsList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("招牌牛肉面", Ui.text(Ui.row(list, 0), R.id.tv_item_goods_name));
        assertEquals("已结束", Ui.text(Ui.row(list, 1), R.id.endGoodsTime));

        // Tapping delete only opens a dialog.
        Ui.tap(Ui.row(list, 0).findViewById(R.id.delectGoods));
        // The request count is taken before yesD, because the delete request goes out only on
        // confirming.
        int mark = server.requests().size();
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yesD));
        assertEquals("7001", Ui.sentAfter(mark, "/goodsActivity/deleteGoodsActivityConfiguration").params.get("activityIds").get(0));
    }

    @Test
    public void choosesAGoodsItemAndAddsItsSpecialPriceBelowTheSellingPrice() {
        AddDailySpecialActivity add = Robolectric.setupActivity(AddDailySpecialActivity.class);
        Ui.tap(add.findViewById(R.id.chooseGoodsLy));
        Intent choose = shadowOf(add).getNextStartedActivity();
        DailyChooseProductActivity chooser = Robolectric.buildActivity(DailyChooseProductActivity.class, choose).setup().get();
        RecyclerView groups = chooser.findViewById(R.id.typeGoods);
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        // A tap hands the good back; the several-goods 确定 has nothing to send here.
        assertFalse(chooser.findViewById(R.id.sendGoods).isShown());
        // A tap on row 0 of the goods list nested in group 1 picks 扬州炒饭 and sets RESULT_OK; the
        // goods is later sent as goodsIds 103.
        Ui.tap(Ui.row(Ui.row(groups, 1).findViewById(R.id.goodsItem), 0));
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        shadowOf(add).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("扬州炒饭", Ui.text(add, R.id.goodsname));

        pickDate(add, R.id.startTimeLy);
        pickDate(add, R.id.endTimeLy);
        EditText price = add.findViewById(R.id.vippriceEt);
        price.setText("16");
        Ui.tap(add.findViewById(R.id.saveDaily));
        // At 16 the special price is not below 扬州炒饭's selling price, so save is refused with a
        // toast that names the goods.
        assertEquals("扬州炒饭,特价比售价相等或大", ShadowToast.getTextOfLatestToast());

        price.setText("12.5");
        Ui.tap(add.findViewById(R.id.saveDaily));
        // At 12.5 save passes and the screen finishes.
        waitFor(add::isFinishing);
        Map<String, List<String>> sent = request("/goodsActivity/goodsActivityConfiguration").params;
        assertEquals("103", sent.get("goodsIds").get(0));
        assertEquals("12.5", sent.get("vipPrice").get(0));
        // activityType 10006 and goodsStock 9999 are sent although neither was typed on this
        // screen.
        assertEquals("10006", sent.get("activityType").get(0));
        assertEquals("9999", sent.get("goodsStock").get(0));
        // Start and end times are sent exactly as their fields show them, whatever dates the
        // pickers opened on.
        assertEquals(Ui.text(add, R.id.startTime), sent.get("startTime").get(0));
        assertEquals(Ui.text(add, R.id.endTime), sent.get("endTime").get(0));
    }

    @Test
    public void editsASpecialWithinItsSellingPrice() {
        DailySpecialActivity list = Robolectric.setupActivity(DailySpecialActivity.class);
        RecyclerView rows = list.findViewById(R.id.discountGoodsList);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        Ui.tap(Ui.row(rows, 0).findViewById(R.id.editGoods));
        EditDailySpecialActivity edit = Robolectric.buildActivity(EditDailySpecialActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Special 7001 loads after setup, so the test waits for its price 12.9 and restriction 2.
        waitFor(() -> Ui.text(edit, R.id.vippriceEt).length() > 0);
        assertEquals("12.9", Ui.text(edit, R.id.vippriceEt));
        assertEquals("2", Ui.text(edit, R.id.restrictionsEt));

        EditText price = edit.findViewById(R.id.vippriceEt);
        price.setText("25");
        Ui.tap(edit.findViewById(R.id.saveDaily));
        // At 25 the price is not below the selling price, and save is refused.
        assertEquals("特价必须小于售价", ShadowToast.getTextOfLatestToast());

        price.setText("11.8");
        Ui.tap(edit.findViewById(R.id.saveDaily));
        waitFor(edit::isFinishing);
        Map<String, List<String>> sent = request("/goodsActivity/updateGoodsActivityConfiguration").params;
        // At 11.8 save passes. The update sends activityIds 7001, the new price and the loaded
        // restriction 2, unchanged, as orderNumber.
        assertEquals("7001", sent.get("activityIds").get(0));
        assertEquals("11.8", sent.get("vipPrice").get(0));
        assertEquals("2", sent.get("orderNumber").get(0));
    }
}
