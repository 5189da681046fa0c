/*
 * Checks that the Last Transactions report lists recharges newest first. Two recharges are made
 * through the API and the report is opened, and once both rows are laid out, the later number
 * 9123456789 must be the first row and 9876543210 the second.
 */
package com.lanbefen.report;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.report.lasttransaction.LastTransactionActivity;

import org.junit.Test;

public class LastTransactionTest extends ReportScreens {

    /** The newest recharge comes first. */
    @Test
    public void listsLastRechargesNewestFirst() throws Exception {
        login("retailer", "retail123");
        recharge("9876543210", 149);
        recharge("9123456789", 99);
        LastTransactionActivity last = open("retailer", "retail123", "Last Transactions", LastTransactionActivity.class);
        RecyclerView list = last.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("9123456789", text(list.getChildAt(0), R.id.txtMobileNumber));
        assertEquals("9876543210", text(list.getChildAt(1), R.id.txtMobileNumber));
    }
}
