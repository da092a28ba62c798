/*
 * Drives the store's business-hours screens against the test server from ApiTestCase, with a
 * sign-in before each test. Each test builds a real activity with Robolectric, taps views through
 * the Ui helpers, and checks either the text shown or the form parameters of the request a tap
 * sends. A screen started by another is built from the intent its parent started, and its result
 * is handed back with receiveResult. The parent then sees that result as it would on a device.
 * Request counts taken before a tap serve as marks, so sentAfter searches only what that tap sent.
 */
package com.telrovex.business.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.BaseSettingActivity;
import com.telrovex.business.ui.activity.BusinessSettingsActivity;
import com.telrovex.business.ui.activity.BusinessStateActivity;
import com.telrovex.business.ui.activity.SetBusinessHoursActivity;
import com.telrovex.business.ui.activity.SettingTimeActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessHoursTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    /** Turns the open time picker's wheels to hour and minute positions and confirms. */
    private static void pick(int hour, int minute) {
        // Wheel 0 takes the hour and wheel 2 the minute. In these tests the hour value is the hour
        // itself (7 gives 07), while the minute value is a position: 1 gives 30, as in 14:30 and
        // 07:30 below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = Ui.wheels(dialog);
        wheels.get(0).setValue(hour);
        wheels.get(2).setValue(minute);
        // The confirm button is found by its submit tag in the dialog's decor view, so the picker
        // must be the latest dialog shown.
        Ui.tapWhenIdle(dialog.getWindow().getDecorView().findViewWithTag("submit"));
    }

    @Test
    public void basicSettingsChangedAndSaved() {
        BaseSettingActivity activity = Robolectric.setupActivity(BaseSettingActivity.class);
        // loaded twice (on create and on resume): both answers are in when no loading dialog shows
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The loaded settings show the store open, auto order taking selected and the user rank
        // row visible; the taps below start from this state.
        assertEquals("营业中", Ui.text(activity, R.id.isRechargeState));
        assertTrue(activity.findViewById(R.id.autoOrderTaking).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.userRank).getVisibility());

        // Tapping auto order taking turns it off, hence 0 in the request. Choosing sendtype1 fills
        // the delivery fee with 3 and is sent as distributionType 2.
        Ui.tapWhenIdle(activity.findViewById(R.id.autoOrderTaking));
        Ui.tapWhenIdle(activity.findViewById(R.id.sendtype1));
        assertEquals("3", Ui.text(activity, R.id.deliveryFee));
        ((EditText) activity.findViewById(R.id.startUpCosts)).setText("8");
        Ui.tapWhenIdle(activity.findViewById(R.id.upData));
        // 8 is below the minimum of 10 named in the toast, so this save is refused; the next
        // attempt uses 15.
        assertEquals("起送价格不得低于10元", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.startUpCosts)).setText("15");
        int mark = server.requests().size();
        Ui.tapWhenIdle(activity.findViewById(R.id.upData));
        Map<String, List<String>> sent = Ui.sentAfter(mark, "/app/store/v340/user/modifyBasicsSettingsInfoByUserId").params;
        assertEquals("0", sent.get("autoOrderTaking").get(0));
        assertEquals("2", sent.get("distributionType").get(0));
        assertEquals("15", sent.get("startUpCosts").get(0));
        assertEquals("3", sent.get("deliveryFee").get(0));
    }

    @Test
    public void businessStateReopensTheStore() {
        BusinessStateActivity activity = Robolectric.setupActivity(BusinessStateActivity.class);
        // The store loads as resting. One tap on the change button sends isRecharge 1. Once the
        // answer is in, the label reads open and the button offers to pause the store.
        assertEquals("休息中", Ui.text(activity, R.id.tv_state_state));
        Ui.tapWhenIdle(activity.findViewById(R.id.tv_state_change));
        assertEquals("1", request("/app/store/v340/user/modifyStoreIsRecharge").params.get("isRecharge").get(0));
        waitFor(() -> "营业中".equals(Ui.text(activity, R.id.tv_state_state)));
        assertEquals("暂停门店营业", Ui.text(activity, R.id.tv_state_change));
    }

    @Test
    public void autoBusinessSwitchedOff() {
        BusinessSettingsActivity activity = Robolectric.setupActivity(BusinessSettingsActivity.class);
        waitFor(() -> "营业中".equals(Ui.text(activity, R.id.isRecharge)));
        assertEquals("08:00", Ui.text(activity, R.id.startTime));
        // Tapping stopDo only opens a warning dialog, and the request goes out on its confirm
        // button. That is why the mark is taken between the two taps.
        Ui.tapWhenIdle(activity.findViewById(R.id.stopDo));
        int mark = server.requests().size();
        Ui.tapWhenIdle(ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_sure));
        Map<String, List<String>> sent = Ui.sentAfter(mark, "/app/store/v340/user/modifyBasicsSettingsInfoByUserId").params;
        assertEquals("0", sent.get("autoBusiness").get(0));
        assertEquals("0", sent.get("isRecharge").get(0));
        waitFor(() -> activity.findViewById(R.id.startDo).getVisibility() == View.VISIBLE);
    }

    @Test
    public void slotAddedEditedAndSaved() {
        SetBusinessHoursActivity activity = Robolectric.setupActivity(SetBusinessHoursActivity.class);
        RecyclerView list = activity.findViewById(R.id.ry_packing_list);
        // Four slot rows load. Row 0 holds 08:00-11:00 and row 2 is still unset, so it offers
        // time_set rather than an edit button.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("08:00-11:00", Ui.text(Ui.row(list, 0), R.id.time_content));

        // a third slot: 07:00 to 23:00 would hold both slots set, so 12:00 to 14:30
        Ui.tapWhenIdle(Ui.row(list, 2).findViewById(R.id.time_set));
        Intent set = shadowOf(activity).getNextStartedActivity();
        SettingTimeActivity time = Robolectric.buildActivity(SettingTimeActivity.class, set).setup().get();
        Ui.tapWhenIdle(time.findViewById(R.id.ly_start_time));
        pick(7, 0);
        Ui.tapWhenIdle(time.findViewById(R.id.ly_end_time));
        pick(23, 0);
        Ui.tapWhenIdle(time.findViewById(R.id.time_save));
        // 07:00-23:00 is rejected with a conflict toast naming slot 2, and the time screen stays
        // open for a second try.
        assertEquals("该时间段和时间段2冲突，请重新设置", ShadowToast.getTextOfLatestToast());
        Ui.tapWhenIdle(time.findViewById(R.id.ly_start_time));
        pick(12, 0);
        Ui.tapWhenIdle(time.findViewById(R.id.ly_end_time));
        pick(14, 1);
        Ui.tapWhenIdle(time.findViewById(R.id.time_save));
        // Only a valid range ends with RESULT_OK. Its result intent is passed back to the list by
        // hand because the two activities were built separately.
        assertEquals(Activity.RESULT_OK, shadowOf(time).getResultCode());
        shadowOf(activity).receiveResult(set, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        assertEquals("12:00-14:30", Ui.text(Ui.row(list, 2), R.id.time_content));

        // the first slot moved to 07:30-11:00
        Ui.tapWhenIdle(Ui.row(list, 0).findViewById(R.id.time_edit));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        time = Robolectric.buildActivity(SettingTimeActivity.class, edit).setup().get();
        assertEquals("08", Ui.text(time, R.id.start_hour));
        Ui.tapWhenIdle(time.findViewById(R.id.ly_start_time));
        // Hour 7 and minute position 1 move the start to 07:30, while the end stays 11:00.
        pick(7, 1);
        Ui.tapWhenIdle(time.findViewById(R.id.time_save));
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, shadowOf(time).getResultIntent());

        int mark = server.requests().size();
        Ui.tapWhenIdle(activity.findViewById(R.id.openSave));
        Map<String, List<String>> sent = Ui.sentAfter(mark, "/app/store/v340/user/modifyBasicsSettingsInfoByUserId").params;
        // storeBusinessDate is one JSON string holding all slots, so it is checked by substrings.
        // It must contain the moved 07:30 start, an entry with id 31, the new 12:00-14:30 slot and
        // the untouched slot starting 16:00.
        String slots = sent.get("storeBusinessDate").get(0);
        assertTrue(slots, slots.contains("\"startBusinessHours\":\"07:30\"") && slots.contains("\"id\":\"31\""));
        assertTrue(slots, slots.contains("\"startBusinessHours\":\"12:00\"") && slots.contains("\"endBusinessHours\":\"14:30\""));
        assertTrue(slots, slots.contains("\"startBusinessHours\":\"16:00\""));
    }
}
