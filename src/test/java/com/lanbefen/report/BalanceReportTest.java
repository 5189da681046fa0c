/*
 * Checks the balance transfer report, both as its own screen and as the form on the home page's
 * first fragment. A transfer is sent with transfer while the sender is logged in, then the report
 * is opened as sender or receiver and its RecyclerView is polled through shown. A day with no
 * transfer must show the not-found image instead of the list.
 */
package com.lanbefen.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.home.HomeActivity;
import com.lanbefen.report.balanceReport.BalanceReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BalanceReportTest extends ReportScreens {

    /**
     * Waits until the list has an adapter and at least one laid-out child, so callers can read
     * getChildAt(0) right away.
     */
    static RecyclerView shown(View root) {
        RecyclerView list = root.findViewById(R.id.listv);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** The master's transfer to the distributor: in the master's Transfer report and the distributor's Receive report. */
    @Test
    public void transferListedForSenderAndReceiver() throws Exception {
        login("master", "master123");
        // Sends 500 to user 3 as the logged-in master; the report row below names the receiver
        // Dinesh Dist.
        assertTrue(transfer(3, 500).startsWith("SUCCESS"));
        BalanceReportActivity sent = open("master", "master123", R.id.btnBalanceReport, BalanceReportActivity.class);
        ((Spinner) sent.findViewById(R.id.spType)).setSelection(0);
        // Idling the looper lets the spinner's selection be handled before Show is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        sent.findViewById(R.id.btnShow).performClick();
        View row = shown(sent.findViewById(R.id.listv)).getChildAt(0);
        assertEquals("Dinesh Dist", text(row, R.id.txtReceiverName));
        // The amount is shown with one decimal, 500.0.
        assertEquals("500.0", text(row, R.id.txtAmount));
        // The loader is dismissed once rows are shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The spinner is left as it opens, and the distributor's report shows the master as
        // sender.
        BalanceReportActivity received = open("distributor", "dist123", R.id.btnBalanceReport, BalanceReportActivity.class);
        received.findViewById(R.id.btnShow).performClick();
        assertEquals("Mohan Master", text(shown(received.findViewById(R.id.listv)).getChildAt(0), R.id.txtsenderName));
    }

    /** The same form on the admin's home page (HomeActivity's DistributorDashboardFragment). */
    @Test
    public void dashboardFormListsTransfers() throws Exception {
        login("master", "master123");
        transfer(3, 250);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // The dashboard form lives in HomeActivity's first fragment, and its view holds the same
        // Show button and list.
        View page = home.getSupportFragmentManager().getFragments().get(0).requireView();
        page.findViewById(R.id.btnShow).performClick();
        assertEquals("Dinesh Dist", text(shown(page).getChildAt(0), R.id.txtReceiverName));
    }

    /** Nothing sent today: the empty state. */
    @Test
    public void noTransferShowsEmptyState() {
        BalanceReportActivity report = open("distributor", "dist123", R.id.btnBalanceReport, BalanceReportActivity.class);
        report.findViewById(R.id.btnShow).performClick();
        waitUntil(() -> report.findViewById(R.id.imgDataNotFound).getVisibility() == View.VISIBLE);
        // With no transfer the list layout is gone, not just empty.
        assertEquals(View.GONE, report.findViewById(R.id.layoutListView).getVisibility());
    }
}
