package com.telrovex.business.marketing;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.ConsumptionRedEnvelopeActivity;
import com.telrovex.business.ui.activity.ConsumptionRedEnvelopeLogActivity;
import com.telrovex.business.view.TipDialog;

import org.junit.After;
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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RedPacketTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @After
    public void settled() throws Exception {
        Ui.settle(server);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void redPacketsAreSwitchedOnGivenAPercentageSavedAndToppedUp() {
        ConsumptionRedEnvelopeActivity activity = Robolectric.setupActivity(ConsumptionRedEnvelopeActivity.class);
        waitFor(() -> text(activity, R.id.redPacketsPool).equals("320.5"));
        assertEquals(5, ((SeekBar) activity.findViewById(R.id.redPacketsCommission)).getProgress());

        ((SeekBar) activity.findViewById(R.id.redPacketsCommission)).setProgress(8);
        assertEquals("当前红包池抽成点数为8%", text(activity, R.id.showRed));
        Ui.tap(activity.findViewById(R.id.isOpenRedPackets));
        Ui.tap(activity.findViewById(R.id.saveRed));
        Map<String, List<String>> sent = request("/user/storeSetUpRedPackets").params;
        assertEquals("1", sent.get("isOpenRedPackets").get(0));
        assertEquals("8", sent.get("redPacketsCommission").get(0));
        assertFalse(sent.containsKey("addRedPacketsPool"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipDialog);

        Ui.tap(activity.findViewById(R.id.inRedPacketsPool));
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.tv_layout_warning_content)).setText("50");
        Ui.tap(amount.findViewById(R.id.tv_layout_warning_sure));
        waitFor(() -> request("/user/storeSetUpRedPackets").params.containsKey("addRedPacketsPool"));
        assertEquals("50.0", request("/user/storeSetUpRedPackets").params.get("addRedPacketsPool").get(0));
    }

    @Test
    public void logShowsThePoolAndTheRecordsOfTheChosenKind() throws Exception {
        ConsumptionRedEnvelopeActivity red = Robolectric.setupActivity(ConsumptionRedEnvelopeActivity.class);
        Ui.tap(red.findViewById(R.id.looklog));
        ConsumptionRedEnvelopeLogActivity log = Robolectric.buildActivity(ConsumptionRedEnvelopeLogActivity.class,
                shadowOf(red).getNextStartedActivity()).setup().get();
        RecyclerView list = log.findViewById(R.id.redList);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && text(log, R.id.aboutMomey).equals("12.8"));
        assertEquals("320.5", text(log, R.id.redPacketsPoolTv));
        assertEquals("订单消费：58.0", ((TextView) Ui.row(list, 0).findViewById(R.id.changeBalance)).getText().toString());
        assertEquals("未入池", ((TextView) Ui.row(list, 1).findViewById(R.id.logType)).getText().toString());
        assertEquals("支出￥100.0", ((TextView) Ui.row(list, 2).findViewById(R.id.balanceType)).getText().toString());

        Ui.tap(log.findViewById(R.id.ll_select_type));
        ListView kinds = (ListView) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1);
        int mark = server.requests().size();
        kinds.performItemClick(null, 3, 3);
        assertEquals("支出记录", text(log, R.id.tv_evaluate_type));
        assertEquals("4", Ui.sentAfter(server, mark, "/consumer/v340/queryBanancelogsByTypeAndUid").params.get("selectType").get(0));
    }
}
