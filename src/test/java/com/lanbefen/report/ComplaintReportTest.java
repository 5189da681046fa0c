/*
 * Checks the complaint report and the commission structure screens. A complaint is inserted
 * through the API as the retailer and read back in the report opened as the distributor. With no
 * complaint the failure text is toasted, and the field officer's rates are read straight from the
 * list adapter.
 */
package com.lanbefen.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.report.commissionStructure.ComissionStructure;
import com.lanbefen.report.complaintReport.ComplaintReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ComplaintReportTest extends ReportScreens {

    /** The retailer's complaint is in its distributor's complaint report. */
    @Test
    public void distributorSeesDownlineComplaint() throws Exception {
        login("retailer", "retail123");
        // Inserts one manual complaint as the logged-in retailer, with the JSON passed through enc
        // and sent with key().
        send(api().insertComplaint(enc("{\"Subject\":\"Prepaid\",\"CustomerNumber\":\"9876543210\",\"RechargeID\":\"17\","
                + "\"OperatorID\":2,\"Amount\":\"149\",\"ComplaintType\":\"Manual\",\"Description\":\"Not credited\"}"), key()));
        ComplaintReportActivity report = open("distributor", "dist123", R.id.btnViewCompliant, ComplaintReportActivity.class);
        ListView list = report.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        // Items are matched on their text, where subject and customer number appear together.
        assertTrue(list.getAdapter().getItem(0).toString().contains("Prepaid 9876543210"));
    }

    /** No complaint: the FAILURE reply's text is shown. */
    @Test
    public void noComplaintShowsFailureText() {
        // This open call takes a text label instead of a button id.
        open("retailer", "retail123", "Complaint Report", ComplaintReportActivity.class);
        waitUntil(() -> "Data not available".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The field officer's commission structure lists the operators' rates. */
    @Test
    public void commissionStructureListsRates() {
        ComissionStructure rates = open("fosuser", "fos123", R.id.btnCommiStructure, ComissionStructure.class);
        ListView list = rates.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null);
        // Each rate item is a plain string: operator, a colon and the rate with two decimals and a
        // percent sign.
        assertEquals("AIRTEL : 2.00 %", list.getAdapter().getItem(0));
    }
}
