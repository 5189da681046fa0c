/*
 * Tests the distributor's cash-collection form and its report. A collection from Ravi is confirmed
 * and stored with its remark, and a form with no member picked is refused. The report lists an
 * entry filed through the API, filters it by member and shows the empty state when a member has
 * none.
 */
package com.lanbefen.cashCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.balanceTransfer.BalanceScreens;
import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.network.ApiService;

import org.junit.Test;

public class CashCollectionTest extends BalanceScreens {

    private View form() {
        return open("distributor", "dist123", R.id.btnCashCollection, CashCollectionActivity.class)
                .findViewById(android.R.id.content);
    }

    @Test
    public void cashCollectedFromAMemberIsRecorded() {
        View form = form();
        pick(form.findViewById(R.id.editMemberId), "Ravi");
        type(form, R.id.editAmonut, "700");
        type(form, R.id.editRemark, "weekly cash");
        form.findViewById(R.id.btnCollectCash).performClick();
        // The confirm dialog names the member, their ID and the amount before anything is sent.
        assertEquals("Name : Ravi Retail\nMember ID: 4\nAmount: 700", dialogText());
        tapDialog(R.id.btn_dialog);
        waitUntil(() -> toast().equals("Cash Rs 700.00 collected from Ravi Retail"));
        assertEquals("weekly cash", ws.state.table("cashCollections").get(0).get("Remark").getAsString());
        // The amount box is cleared after a successful save.
        assertEquals("", text(form, R.id.editAmonut));
    }

    @Test
    public void noMemberPickedIsRefusedBeforeAnyRequest() {
        View form = form();
        // Waits for the member list so that the refusal comes from no pick being made, not from an
        // unloaded list.
        waitUntil(() -> ((android.widget.AutoCompleteTextView) form.findViewById(R.id.editMemberId)).getAdapter() != null);
        type(form, R.id.editAmonut, "700");
        type(form, R.id.editRemark, "weekly cash");
        form.findViewById(R.id.btnCollectCash).performClick();
        // Typing an amount and a remark is not enough: no dialog appears and nothing is stored.
        assertEquals("Please select member ID", toast());
        assertEquals("", dialogText());
        assertTrue(ws.state.table("cashCollections").isEmpty());
    }

    /** The report lists the distributor's collections, for one member when one is typed. */
    @Test
    public void reportListsTheCollectionsOfTheMember() throws Exception {
        login("distributor", "dist123");
        // SenderID 3 is the distributor and ReceiverID 4 is Ravi. The call runs synchronously, so
        // the entry exists before the report opens.
        ApiService.retrofit.create(ApiService.class).insertCashCollection(new AesCipher().encrypt(
                "{\"SenderID\":\"3\",\"ReceiverID\":\"4\",\"Amount\":\"700\",\"Remark\":\"weekly cash\"}"),
                new KeyDataEncryptor().buildEncryptedKey()).execute();
        View report = open("distributor", "dist123", R.id.btnCashCollectionReport, CashCollectionReportActivity.class)
                .findViewById(android.R.id.content);
        report.findViewById(R.id.btnShow).performClick();
        waitUntil(() -> row(report, R.id.listView, 0) != null);
        // Rows show the member's name with the login in brackets, and the amount to two decimals.
        assertEquals("Ravi Retail (retailer)", text(row(report, R.id.listView, 0), R.id.txtMemberName));
        assertEquals("700.00", text(row(report, R.id.listView, 0), R.id.txtAmount));
        // A member filter of apiuser matches none of the entries, so the report shows a no-data
        // toast and its not-found image.
        type(report, R.id.editMemberId, "apiuser");
        report.findViewById(R.id.btnShow).performClick();
        waitUntil(() -> toast().equals("Unable to find data"));
        assertEquals(View.VISIBLE, report.findViewById(R.id.imgDataNotFound).getVisibility());
    }
}
