/*
 * Drives the goods edit flow end to end under Robolectric. It opens the detail form for goods 101
 * and checks the loaded name, the attribute row and the two SKU rows. It then adds an attribute on
 * the attribute screen, builds two SKUs on the multi-SKU screen and releases the form. Each child
 * screen is built from the intent the form last started, and the attribute result goes back
 * through receiveResult, so every tap that starts an activity must come before the
 * getNextStartedActivity call that reads its intent. The final checks parse the JSON string sent
 * as shoppingGoodsUpdDTO to /goods/modifyGoodsInfo.
 */
package com.telrovex.business.goods;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.AddAttributeActivity;
import com.telrovex.business.ui.activity.DoubleAddSkuActivity;
import com.telrovex.business.ui.activity.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditGoodsTest extends ApiTestCase {

    @Test
    public void editsAGoodsItemWithANewAttributeAndMultiSkus() throws Exception {
        signIn();
        GoodsDetailActivity form = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", "101")).setup().get();
        EditText name = form.findViewById(R.id.et_goodsdetail_name);
        // Goods info arrives after setup, so the test waits until the name field has text before
        // it reads any loaded value or checks the GoodsId 101 that was sent.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("101", request("/goods/getGoodsInfoByGoodsId").params.get("GoodsId").get(0));
        assertEquals("招牌牛肉面", name.getText().toString());
        RecyclerView attributes = form.findViewById(R.id.ry_note_property_description);
        assertEquals("辣度", Ui.text(Ui.row(attributes, 0), R.id.attr_name));
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.singleSkuRy)).getAdapter().getItemCount());

        // A new attribute with one option, typed and entered on the attribute screen.
        form.findViewById(R.id.note_property_description_text).performClick();
        // The intent is kept in a variable because receiveResult below must be handed this same
        // intent to route the attribute result back to the form.
        Intent attributeIntent = shadowOf(form).getNextStartedActivity();
        AddAttributeActivity attribute = Robolectric.buildActivity(AddAttributeActivity.class, attributeIntent).setup().get();
        ((EditText) attribute.findViewById(R.id.ed_name_atter)).setText("甜度");
        EditText option = Ui.row(attribute.findViewById(R.id.ry_attribute_name), 0).findViewById(R.id.ed_attribute_name);
        option.setText("少糖");
        // The Enter key event follows setText, so 少糖 is entered the way a user would enter it
        // before the right action bar button confirms the attribute.
        option.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        attribute.findViewById(R.id.tv_activity_actionbar_right).performClick();
        // The attribute screen's result intent goes back to the form, which then shows 甜度 as row
        // 1, after the loaded 辣度 in row 0.
        shadowOf(form).receiveResult(attributeIntent, Activity.RESULT_OK, shadowOf(attribute).getResultIntent());
        assertEquals("甜度", Ui.text(Ui.row(attributes, 1), R.id.attr_name));

        // Multi SKUs: two sizes times one taste.
        form.findViewById(R.id.double_add_sku).performClick();
        DoubleAddSkuActivity skus = Robolectric.buildActivity(DoubleAddSkuActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ((EditText) skus.findViewById(R.id.et_first_spec)).setText("大碗,小碗");
        ((EditText) skus.findViewById(R.id.et_second_spec)).setText("微辣");
        // With sizes 大碗,小碗 and one taste 微辣, the screen makes 2 × 1 = 2 rows named size/taste, so
        // row 0 is 大碗/微辣 and row 1 is 小碗/微辣.
        skus.findViewById(R.id.tv_make_sku).performClick();
        RecyclerView rows = skus.findViewById(R.id.ry_double);
        assertEquals("小碗/微辣", Ui.text(Ui.row(rows, 1), R.id.skuName));
        // A price left as a lone dot is no price.
        EditText price = Ui.row(rows, 0).findViewById(R.id.skuPrice);
        // Typing 1. and then deleting the leading 1 leaves a lone dot. Idling the main looper lets
        // posted work finish before the click, and confirm then refuses with the toast for spec 1.
        price.setText("1.");
        price.getText().delete(0, 1);
        ShadowLooper.idleMainLooper();
        skus.findViewById(R.id.tv_activity_actionbar_right).performClick();
        assertEquals("规格1请输入大于0.00的售价", ShadowToast.getTextOfLatestToast());
        price.setText("22");
        ((EditText) Ui.row(rows, 1).findViewById(R.id.skuPrice)).setText("18");
        ShadowLooper.idleMainLooper();
        skus.findViewById(R.id.tv_activity_actionbar_right).performClick();
        // With 22 in row 0 and 18 in row 1 both rows pass, and the screen finishes.
        assertTrue(skus.isFinishing());

        name.setText("招牌牛肉面（新）");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.tv_goodsdetail_release).performClick();
        JSONObject sent = JSON.parseObject(request("/goods/modifyGoodsInfo").params.get("shoppingGoodsUpdDTO").get(0));
        assertEquals("101", sent.getString("goodsid"));
        assertEquals("招牌牛肉面（新）", sent.getString("goodsname"));
        assertTrue(sent.getString("goodsProperty").contains("少糖"));
        JSONArray sentSkus = sent.getJSONArray("goodsSkuUpdDTOS");
        assertEquals(2, sentSkus.size());
        // Row order carries through to the request: the first SKU sent is 大碗/微辣, and the second
        // carries vipPrice 18, which is the price typed into row 1.
        assertEquals("大碗/微辣", sentSkus.getJSONObject(0).getString("skuName"));
        assertEquals(18.0, sentSkus.getJSONObject(1).getDoubleValue("vipPrice"), 0);
        // The form finishes some time after release, so the test waits until it is finishing.
        waitFor(() -> Ui.tick() && form.isFinishing());
    }
}
