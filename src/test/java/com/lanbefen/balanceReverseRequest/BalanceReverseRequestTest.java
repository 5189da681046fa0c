/*
 * Tests the reverse-request flow. ask() fills the distributor's form to take 300 back from Ravi
 * and presses Reverse. The tests check the confirm dialog, the stored request, the master's
 * acceptance from its report, a refused empty remark and a user with no members below it.
 */
package com.lanbefen.balanceReverseRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.balanceTransfer.BalanceScreens;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.network.ApiService;

import org.junit.Test;

public class BalanceReverseRequestTest extends BalanceScreens {

    /** The distributor asks its parent to take 300 back from Ravi (retailer). */
    private View ask(String remark) {
        View form = open("distributor", "dist123", R.id.btnBalanceReverseRequest, BalanceReverseRequestActivity.class)
                .findViewById(android.R.id.content);
        // pick types Ravi and taps the first suggestion, which is Ravi Retail, member 4.
        pick(form.findViewById(R.id.editMemberId), "Ravi");
        select(form, R.id.spType, 1);
        type(form, R.id.editAmount, "300");
        type(form, R.id.editRemark, remark);
        form.findViewById(R.id.btnReverse).performClick();
        return form;
    }

    @Test
    public void requestIsSentToTheParent() {
        ask("sent by mistake");
        assertEquals("Reverse from : Ravi Retail (4)\nAmount: 300", dialogText());
        tapDialog(R.id.btn_dialog);
        waitUntil(() -> toast().equals("Reverse request sent to Mohan Master. Request ID: 1"));
        // A new reverse request is stored as Pending until the parent acts on it.
        assertEquals("Pending", ws.state.table("balanceRequests").get(0).get("Status").getAsString());
    }

    @Test
    public void theParentReversesItFromTheReport() throws Exception {
        login("distributor", "dist123");
        // Filed straight through the API as the distributor so that the master's report has one
        // row. Type R marks a reverse request.
        ApiService.retrofit.create(ApiService.class).balanceRequest(new AesCipher().encrypt(
                "{\"SenderID\":\"4\",\"Amount\":\"300\",\"BalanceType\":\"Recharge Stock\",\"Remark\":\"r\",\"ParentID\":\"2\",\"Type\":\"R\"}"),
                new KeyDataEncryptor().buildEncryptedKey()).execute();
        View report = open("master", "master123", R.id.btnBalanceReverseRequestReport, BalReverseRequestReportActivity.class)
                .findViewById(android.R.id.content);
        report.findViewById(R.id.btnShow).performClick();
        waitUntil(() -> row(report, R.id.listView, 0) != null);
        row(report, R.id.listView, 0).findViewById(R.id.btnAccept).performClick();
        // Accept opens a confirm dialog naming the member the balance comes from.
        assertTrue(dialogText().startsWith("Reverse from : Ravi Retail (4)"));
        tapDialog(R.id.btn_dialog);
        waitUntil(() -> toast().startsWith("Rs 300.00 reversed from Ravi Retail to Dinesh Dist"));
        // Ravi (user 4) drops from 5000 to 4700 and the distributor (user 3) rises from 20000 to
        // 20300. The 300 goes to the requester, not to the master who approved it.
        assertEquals(4700.0, ws.state.user(4).balance, 0.001);
        assertEquals(20300.0, ws.state.user(3).balance, 0.001);
        // The list reloads after acceptance, so the status is polled until it changes.
        waitUntil(() -> "Accepted".equals(text(row(report, R.id.listView, 0), R.id.txtStatus)));
    }

    @Test
    public void aMissingRemarkIsRefusedBeforeAnyRequest() {
        View form = ask("");
        assertEquals("Please enter remark", String.valueOf(((TextView) form.findViewById(R.id.editRemark)).getError()));
        // The remark check runs before the confirm dialog, so no dialog appears and no row is
        // stored.
        assertEquals("", dialogText());
        assertTrue(ws.state.table("balanceRequests").isEmpty());
    }

    @Test
    public void aUserWithoutDownlineIsToldSo() {
        open("fosuser", "fos123", R.id.btnBalanceReverseRequest, BalanceReverseRequestActivity.class);
        // This user has no members below it, and the screen reports that in a toast.
        waitUntil(() -> toast().equals("Data not avaialble"));
    }
}
