package com.telrovex.business.store;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.ExamineActivity;
import com.telrovex.business.ui.activity.InvitationActivity;
import com.telrovex.business.ui.activity.NewStoreSettingActivity;
import com.telrovex.business.ui.activity.NoticeActivity;
import com.telrovex.business.ui.activity.PromotionPosterActivity;
import com.telrovex.business.ui.activity.StoreImagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopPagesTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @Test
    public void storeImagesUploadedAndSaved() throws Exception {
        StoreImagesActivity activity = Robolectric.setupActivity(StoreImagesActivity.class);
        Ui.tap(activity.findViewById(R.id.rl_storeimages_addMain));
        StoreSettingTest.pick(activity);
        Ui.tap(activity.findViewById(R.id.rl_storeimages_addBanner));
        StoreSettingTest.pick(activity);
        assertEquals("1/3", Ui.text(activity, R.id.tv_storeimages_count));
        int mark = server.requests().size();
        Ui.tap(activity.findViewById(R.id.tv_storeimages_sure));
        String photos = Ui.sent(server, mark, "/app/store/v340/user/addShoppingPhotoInfo").get("soppingAccessoryAddTDO").get(0);
        assertTrue(photos, photos.contains("\"mainPhoto\":\"upload-2001.png\"") && photos.contains("\"descPhotos\":\"upload-2001.png\""));
    }

    @Test
    public void noticeReadAndUpdated() {
        NoticeActivity activity = Robolectric.setupActivity(NoticeActivity.class);
        waitFor(() -> "本店周一至周五早八点营业".equals(Ui.text(activity, R.id.tv_marquee)));
        ((EditText) activity.findViewById(R.id.et_content)).setText("国庆期间正常营业");
        Ui.tap(activity.findViewById(R.id.tv_save));
        Map<String, List<String>> sent = request("/app/store/v340/user/updateShopNotice").params;
        assertEquals("国庆期间正常营业", sent.get("storeNotice").get(0));
        assertEquals("1", sent.get("isOpen").get(0));
        waitFor(() -> "国庆期间正常营业".equals(Ui.text(activity, R.id.tv_marquee)));
    }

    @Test
    public void refusedReviewLeadsToTheStoreSettings() {
        ExamineActivity activity = Robolectric.buildActivity(ExamineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExamineActivity.class)
                        .putExtra("status", 2).putExtra("checkComment", "营业执照不清晰")).setup().get();
        assertEquals("审核结果：营业执照不清晰", Ui.text(activity, R.id.exTv2));
        Ui.tap(activity.findViewById(R.id.tvEx));
        assertEquals(NewStoreSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invitationCodeShown() {
        InvitationActivity activity = Robolectric.setupActivity(InvitationActivity.class);
        assertEquals("1001", Ui.text(activity, R.id.tv_invitation_code));
        Map<String, List<String>> sent = request("/app/store/v340/share/myPromoteQrCode").params;
        assertEquals("1001", sent.get("userId").get(0));
        assertEquals("13800000001", sent.get("mobile").get(0));
    }

    @Test
    public void posterShowsTheStoreAndItsCode() {
        PromotionPosterActivity activity = Robolectric.setupActivity(PromotionPosterActivity.class);
        waitFor(() -> "月销128".equals(Ui.text(activity, R.id.totalSales)));
        assertEquals("送货上门", Ui.text(activity, R.id.backCard));
        assertEquals("配送费：￥5", Ui.text(activity, R.id.ecSalt));
        assertEquals("晨光便利店", Ui.text(activity, R.id.storeName));
        waitFor(() -> ((ImageView) activity.findViewById(R.id.photoUrlCode)).getDrawable() != null);
    }
}
