/*
 * Checks the day report. A recharge made through the API must appear as a row whose complaint link
 * and share button both work, and a day without recharges shows the empty state. The row's
 * complaint dialog must write to the complaints table. The share button opens the receipt screen,
 * whose save button writes a file and starts a view Intent for it.
 */
package com.lanbefen.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.report.dayreport.DayReportActivity;
import com.lanbefen.report.dayreport.RechargeReceiptActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class DayReportTest extends ReportScreens {

    /** Today's recharge is listed; its complaint is raised; its receipt is saved and opened. */
    @Test
    public void listsTodaysRechargeRaisesComplaintAndSavesReceipt() throws Exception {
        login("retailer", "retail123");
        // Records a 149 recharge as the logged-in retailer before the report is opened.
        recharge("9876543210", 149);
        DayReportActivity day = open("retailer", "retail123", "Day Report", DayReportActivity.class);
        day.findViewById(R.id.btnShow).performClick();
        RecyclerView list = day.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("9876543210", text(row, R.id.txtMobileNumber));

        row.findViewById(R.id.txtComplaint).performClick();
        // The latest dialog is the complaint dialog opened by the row's link.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("9876543210", text(dialog.getWindow().getDecorView(), R.id.txtCustomerNumber));
        ((android.widget.EditText) dialog.findViewById(R.id.editRemark)).setText("Not credited");
        dialog.findViewById(R.id.btnRaiseComplaint).performClick();
        // Two waits: first the complaint is stored, then its confirming toast appears.
        waitUntil(() -> ws.state.table("complaints").size() == 1);
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Complaint registered"));
        assertEquals("Not credited", ws.state.table("complaints").get(0).get("Description").getAsString());

        row.findViewById(R.id.imgShareImage).performClick();
        Intent toReceipt = shadowOf(day).getNextStartedActivity();
        // The receipt screen is built from the Intent the share button started and made visible so
        // its views are attached to a window.
        RechargeReceiptActivity receipt = Robolectric.buildActivity(RechargeReceiptActivity.class, toReceipt).setup().visible().get();
        assertEquals("9876543210", text(receipt.findViewById(android.R.id.content), R.id.txtConsumerNumber));
        receipt.findViewById(R.id.btnSavePdf).performClick();
        Intent view = shadowOf(receipt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The saved receipt is handed out as a content Uri, not a file path.
        assertEquals("content", view.getData().getScheme());
        // The Uri's last path segment names the file under external storage, and that file must
        // not be empty.
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), view.getData().getLastPathSegment());
        assertTrue(saved.length() > 0);
    }

    /** No recharge in the range: the empty state. */
    @Test
    public void noRechargeShowsEmptyState() {
        DayReportActivity day = open("retailer", "retail123", "Day Report", DayReportActivity.class);
        day.findViewById(R.id.btnShow).performClick();
        waitUntil(() -> day.findViewById(R.id.imgDataNotFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, day.findViewById(R.id.listView).getVisibility());
    }
}
