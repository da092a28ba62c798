package com.telrovex.business.marketing;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.AddDiscountGoodsActivity;
import com.telrovex.business.ui.activity.ChooseProductActivity;
import com.telrovex.business.ui.activity.DiscountGoodsActivity;

import org.junit.After;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscountGoodsTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @After
    public void settled() throws Exception {
        Ui.settle(server);
    }

    @Test
    public void listsDiscountGoodsEditsOneBelowItsPriceThenDeletesAnother() throws Exception {
        DiscountGoodsActivity activity = Robolectric.setupActivity(DiscountGoodsActivity.class);
        RecyclerView list = activity.findViewById(R.id.discountGoodsList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("7.5折", ((TextView) Ui.row(list, 0).findViewById(R.id.lable)).getText().toString());

        Ui.tap(Ui.row(list, 0).findViewById(R.id.editGoods));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("20", ((TextView) edit.findViewById(R.id.marketEt)).getText().toString());
        EditText afterDiscount = edit.findViewById(R.id.AfterDiscountEt);
        afterDiscount.setText("25");
        Ui.tap(edit.findViewById(R.id.editGoodsSave));
        assertEquals("折后价必须小于售价", ShadowToast.getTextOfLatestToast());
        afterDiscount.setText("14");
        Ui.tap(edit.findViewById(R.id.editGoodsSave));
        waitFor(activity::isFinishing);
        Map<String, List<String>> sent = request("/goodsActivity/updateGoodsActivityConfiguration").params;
        assertEquals("7101", sent.get("activityIds").get(0));
        assertEquals("0", sent.get("discountType").get(0));
        assertEquals("14", sent.get("vipPrice").get(0));
        assertEquals("10005", sent.get("activityType").get(0));

        DiscountGoodsActivity again = Robolectric.setupActivity(DiscountGoodsActivity.class);
        RecyclerView rows = again.findViewById(R.id.discountGoodsList);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        Ui.tap(Ui.row(rows, 1).findViewById(R.id.delectGoods));
        int mark = server.requests().size();
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yesD));
        assertEquals("7102", Ui.sentAfter(server, mark, "/goodsActivity/deleteGoodsActivityConfiguration").params.get("activityIds").get(0));
    }

    @Test
    public void refusesAnEmptyPriceThenAddsTheChosenGoods() {
        AddDiscountGoodsActivity add = Robolectric.setupActivity(AddDiscountGoodsActivity.class);
        Ui.tap(add.findViewById(R.id.checkLy));
        Ui.tap(add.findViewById(R.id.goToChoose));
        assertEquals("请输入折后价", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(add).getNextStartedActivity());

        ((EditText) add.findViewById(R.id.AfterDiscountEt)).setText("9");
        Ui.tap(add.findViewById(R.id.goToChoose));
        Intent choose = shadowOf(add).getNextStartedActivity();
        ChooseProductActivity chooser = Robolectric.buildActivity(ChooseProductActivity.class, choose).setup().get();
        RecyclerView groups = chooser.findViewById(R.id.typeGoods);
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        Ui.tap(Ui.row(Ui.row(groups, 1).findViewById(R.id.goodsItem), 1));
        assertEquals("商品售价必须大于折后价", ShadowToast.getTextOfLatestToast());
        Ui.tap(Ui.row(Ui.row(groups, 0).findViewById(R.id.goodsItem), 1));
        assertEquals("1", ((TextView) chooser.findViewById(R.id.countGoods)).getText().toString());

        Ui.tap(chooser.findViewById(R.id.sendGoods));
        waitFor(chooser::isFinishing);
        Map<String, List<String>> sent = request("/goodsActivity/goodsActivityConfiguration").params;
        assertEquals("102", sent.get("goodsIds").get(0));
        assertEquals("0", sent.get("discountType").get(0));
        assertEquals("9", sent.get("vipPrice").get(0));
        assertEquals("10005", sent.get("activityType").get(0));
    }
}
