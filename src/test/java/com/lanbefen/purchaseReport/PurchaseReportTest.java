/*
 * Tests the purchase report screen opened through the ReportScreens helpers. pickToday taps a date
 * field, accepts its picker, and idles the main looper so the date is set before the next step.
 * One test has the distributor transfer 300 to user 4, opens the retailer's report for today, and
 * expects one credit row naming the sender. The other checks that each missing date is refused
 * before any request, and that an empty day ends in a failure toast with no list adapter set.
 */
package com.lanbefen.purchaseReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.report.ReportScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PurchaseReportTest extends ReportScreens {

    /** Picks today in the date field's picker. */
    static void pickToday(PurchaseReportActivity screen, int field) {
        screen.findViewById(field).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the picker's callback, so the field holds the date before
        // the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The distributor's transfer to the retailer is the retailer's credit. */
    @Test
    public void retailerSeesCreditFromDistributor() throws Exception {
        login("distributor", "dist123");
        // The distributor logged in just above sends 300 to user 4, the retailer whose report is
        // opened next.
        transfer(4, 300);
        PurchaseReportActivity report = open("retailer", "retail123", "Purchase Report", PurchaseReportActivity.class);
        pickToday(report, R.id.txtFromDate);
        pickToday(report, R.id.txtToDate);
        report.findViewById(R.id.btnShow).performClick();
        RecyclerView list = report.findViewById(R.id.listv);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals("Dinesh Dist", text(list.getChildAt(0), R.id.txtsenderName));
        assertEquals("300.0", text(list.getChildAt(0), R.id.txtAmount));
        // Once the rows are shown, the latest dialog opened for the request is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** No date: refused before any request; a FAILURE reply (no debit today) is shown. */
    @Test
    public void missingDateRefusedAndFailureShown() {
        PurchaseReportActivity report = open("apiuser", "api123", "Purchase Report", PurchaseReportActivity.class);
        // Each missing date is reported at once with a toast, so the toast is read without
        // waiting.
        report.findViewById(R.id.btnShow).performClick();
        assertEquals("Please enter From Date", ShadowToast.getTextOfLatestToast());
        pickToday(report, R.id.txtFromDate);
        report.findViewById(R.id.btnShow).performClick();
        assertEquals("Please enter To Date", ShadowToast.getTextOfLatestToast());
        pickToday(report, R.id.txtToDate);
        report.findViewById(R.id.btnShow).performClick();
        // The API user has nothing for today, so the FAILURE reply becomes a toast and the list is
        // left without an adapter.
        waitUntil(() -> "Data not available".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) report.findViewById(R.id.listv)).getAdapter());
    }
}
