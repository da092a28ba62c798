/*
 * Tests bank-card management: listing the one bound card, editing it, and refusing an empty or
 * wrongly checked number when adding a card. The edit path goes from the list to the card screen
 * with the bankId extra, saves a changed name, and expects the list to query its cards once more.
 * A true "type" boolean in the extras opens the card screen for adding. Card data is sent as JSON
 * strings inside DTO parameters, so those are checked by substring.
 */
package com.telrovex.business.money;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.BankCardActivity;
import com.telrovex.business.ui.activity.BankCardManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest extends ApiTestCase {

    @Test
    public void listsTheCardAndEditsIt() throws Exception {
        signIn();
        BankCardManageActivity manage = Robolectric.setupActivity(BankCardManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_manage_list);
        waitFor(() -> Ui.texts(list).contains("招商银行"));
        // The list masks the card number down to its last four digits.
        assertTrue(Ui.texts(list).contains("**** **** **** 6868"));

        // Only one card may be bound.
        Ui.tap(manage.findViewById(R.id.tv_activity_actionbar_right));
        // The right action-bar button refuses a second card with a dialog.
        assertTrue(Ui.dialog().contains("暂只支持绑定一张银行卡! "));

        Ui.tap(Ui.row(list, 0).findViewById(R.id.tv_item_bankcard_edit));
        Intent edit = shadowOf(manage).getNextStartedActivity();
        // The edit button passes the card's id, 77, as bankId.
        assertEquals("77", edit.getStringExtra("bankId"));
        BankCardActivity card = Robolectric.buildActivity(BankCardActivity.class, edit).setup().get();
        EditText name = card.findViewById(R.id.et_bankcard_name);
        waitFor(() -> "李明".equals(name.getText().toString()));
        assertEquals("6225880137706868", ((EditText) card.findViewById(R.id.et_bankcard_bankCard)).getText().toString());
        // The loads are counted after settle(), and the final wait expects exactly one more list
        // query than this count.
        settle();
        long loads = loads();
        name.setText("李明明");
        Ui.tap(card.findViewById(R.id.tv_bankcard_bind));
        StubServer.Hit modify = request("/bank/modifyBankInfo");
        // The modify request carries the signed-in token as its authorization.
        assertEquals("stub-token-1001", modify.authorization);
        // shoppingBankUpdDTO holds the card as a JSON string, which must contain the same bankId
        // and the new name.
        String sent = modify.params.get("shoppingBankUpdDTO").get(0);
        assertTrue(sent, sent.contains("\"bankId\":\"77\"") && sent.contains("李明明"));
        // The list screen hears of the change and loads the cards again.
        waitFor(() -> loads() == loads + 1);
    }

    /**
     * Counts every request so far whose path ends with the card-list path; the test only compares
     * two such counts.
     */
    private static long loads() {
        return server.requests().stream().filter(hit -> hit.path.endsWith("/bank/queryBankInfoByUserId")).count();
    }

    @Test
    public void anEmptyCardNumberIsRefused() throws Exception {
        signIn();
        Bundle add = new Bundle();
        add.putBoolean("type", true);
        // A true "type" extra opens the card screen for adding, so binding sends addBankInfo.
        BankCardActivity card = Robolectric.buildActivity(BankCardActivity.class, new Intent().putExtras(add)).setup().get();
        ((EditText) card.findViewById(R.id.et_bankcard_name)).setText("李明");
        Ui.tap(card.findViewById(R.id.tv_bankcard_bind));
        assertTrue(Ui.dialog().contains("银行卡号不能为空！"));
        // With the number empty, a dialog refuses it and no addBankInfo request is made.
        assertFalse(server.requests().stream().anyMatch(hit -> hit.path.endsWith("/bank/addBankInfo")));

        // A number whose check digit is wrong shows red; a right one doesn't.
        EditText number = card.findViewById(R.id.et_bankcard_bankCard);
        number.setText("6225880137706869");
        // 0xFFFF0000 is opaque red in ARGB: the number ending in 9 fails the check digit, while
        // the one ending in 8, the listed card, passes.
        assertEquals(0xFFFF0000, number.getCurrentTextColor());
        number.setText("6225880137706868");
        Ui.tap(card.findViewById(R.id.tv_bankcard_bind));
        // The accepted number reaches the add request inside shoppingBankAddDTO.
        assertTrue(request("/bank/addBankInfo").params.get("shoppingBankAddDTO").get(0).contains("6225880137706868"));
    }
}
