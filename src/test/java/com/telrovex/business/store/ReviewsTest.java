package com.telrovex.business.store;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.StoreEvaluateActivity;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewsTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private StoreEvaluateActivity open() {
        StoreEvaluateActivity activity = Robolectric.setupActivity(StoreEvaluateActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        return activity;
    }

    @Test
    public void headerFiguresListAndStarFilter() {
        StoreEvaluateActivity activity = open();
        assertEquals("12", Ui.text(activity, R.id.tv_evaluate_count));
        assertEquals("历史评价40条", Ui.text(activity, R.id.tv_history_evaluate_count));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        View second = Ui.row(list, 1);
        assertEquals("阿强", text(second, R.id.tv_name));
        assertEquals("申诉失败", text(second, R.id.tv_complain_status));
        assertEquals("再次申诉", text(second, R.id.tv_complain));
        assertEquals(View.VISIBLE, second.findViewById(R.id.rl_store_reply).getVisibility());
        assertEquals("申诉中", text(Ui.row(list, 2), R.id.tv_complain_status));

        Ui.tap(activity.findViewById(R.id.ll_select_type));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView options = (ListView) ((LinearLayout) popup.getContentView()).getChildAt(1);
        int mark = server.requests().size();
        options.performItemClick(options, 1, 1);
        assertEquals("1", Ui.sent(server, mark, "/app/store/v340/evaluate/getEvaluateStoreOrderList").get("score").get(0));
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("一星差评", Ui.text(activity, R.id.tv_evaluate_type));
        assertEquals("周周", text(Ui.row(list, 0), R.id.tv_name));
    }

    @Test
    public void replyAndAppeal() {
        StoreEvaluateActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);

        Ui.tap(Ui.row(list, 0).findViewById(R.id.tv_reply));
        Dialog reply = ShadowDialog.getLatestDialog();
        Ui.tap(reply.findViewById(R.id.tv_a));
        Ui.tap(reply.findViewById(R.id.tv_complaint));
        Map<String, List<String>> sent = request("/app/store/v340/evaluate/storeReplyEvaluate").params;
        assertEquals("901", sent.get("id").get(0));
        assertEquals("感谢您的好评，欢迎再次光临！", sent.get("storeReplyContent").get(0));
        waitFor(() -> !reply.isShowing());

        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        Ui.tap(Ui.row(list, 1).findViewById(R.id.tv_reason));
        assertEquals("评价内容属实，不予删除", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));

        Ui.tap(Ui.row(list, 1).findViewById(R.id.tv_complain));
        Dialog appeal = ShadowDialog.getLatestDialog();
        ((EditText) appeal.findViewById(R.id.et_content)).setText("顾客已确认收到补送");
        Ui.tap(appeal.findViewById(R.id.tv_complaint));
        sent = request("/app/store/v340/evaluate/evaluateAppealStoreOrder").params;
        assertEquals("902", sent.get("evaluateId").get(0));
        assertEquals("顾客已确认收到补送", sent.get("content").get(0));
    }
}
