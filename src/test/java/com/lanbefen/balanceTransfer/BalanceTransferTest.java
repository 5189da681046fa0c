/*
 * form() opens the distributor's Services tab, takes the page of its first child fragment and
 * fills a transfer to Ravi with an amount and a confirm amount. The tests press Transfer and check
 * the success path with its follow-up cash collection, the checks the screen runs before sending,
 * and a refusal sent back by the server.
 */
package com.lanbefen.balanceTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanbefen.allinoneapplication.R;

import org.junit.Test;

public class BalanceTransferTest extends BalanceScreens {

    /** The distributor's "Balance Transfer" page of the Services tab, filled for Ravi (retailer). */
    private View form(String amount, String confirm) {
        Fragment tabs = tab("distributor", "dist123", 1);
        // The Services tab nests its pages, and fragment 0 is the Balance Transfer page.
        View form = tabs.getChildFragmentManager().getFragments().get(0).requireView();
        select(form, R.id.spType, 1);
        pick(form.findViewById(R.id.editMemberId), "Ravi");
        type(form, R.id.editAmount, amount);
        type(form, R.id.editConfirmAmount, confirm);
        return form;
    }

    @Test
    public void transferMovesBalanceToTheMemberAndRecordsTheCash() {
        View form = form("1000", "1000");
        type(form, R.id.editCashCollectedAmount, "400");
        type(form, R.id.editCashCollectionRemark, "cash in hand");
        form.findViewById(R.id.btnTransfer).performClick();
        assertTrue(dialogText().contains("Member ID: retailer\nAmount: 1000"));
        tapDialog(R.id.btn_dialog);
        waitUntil(() -> dialogText().startsWith("Rs 1000.00 transferred to Ravi Retail"));
        // The distributor (user 3) goes from 20000 to 19000 and Ravi (user 4) from 5000 to 6000.
        assertEquals(19000.0, ws.state.user(3).balance, 0.001);
        assertEquals(6000.0, ws.state.user(4).balance, 0.001);
        // Closing the success dialog triggers the cash collection entered on the form.
        tapDialog(R.id.btn_dialog);
        waitUntil(() -> toast().equals("Cash Rs 400.00 collected from Ravi Retail"));
        assertEquals(1, ws.state.table("cashCollections").size());
    }

    @Test
    public void mismatchedUnreadableOrTooLargeAmountsAreRefusedBeforeAnyRequest() {
        View form = form("1000", "100");
        form.findViewById(R.id.btnTransfer).performClick();
        // Unequal amounts are refused with a toast.
        assertEquals("Amount and confirm amount must be same", toast());
        type(form, R.id.editAmount, ".");
        type(form, R.id.editConfirmAmount, ".");
        form.findViewById(R.id.btnTransfer).performClick();
        assertEquals("Please enter valid amount", ((TextView) form.findViewById(R.id.editAmount)).getError().toString());
        type(form, R.id.editAmount, "20000.50");
        type(form, R.id.editConfirmAmount, "20000.50");
        form.findViewById(R.id.btnTransfer).performClick();
        // 20000.50 is 0.50 over the distributor's 20000, and the screen refuses it itself.
        assertEquals("Insufficient balance to transfer amount", toast());
        assertEquals("", dialogText());
        // None of the three attempts sent a request: no dialog was shown and the ledger is empty.
        assertTrue(ws.state.transactions.isEmpty());
    }

    @Test
    public void aRefusalFromTheServerIsShown() {
        View form = form("1000", "1000");
        // The balance is lowered after the form has loaded, so the screen's own balance check
        // still passes and the refusal comes from the server.
        ws.state.user(3).balance = 500;
        form.findViewById(R.id.btnTransfer).performClick();
        tapDialog(R.id.btn_dialog);
        waitUntil(() -> toast().equals("Insufficient balance"));
        assertEquals(5000.0, ws.state.user(4).balance, 0.001);
    }
}
