package com.telrovex.business.store;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.DeskCodeAddActivity;
import com.telrovex.business.ui.activity.DeskCodeLIstActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeskCodeTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    private DeskCodeLIstActivity openList() {
        DeskCodeLIstActivity activity = Robolectric.setupActivity(DeskCodeLIstActivity.class);
        RecyclerView list = activity.findViewById(R.id.deskCodeList);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void listShowsCodesTheirQrAndDeletes() {
        DeskCodeLIstActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.deskCodeList);
        assertEquals("A01", ((TextView) Ui.row(list, 0).findViewById(R.id.tv_desk_code)).getText().toString());
        assertEquals("2.0元/位", ((TextView) Ui.row(list, 0).findViewById(R.id.tv_desk_fee)).getText().toString());
        assertEquals(View.INVISIBLE, Ui.row(list, 1).findViewById(R.id.ll_desk_fee).getVisibility());

        Ui.tap(Ui.row(list, 2).findViewById(R.id.tv_qr_code));
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("包间1", ((TextView) qr.findViewById(R.id.tv_name)).getText().toString());
        waitFor(() -> ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable() != null);
        Ui.tap(qr.findViewById(R.id.closeImage));

        Ui.tap(Ui.row(list, 1).findViewById(R.id.ll_delete));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_sure));
        assertEquals("702", request("/app/store/v340/covercharge/deleteCoverChargeById").params.get("id").get(0));
    }

    @Test
    public void codeAddedAndEdited() {
        DeskCodeLIstActivity activity = openList();
        Ui.tap(activity.findViewById(R.id.tv_add_code));
        DeskCodeAddActivity add = Robolectric.buildActivity(DeskCodeAddActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_desk_name)).setText("B01");
        Ui.tap(add.findViewById(R.id.toggle_button));
        ((EditText) add.findViewById(R.id.et_desk_fee)).setText("3.5");
        Ui.tap(add.findViewById(R.id.tv_sure));
        Map<String, List<String>> sent = request("/app/store/v340/covercharge/addCoverCharge").params;
        assertEquals("B01", sent.get("tableNumber").get(0));
        assertEquals("1", sent.get("isOpenTeaTable").get(0));
        assertEquals("3.5", sent.get("teaTablePrice").get(0));
        waitFor(add::isFinishing);

        RecyclerView list = activity.findViewById(R.id.deskCodeList);
        Ui.tap(Ui.row(list, 0).findViewById(R.id.ll_edit));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        DeskCodeAddActivity form = Robolectric.buildActivity(DeskCodeAddActivity.class, edit).setup().get();
        assertEquals("修改桌位码", Ui.text(form, R.id.tv_activity_actionbar_title));
        assertEquals("A01", Ui.text(form, R.id.et_desk_name));
        assertTrue(((ToggleButton) form.findViewById(R.id.toggle_button)).isChecked());
        ((EditText) form.findViewById(R.id.et_desk_name)).setText("A01靠窗");
        Ui.tap(form.findViewById(R.id.tv_sure));
        sent = request("/app/store/v340/covercharge/updateCoverCharge").params;
        assertEquals("701", sent.get("id").get(0));
        assertEquals("A01靠窗", sent.get("tableNumber").get(0));
    }
}
