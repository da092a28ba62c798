package com.telrovex.business.marketing;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.AddCouponActivity;
import com.telrovex.business.ui.activity.CouponManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CouponTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @After
    public void settled() throws Exception {
        Ui.settle(server);
    }

    @Test
    public void listShowsEachStateAndStopsAnIssuingCoupon() {
        CouponManagementActivity activity = Robolectric.setupActivity(CouponManagementActivity.class);
        RecyclerView list = activity.findViewById(R.id.couponList);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("发行中", ((TextView) Ui.row(list, 0).findViewById(R.id.reson2)).getText().toString());
        assertEquals("暂未发行", ((TextView) Ui.row(list, 1).findViewById(R.id.reson2)).getText().toString());
        assertEquals("审核不通过", ((TextView) Ui.row(list, 2).findViewById(R.id.check)).getText().toString());
        assertEquals("审核中", ((TextView) Ui.row(list, 3).findViewById(R.id.check)).getText().toString());
        assertEquals(View.VISIBLE, Ui.row(list, 4).findViewById(R.id.ivIsData).getVisibility());

        Ui.tap(Ui.row(list, 0).findViewById(R.id.imageCheck));
        Map<String, List<String>> sent = request("/app/store/v340/coupon/updateCouponStatus").params;
        assertEquals("501", sent.get("couponId").get(0));
        assertEquals("0", sent.get("status").get(0));
    }

    @Test
    public void addsACouponWithAmountThresholdEndDateAndCount() {
        AddCouponActivity activity = Robolectric.buildActivity(AddCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCouponActivity.class).putExtra("type", 1)).setup().get();
        waitFor(() -> activity.findViewById(R.id.iv_activity_actionbar_right).getVisibility() == View.INVISIBLE);
        ((EditText) activity.findViewById(R.id.titleName)).setText("周末满减券");
        ((EditText) activity.findViewById(R.id.edFullMoney)).setText("60");
        ((EditText) activity.findViewById(R.id.edMoney)).setText("8");
        ((EditText) activity.findViewById(R.id.edIssueAmount)).setText("50");
        ((EditText) activity.findViewById(R.id.tvDescribe)).setText("周末到店可用");
        Ui.tap(activity.findViewById(R.id.tvEndTime));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag("submit"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) activity.findViewById(R.id.tvEndTime)).getText().toString());

        Ui.tap(activity.findViewById(R.id.addCouponSure));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.tv_layout_warning_content)).getText().toString().contains("￥5"));
        Ui.tap(confirm.findViewById(R.id.tv_layout_warning_sure));

        Map<String, List<String>> sent = request("/app/store/v340/coupon/addStoreCoupon").params;
        assertEquals("周末满减券", sent.get("title").get(0));
        assertEquals("60", sent.get("fullMoney").get(0));
        assertEquals("8", sent.get("money").get(0));
        assertEquals("50", sent.get("issueAmount").get(0));
        assertEquals(today, sent.get("endTime").get(0));
        assertEquals("0", sent.get("issue").get(0));
        assertEquals("1001", sent.get("storeId").get(0));
        assertFalse(sent.containsKey("fullGet"));
        waitFor(activity::isFinishing);
    }

    @Test
    public void showsACouponAndDeletesIt() {
        AddCouponActivity activity = Robolectric.buildActivity(AddCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCouponActivity.class).putExtra("type", 2).putExtra("id", "501")).setup().get();
        TextView title = activity.findViewById(R.id.titleName);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("老顾客回馈券", title.getText().toString());
        assertEquals("120", ((TextView) activity.findViewById(R.id.tvResidualAmount)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.edFullGet)).getText().toString());

        Ui.tap(activity.findViewById(R.id.iv_activity_actionbar_right));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_cancel));
        assertEquals("501", request("/app/store/v340/coupon/deleteStoreCoupon").params.get("couponId").get(0));
        waitFor(activity::isFinishing);
    }
}
