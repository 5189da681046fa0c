/*
 * Fills the distributor's balance-request form with fixed spinner positions and a UTR, then
 * presses Request. It checks the confirm dialog, the toast and the row stored in the
 * balanceRequests table of ws.state.
 */
package com.lanbefen.balanceRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceTransfer.BalanceScreens;

import org.junit.Test;

public class BalanceRequestTest extends BalanceScreens {

    /** The distributor's request to its parent (More tab), by bank transfer into the bank at position bank. */
    private View request(String amount, int bank) {
        View form = open("distributor", "dist123", R.id.btnBalanceRequest, BalanceRequestActivity.class)
                .findViewById(android.R.id.content);
        // The bank spinner is filled asynchronously, so its adapter is awaited before any
        // selection is made.
        waitUntil(() -> ((Spinner) form.findViewById(R.id.spBankName)).getAdapter() != null);
        type(form, R.id.editAmonut, amount);
        select(form, R.id.spRequestBalanceType, 1);
        // Pay mode position 2 is the bank transfer that makes a bank choice required.
        select(form, R.id.spPayMode, 2);
        select(form, R.id.spBankName, bank);
        type(form, R.id.editUTRNumber, "UTR778899");
        type(form, R.id.editRemark, "stock for the week");
        form.findViewById(R.id.btnRequest).performClick();
        return form;
    }

    @Test
    public void requestGoesToTheParentWithTheChosenBank() {
        // Bank position 2 is HDFC Bank, which the stored row confirms below.
        assertEquals("(2) -Mohan Master", text(request("2000", 2), R.id.txtRequestTo));
        assertEquals("Request To:(2)Mohan Master\nAmount: 2000", dialogText());
        tapDialog(R.id.btn_dialog);
        // The ID is 1 because the table starts empty.
        waitUntil(() -> toast().equals("Balance request sent to Mohan Master. Request ID: 1"));
        JsonObject sent = ws.state.table("balanceRequests").get(0);
        assertEquals("HDFC Bank", sent.get("BankName").getAsString());
        assertEquals("UTR778899", sent.get("UTRNo").getAsString());
        assertEquals("2", sent.get("ApproverId").getAsString());
    }

    @Test
    public void aBankTransferWithoutBankIsRefusedAndARefusalFromTheServerIsShown() {
        View form = request("2000", 0);
        // Position 0 chooses no bank, so the form stops with a toast, and dialogText returns ""
        // because no dialog was shown.
        assertEquals("Please select a bank", toast());
        assertEquals("", dialogText());
        select(form, R.id.spBankName, 1);
        type(form, R.id.editAmonut, "0");
        form.findViewById(R.id.btnRequest).performClick();
        // An amount of 0 passes the form and reaches the confirm dialog, but the server refuses it
        // and stores nothing.
        tapDialog(R.id.btn_dialog);
        waitUntil(() -> toast().equals("Please enter valid amount"));
        assertTrue(ws.state.table("balanceRequests").isEmpty());
    }
}
