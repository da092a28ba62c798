package com.telrovex.business.marketing;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.EditMessageActivity;
import com.telrovex.business.ui.activity.MessageActivity;
import com.telrovex.business.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmsTest extends ApiTestCase {

    @Before
    public void signedInWithAMarketingBalance() throws Exception {
        signIn();
        JSONObject user = JSON.parseObject(PreferencesUtil.getString("u", true));
        user.put("notextract", 50);
        PreferencesUtil.putString("u", user.toJSONString(), true);
    }

    @After
    public void settled() throws Exception {
        Ui.settle(server);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void listsSentMessagesAndSendsATemplateToTheCustomers() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                        .putExtra("id", "1001").putExtra("mobile", "13800000001")).setup().get();
        RecyclerView list = messages.findViewById(R.id.rv_message_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("已发送 : 36", ((TextView) Ui.row(list, 0).findViewById(R.id.tv_item_message_count)).getText().toString());
        Map<String, List<String>> query = request("/notice/v340/sms/qeruySMS").params;
        assertEquals("android", query.get("type").get(0));
        // The JSON is sealed with the platform's 1024-bit RSA key: one 128-byte block, no plain number in it.
        byte[] sealed = Base64.getMimeDecoder().decode(query.get("data").get(0));
        assertEquals(128, sealed.length);
        assertFalse(new String(sealed, StandardCharsets.ISO_8859_1).contains("13800000001"));

        Ui.tap(messages.findViewById(R.id.iv_message_add));
        EditMessageActivity edit = Robolectric.buildActivity(EditMessageActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        assertEquals(128, Base64.getMimeDecoder().decode(request("/sms/qeruySMSCount").params.get("data").get(0)).length);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Ui.tap(Ui.row(edit.findViewById(R.id.rv_edit_list), 0));
        String template = ((TextView) edit.findViewById(R.id.et_edit_content)).getText().toString();
        Ui.tap(edit.findViewById(R.id.tv_edit_sure));

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("发送人数 : 20人", text(confirm, R.id.tv_message_dialog_peoples));
        assertEquals("共计 : 2.00元", text(confirm, R.id.tv_message_dialog_total));
        assertEquals("立即发送", text(confirm, R.id.tv_message_dialog_sure));
        Ui.tap(confirm.findViewById(R.id.tv_message_dialog_sure));
        Map<String, List<String>> sent = request("/sms/extendSMS").params;
        assertEquals("1001", sent.get("id").get(0));
        assertEquals("3", sent.get("codeType").get(0));
        assertEquals(template, sent.get("content").get(0));
        waitFor(() -> ((TextView) edit.findViewById(R.id.et_edit_content)).getText().length() == 0);
    }
}
