/*
 * Tests three reduction settings screens: full-reduction tiers, reduced delivery fee and
 * new-customer reduction. Each test loads the stored values and edits them through dialogs that
 * validate the entered amounts. It then toggles the screen's switch, saves, and reads the saved
 * form parameters back from the stub server. The full-reduction test also covers the ordering rule
 * between tiers, deletion of a stored tier and the JSON array that is sent. The helpers text and
 * tier read a tier row and fill in its dialog.
 */
package com.telrovex.business.marketing;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.LessDeliveryFeeActivity;
import com.telrovex.business.ui.activity.NewCustomerReductionActivity;
import com.telrovex.business.ui.activity.ShopFullReductionActivity;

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

@RunWith(RobolectricTestRunner.class)
public class ReductionTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    /**
     * Reads a tier row's setOrFull text, which shows the full and reduce amounts, or the unset
     * label.
     */
    private static String text(RecyclerView list, int position) {
        return Ui.text(Ui.row(list, position), R.id.setOrFull);
    }

    /** Opens a tier's dialog, types its two amounts and confirms. */
    private static void tier(RecyclerView list, int position, String full, String reduce) {
        // Tapping setOrFull opens the tier dialog, which becomes the newest dialog; when
        // validation refuses the input, the caller has to dismiss it.
        Ui.tap(Ui.row(list, position).findViewById(R.id.setOrFull));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fullEd)).setText(full);
        ((EditText) dialog.findViewById(R.id.subEd)).setText(reduce);
        Ui.tap(dialog.findViewById(R.id.yesRule));
    }

    @Test
    public void fullReductionTiersAreAddedEditedRemovedAndSaved() {
        ShopFullReductionActivity activity = Robolectric.setupActivity(ShopFullReductionActivity.class);
        RecyclerView list = activity.findViewById(R.id.fullRuleList);
        // Six rows are shown, of which only the first two are set.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("20减5", text(list, 0));
        assertEquals("50减15", text(list, 1));
        assertEquals("未设置", text(list, 2));

        // a set tier before the unset one keeps above the tier before it
        tier(list, 1, "10", "3");
        // Tier 1 must exceed tier 0's full amount of 20, so 10 is refused, the row keeps 50减15,
        // and the dialog is dismissed by hand.
        assertEquals("请输入大于20的消费金额", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("50减15", text(list, 1));
        tier(list, 2, "40", "16");
        // The unset tier 2 is bounded by tier 1's 50: 40 fails, and 80 passes on the next try.
        assertEquals("请输入大于50的消费金额", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        tier(list, 2, "80", "30");
        assertEquals("80减30", text(list, 2));
        // Tier 0 has no tier before it, so 20 with a new reduce of 6 is accepted.
        tier(list, 0, "20", "6");
        assertEquals("20减6", text(list, 0));

        // Deleting row 1 after confirmation moves the 80减30 tier up into its place.
        Ui.tap(Ui.row(list, 1).findViewById(R.id.delectRule));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yesD));
        assertEquals("80减30", text(list, 1));
        // One tap on the switch flips its loaded state, and the save below sends isOpen as 0.
        Ui.tap(activity.findViewById(R.id.ivIsOpen));
        Ui.tap(activity.findViewById(R.id.saveRule));

        Map<String, List<String>> sent = request("/marketing/storeFullReduceSet").params;
        assertEquals("0", sent.get("isOpen").get(0));
        // storeFullReduceData is a JSON array of tiers with id, full, reduce and deleteStatus
        // fields.
        JSONArray tiers = JSON.parseArray(sent.get("storeFullReduceData").get(0));
        // Three entries are sent: stored tier 11 with reduce 6, the new tier with full 80, and
        // stored tier 12, the deleted one, which stays in the array with deleteStatus 1 instead of
        // being dropped.
        assertEquals(3, tiers.size());
        assertEquals(11, tiers.getJSONObject(0).getIntValue("id"));
        assertEquals(6, tiers.getJSONObject(0).getIntValue("reduce"));
        assertEquals(80, tiers.getJSONObject(1).getIntValue("full"));
        assertEquals(12, tiers.getJSONObject(2).getIntValue("id"));
        assertEquals(1, tiers.getJSONObject(2).getIntValue("deleteStatus"));
    }

    @Test
    public void deliveryFeeReductionTakesAThresholdOfTwelveOrMore() {
        LessDeliveryFeeActivity activity = Robolectric.setupActivity(LessDeliveryFeeActivity.class);
        // The loaded reduction is 2 and the threshold is 15, both shown with a unit suffix.
        waitFor(() -> Ui.text(activity, R.id.reduceDeliveryMoneyTv).equals("2元"));
        assertEquals("15元", Ui.text(activity, R.id.fullReductionDeliveryMoney));

        Ui.tap(activity.findViewById(R.id.editMoney));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText threshold = dialog.findViewById(R.id.tv_layout_warning_content);
        threshold.setText("10");
        Ui.tap(dialog.findViewById(R.id.tv_layout_warning_sure));
        // A threshold of 10 is under the minimum of 12, so a toast refuses it and the same dialog
        // is used again below.
        assertEquals("请输入大于12元的消费满多少金额减配送费", ShadowToast.getTextOfLatestToast());
        // Picking row 2 of disRyv makes the reduction 3; with a threshold of 20, confirming
        // updates both values on the screen.
        Ui.tap(Ui.row(dialog.findViewById(R.id.disRyv), 2));
        threshold.setText("20");
        Ui.tap(dialog.findViewById(R.id.tv_layout_warning_sure));
        // The threshold is shown and sent as the decimal 20.0, while the reduction stays the
        // integer 3.
        assertEquals("20.0元", Ui.text(activity, R.id.fullReductionDeliveryMoney));
        assertEquals("3元", Ui.text(activity, R.id.reduceDeliveryMoneyTv));

        // This screen's switch also has the id isOpenRedPackets; one tap makes the saved isOpen 1.
        Ui.tap(activity.findViewById(R.id.isOpenRedPackets));
        Ui.tap(activity.findViewById(R.id.saveFull));
        Map<String, List<String>> sent = request("/user/storeReductionDeliveryMoney").params;
        assertEquals("1", sent.get("isOpen").get(0));
        assertEquals("20.0", sent.get("fullReductionDeliveryMoney").get(0));
        assertEquals("3", sent.get("reduceDeliveryMoney").get(0));
    }

    @Test
    public void newCustomerReductionIsSwitchedGivenAnAmountAndSaved() {
        NewCustomerReductionActivity activity = Robolectric.setupActivity(NewCustomerReductionActivity.class);
        // 3 is the loaded new-customer amount.
        waitFor(() -> Ui.text(activity, R.id.tvNewCustomerMoney).equals("3"));

        Ui.tap(activity.findViewById(R.id.editMoney));
        RecyclerView amounts = ShadowDialog.getLatestDialog().findViewById(R.id.momeyList);
        // The amount dialog offers eight choices; row 4 is 5, which appears straight away on the
        // screen.
        assertEquals(8, amounts.getAdapter().getItemCount());
        Ui.tap(Ui.row(amounts, 4));
        assertEquals("5", Ui.text(activity, R.id.tvNewCustomerMoney));
        // One tap on the switch makes the saved newCustomerSwitch 0.
        Ui.tap(activity.findViewById(R.id.ivNewCustomerSwitch));
        Ui.tap(activity.findViewById(R.id.saveSub));

        Map<String, List<String>> sent = request("/marketing/updateStoreNewCustomerOrderReductionMoney").params;
        assertEquals("0", sent.get("newCustomerSwitch").get(0));
        assertEquals("5", sent.get("newCustomerMoney").get(0));
    }
}
