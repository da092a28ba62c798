package com.telrovex.business.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps2d.MapsInitializer;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.AddressPioGetActivity;
import com.telrovex.business.ui.activity.NewStoreSettingActivity;
import com.telrovex.business.ui.activity.StoreSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreSettingTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    private NewStoreSettingActivity open() {
        NewStoreSettingActivity activity = Robolectric.setupActivity(NewStoreSettingActivity.class);
        waitFor(() -> "晨光便利店".equals(Ui.text(activity, R.id.storeName)));
        return activity;
    }

    /** A picked picture: a small file the picker hands back. */
    static String picture() throws Exception {
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return file.getPath();
    }

    /** Answers the picker the screen opened with a picture, then waits for its upload's answer (its loading dialog closes). */
    static void pick(Activity activity) throws Exception {
        String path = picture();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(new LocalMedia(path, path)))));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loadsChangesAndSavesTheStore() throws Exception {
        NewStoreSettingActivity activity = open();
        assertEquals("便利超市", Ui.text(activity, R.id.storeClass));
        assertEquals("1.0元,商家获取该费用", Ui.text(activity, R.id.packagingAscriptionTv));
        // two health cards and the add button
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_hygiene_license_shopIcon)).getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.storeName)).setText("晨光超市");
        Ui.tap(activity.findViewById(R.id.allAreaName));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Ui.wheels(ShadowDialog.getLatestDialog()).get(2).setValue(1);
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("北京市,北京市,海淀区", Ui.text(activity, R.id.allAreaName));
        Ui.tap(activity.findViewById(R.id.locatinImg));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressPioGetActivity.class.getName(), map.getComponent().getClassName());
        shadowOf(activity).receiveResult(map, 8899, new Intent().putExtra("poi_address", "建国路1号")
                .putExtra("poi_la", "39.90").putExtra("poi_l0", "116.40"));

        Ui.tap(activity.findViewById(R.id.iv_storesetting_addMain));
        pick(activity);

        // a third licence through the add button at the end of the list
        RecyclerView licences = activity.findViewById(R.id.rv_hygiene_license_shopIcon);
        Ui.tap(Ui.row(licences, 2));
        pick(activity);
        assertEquals(4, licences.getAdapter().getItemCount());

        Ui.tap(activity.findViewById(R.id.upData));
        Map<String, List<String>> sent = request("/app/store/v340/user/modifyShopSettingsInfoByUserId").params;
        assertEquals("晨光超市", sent.get("storeName").get(0));
        assertEquals("建国路1号", sent.get("address").get(0));
        assertEquals("116.40,39.90", sent.get("lngAndLat").get(0));
        assertEquals("upload-2001.png", sent.get("storePhoto").get(0));
        assertEquals("health-1.png,health-2.png,upload-2001.png,", sent.get("healthCard").get(0));
        assertEquals("3", sent.get("classId").get(0));
        assertEquals("110108", sent.get("areaId").get(0));
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mapScreenReturnsTheTypedAddressAtTheMapCentre() {
        // the map SDK fetches tiles and checks its key online: no network here
        MapsInitializer.setNetworkEnable(false);
        MapsInitializer.setUpdateDataActiveEnable(false);
        AddressPioGetActivity map = Robolectric.setupActivity(AddressPioGetActivity.class);
        ((EditText) map.findViewById(R.id.et_address_search)).setText("建国路1号");
        Ui.tap(map.findViewById(R.id.gotofind));
        ListView list = map.findViewById(R.id.listview2);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(8899, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("建国路1号", result.getStringExtra("poi_address"));
        assertTrue(result.hasExtra("poi_la") && result.hasExtra("poi_l0"));
    }

    @Test
    public void olderStoreFormSavesItsFields() {
        StoreSettingActivity activity = Robolectric.setupActivity(StoreSettingActivity.class);
        waitFor(() -> "朝阳路88号".equals(Ui.text(activity, R.id.et_storesetting_address)));
        assertEquals("20", Ui.text(activity, R.id.et_storesetting_start_price));
        ((EditText) activity.findViewById(R.id.et_storesetting_give)).setText("满80送10");
        Ui.tap(activity.findViewById(R.id.tv_storesetting_save));
        Map<String, List<String>> sent = request("/user/modifyUserInfoByUserId").params;
        assertEquals("main-1001.png", sent.get("mainPhoto").get(0));
        assertEquals("满80送10", sent.get("storeActivity").get(0));
        assertEquals("1", sent.get("backCard").get(0));
    }

    @Test
    public void refusesAnEmptyContact() {
        NewStoreSettingActivity activity = open();
        ((EditText) activity.findViewById(R.id.contacts)).setText(" ");
        Ui.tap(activity.findViewById(R.id.upData));
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
    }
}
