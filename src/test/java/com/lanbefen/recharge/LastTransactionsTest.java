/*
 * Checks the Airtel prepaid page's transaction features: the last-ten dialog, an automatic
 * complaint raised from a listed recharge row, and the toolbar balance refresh. Recharges are
 * written straight into ws.state through recharged, so the page finds rows without the form being
 * used. Each test opens the page through the inherited open helper, then polls with waitUntil,
 * because replies land after the click returns.
 */
package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import webservice.Txn;

public class LastTransactionsTest extends RechargeScreenTest {

    /**
     * Records a recharge for user 4 on operator 2 (AIRTEL) directly in ws.state, so a test starts
     * with listed transactions without driving the form.
     */
    private void recharged(String number, double amount) {
        Txn t = new Txn();
        t.kind = "Recharge";
        t.userId = 4;
        t.amount = amount;
        t.operatorId = 2;
        t.operatorName = "AIRTEL";
        t.consumerNo = number;
        ws.state.record(t);
    }

    @Test
    public void lastTenDialogListsRecharges() {
        recharged("9876543210", 100);
        recharged("9123456789", 50);
        MasterFragmentManagerActivity host = open(1, R.id.imgAirtelPrepaid);
        host.findViewById(R.id.btnLast10).performClick();
        // Passing null as the earlier dialog lets any latest dialog that holds a close button
        // match.
        Dialog lastTen = dialogWith(null, R.id.txtClose);
        RecyclerView list = lastTen.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView makes no child views until it is measured and laid out, so without these
        // two calls getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The second recharge recorded comes first, so the dialog lists newest first; the leading
        // space is part of the row's text.
        assertEquals(" 9123456789", text(list.getChildAt(0), R.id.txtMobileNumber));
    }

    @Test
    public void autoComplaintOnARechargeRow() {
        recharged("9876543210", 100);
        MasterFragmentManagerActivity host = open(1, R.id.imgAirtelPrepaid);
        waitUntil(() -> row(host, 0) != null);
        row(host, 0).findViewById(R.id.txtComplaint).performClick();
        Dialog complaint = dialogWith(null, R.id.btnRaiseComplaint);
        // The customer number is read from the remark field's root view, which is the dialog's
        // window, so the lookup stays inside the complaint dialog.
        assertEquals("9876543210", text(complaint.findViewById(R.id.editRemark).getRootView(), R.id.txtCustomerNumber));
        ((EditText) complaint.findViewById(R.id.editRemark)).setText("Not credited");
        complaint.findViewById(R.id.btnRaiseComplaint).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Complaint registered"));
        JsonObject sent = ws.state.table("complaints").get(0);
        assertEquals("Auto", sent.get("ComplaintType").getAsString());
        assertEquals("Not credited", sent.get("Description").getAsString());
        // RechargeID must carry the id of the recorded transaction, which ties the complaint to
        // the row it was raised from.
        assertEquals(ws.state.transactions.get(0).id, sent.get("RechargeID").getAsInt());
    }

    @Test
    public void toolbarRefreshShowsTheServersBalance() {
        MasterFragmentManagerActivity host = open(1, R.id.imgAirtelPrepaid);
        waitUntil(() -> toolbar(host).equals("5000.00"));
        ws.state.user(4).balance = 1234.5;
        host.findViewById(R.id.imgRefreshBalance).performClick();
        // Right after the click the toolbar shows this placeholder until the refreshed balance
        // arrives.
        assertEquals("__.__", toolbar(host));
        // Advancing the main looper by two seconds lets work posted with a delay run; the new
        // balance is then awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> toolbar(host).equals("1234.50"));
    }
}
