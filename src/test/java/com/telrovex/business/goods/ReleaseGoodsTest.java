/*
 * Releases a new goods item from a blank form opened with type true and classid 1. An empty
 * release is refused first. Then two images are picked, a category is chosen, one SKU with a
 * scanned barcode is built, and the filled form is sent. Child screens are built from the intent
 * the form last started, and the picker result goes back through receiveResult, so each tap must
 * come before the call that reads its intent. The final checks parse the JSON string sent as
 * shoppingGoodsAddDTO to /goods/addGoodsInfo.
 */
package com.telrovex.business.goods;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.GoodsDetailActivity;
import com.telrovex.business.ui.activity.ScanningCodeSkuActivity;
import com.telrovex.business.ui.activity.SingleAddSkuActivity;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReleaseGoodsTest extends ApiTestCase {

    @Test
    public void refusesAnEmptyNameAndPriceThenReleasesWithImagesCategoryAndAScannedSku() throws Exception {
        signIn();
        GoodsDetailActivity form = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                        .putExtra("type", true).putExtra("classid", "1")).setup().get();

        form.findViewById(R.id.tv_goodsdetail_release).performClick();
        // Releasing at once shows the empty-name tip in a dialog, not a toast.
        assertEquals("商品名称不能为空！", Ui.text(ShadowDialog.getLatestDialog(), R.id.tv_layout_tip_content));

        // A goods image and the main image, picked and uploaded.
        pick(form, form.findViewById(R.id.rv_goodsdetail_list));
        pick(form, form.findViewById(R.id.rv_goods_index_detail_list));
        // Both grids get the same cache file goods.png, which the upload sends as file. Later both
        // goodsimg and goodsDescImgs carry goods_upload_1.png.
        assertEquals("goods.png", request("/uploadtool/uploadImage").params.get("file").get(0));

        // The category picker lists the store's categories; the second is preselected.
        form.findViewById(R.id.et_goodsdetail_type).performClick();
        // The picker's view tagged submit can appear later. Accepting it keeps the preselected
        // second category, 主食, which is sent as goodsTypeId 12.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag("submit") != null);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag("submit").performClick();
        assertEquals("主食", Ui.text(form, R.id.et_goodsdetail_type));

        // One SKU: its price is required.
        form.findViewById(R.id.single_add_sku).performClick();
        Intent skuIntent = shadowOf(form).getNextStartedActivity();
        SingleAddSkuActivity sku = Robolectric.buildActivity(SingleAddSkuActivity.class, skuIntent).setup().get();
        RecyclerView rows = sku.findViewById(R.id.ry_single);
        ((EditText) Ui.row(rows, 0).findViewById(R.id.skuName)).setText("大份");
        // Its barcode, scanned.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission was granted just before this tap, which starts the scanner screen
        // built on the next line.
        Ui.row(rows, 0).findViewById(R.id.toScaingBar).performClick();
        ScanningCodeSkuActivity scan = Robolectric.buildActivity(ScanningCodeSkuActivity.class, shadowOf(sku).getNextStartedActivity()).setup().get();
        ((ZBarView) scan.findViewById(R.id.zbarview)).handOver("6901234567890");
        // The code handed to the scanner view comes back into row 0's barCode and is later sent as
        // skuCode.
        assertEquals("6901234567890", Ui.text(Ui.row(rows, 0), R.id.barCode));
        sku.findViewById(R.id.tv_activity_actionbar_right).performClick();
        // Without a price, confirm is refused with a toast naming single spec 1. The looper is
        // then idled before the prices are typed.
        assertEquals("单品规格1请输入售价", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) Ui.row(rows, 0).findViewById(R.id.skuPrice)).setText("20");
        ((EditText) Ui.row(rows, 0).findViewById(R.id.skuMarketPrice)).setText("24");
        ((EditText) Ui.row(rows, 0).findViewById(R.id.eatinPrice)).setText("20");
        sku.findViewById(R.id.tv_activity_actionbar_right).performClick();
        // With price 20, market price 24 and eat-in price 20 filled in, confirm passes and the SKU
        // screen finishes.
        assertEquals(true, sku.isFinishing());

        ((EditText) form.findViewById(R.id.et_goodsdetail_name)).setText("红烧牛肉饭");
        ((EditText) form.findViewById(R.id.et_goodsdetail_no)).setText("SN201");
        ((EditText) form.findViewById(R.id.et_goodsdetail_start_up_ales)).setText("10");
        ((EditText) form.findViewById(R.id.et_goodsdetail_sore)).setText("3");
        // The packing fee: digits and one dot only, one decimal, 999 at most.
        EditText packing = form.findViewById(R.id.et_packingAmount);
        packing.setText("1a2");
        // The packing field drops the letter, so 1a2 becomes 12.
        assertEquals("12", packing.getText().toString());
        packing.setText("999.");
        packing.append("5");
        // Appending 5 to 999. would give 999.5, which is above 999, so the field refuses it and
        // keeps 999., which is sent as packingAmount 999.0.
        assertEquals("999.", packing.getText().toString());
        settle();
        form.findViewById(R.id.tv_goodsdetail_release).performClick();

        JSONObject sent = JSON.parseObject(request("/goods/addGoodsInfo").params.get("shoppingGoodsAddDTO").get(0));
        assertEquals("红烧牛肉饭", sent.getString("goodsname"));
        assertEquals("12", sent.getString("goodsTypeId"));
        assertEquals("goods_upload_1.png", sent.getString("goodsimg"));
        assertEquals("goods_upload_1.png", sent.getString("goodsDescImgs"));
        assertEquals(999.0, sent.getDoubleValue("packingAmount"), 0);
        JSONObject sentSku = sent.getJSONArray("goodsSkuAddDTOS").getJSONObject(0);
        assertEquals("大份", sentSku.getString("skuName"));
        assertEquals(20.0, sentSku.getDoubleValue("vipPrice"), 0);
        // Stock 10000 is sent although no stock was typed on the SKU row.
        assertEquals(10000, sentSku.getIntValue("stock"));
        assertEquals("6901234567890", sentSku.getString("skuCode"));
        waitFor(() -> Ui.tick() && form.isFinishing());
    }

    /** Taps the grid's add tile and hands in a picked file, as the picker would. */
    private static void pick(Activity form, RecyclerView grid) throws Exception {
        // The last tile of the grid is the add tile, hence count − 1. Its tap starts the picker
        // intent that receiveResult answers below.
        Ui.row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods.png");
        // createNewFile returns false when the file already exists. Both picks share the name
        // goods.png, so the second call finds it in place.
        file.createNewFile();
        Intent data = new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION,
                new ArrayList<>(Collections.singletonList(new LocalMedia(file.getPath(), file.getPath()))));
        // The result is addressed to the intent the form just started, and it carries the file
        // path as both LocalMedia arguments inside EXTRA_RESULT_SELECTION.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, data);
    }
}
