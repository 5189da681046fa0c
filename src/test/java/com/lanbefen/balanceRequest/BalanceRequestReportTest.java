/*
 * Covers the parent's report of balance requests. report() can first file a 2000 request as the
 * distributor by calling the API directly, then logs in as master, opens the report and presses
 * Show. The tests accept or reject the first row through its dialogs and check the balances and
 * tables in ws.state, or check the empty state when nothing was filed.
 */
package com.lanbefen.balanceRequest;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceTransfer.BalanceScreens;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.network.ApiService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BalanceRequestReportTest extends BalanceScreens {

    /** The distributor asks its parent for 2000 (as the request screen sends it); the parent opens its report. */
    private View report(boolean request) throws Exception {
        if (request) {
            login("distributor", "dist123");
            // The JSON body is AES-encrypted and sent with the encrypted key. execute() runs the
            // call synchronously, so the request exists before the master's report loads. Type T
            // marks a balance request, where the reverse-request tests send R.
            ApiService.retrofit.create(ApiService.class).balanceRequest(new AesCipher().encrypt(
                    "{\"Amount\":\"2000\",\"PayMode\":\"Cash\",\"ParentID\":\"2\",\"Remark\":\"r\",\"BalanceType\":\"Recharge Stock\",\"Type\":\"T\"}"),
                    new KeyDataEncryptor().buildEncryptedKey()).execute();
        }
        View screen = open("master", "master123", R.id.btnStockReport, BalanceRequestReportActivity.class)
                .findViewById(android.R.id.content);
        // Nothing is listed until Show is pressed.
        screen.findViewById(R.id.btnShow).performClick();
        return screen;
    }

    @Test
    public void acceptingMovesTheAmountAndRecordsTheCash() throws Exception {
        View screen = report(true);
        waitUntil(() -> row(screen, R.id.listView, 0) != null);
        assertEquals("Pending", text(row(screen, R.id.listView, 0), R.id.txtStatus));
        row(screen, R.id.listView, 0).findViewById(R.id.btnAccept).performClick();
        // The first btn_dialog tap confirms the accept, and the next dialog holds the
        // cash-collection fields.
        tapDialog(R.id.btn_dialog);
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.editCashCollectionAmount, "500");
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.editRemark, "paid");
        tapDialog(R.id.btnAcceptRequest);
        waitUntil(() -> dialogText().startsWith("Request accepted. Rs 2000.00 transferred to Dinesh Dist"));
        // The distributor (user 3) goes from 20000 to 22000 and the master (user 2) from 100000 to
        // 98000, so 2000 moves between them.
        assertEquals(22000.0, ws.state.user(3).balance, 0.001);
        assertEquals(98000.0, ws.state.user(2).balance, 0.001);
        // The 500 of cash entered is recorded separately from the transfer.
        assertEquals(1, ws.state.table("cashCollections").size());
    }

    @Test
    public void rejectingMarksTheRequestAndTheListIsReloaded() throws Exception {
        View screen = report(true);
        waitUntil(() -> row(screen, R.id.listView, 0) != null);
        row(screen, R.id.listView, 0).findViewById(R.id.btnReject).performClick();
        tapDialog(R.id.btn_dialog);
        waitUntil(() -> dialogText().equals("Request rejected successfully"));
        // Closing the success dialog reloads the list, so the row is waited for again.
        tapDialog(R.id.btn_dialog);
        waitUntil(() -> row(screen, R.id.listView, 0) != null);
        assertEquals("Rejected", text(row(screen, R.id.listView, 0), R.id.txtStatus));
        // A rejected request no longer offers Accept.
        assertEquals(View.GONE, row(screen, R.id.listView, 0).findViewById(R.id.btnAccept).getVisibility());
        // Rejection leaves the distributor's 20000 untouched.
        assertEquals(20000.0, ws.state.user(3).balance, 0.001);
    }

    @Test
    public void noRequestsShowTheEmptyState() throws Exception {
        View screen = report(false);
        // With no request filed, the list area is hidden and the not-found image is shown.
        waitUntil(() -> screen.findViewById(R.id.layoutListView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgDataNotFound).getVisibility());
    }
}
