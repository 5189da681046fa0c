/*
 * Opens the downline list through BalanceScreens' open helper as a distributor or field user and
 * checks the rows in listView, the name filter on editSearch and the empty state.
 */
package com.lanbefen.downlinelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.balanceTransfer.BalanceScreens;

import org.junit.Test;

public class DownlineListTest extends BalanceScreens {

    @Test
    public void listsTheMembersAndFiltersThemByName() {
        View list = open("distributor", "dist123", R.id.btnDownlineList, DownlineListActivity.class)
                .findViewById(android.R.id.content);
        // Rows load asynchronously; a row at index 3 means at least four members have arrived
        // before the first is read.
        waitUntil(() -> row(list, R.id.listView, 3) != null);
        assertEquals("Ravi Retail (retailer)", text(row(list, R.id.listView, 0), R.id.txtMemberName));
        assertEquals("5000.00", text(row(list, R.id.listView, 0), R.id.txtBalance));
        // Filtering by "anil" leaves a single row, so there is no row at index 1.
        type(list, R.id.editSearch, "anil");
        assertEquals("Anil Api (apiuser)", text(row(list, R.id.listView, 0), R.id.txtMemberName));
        assertNull(row(list, R.id.listView, 1));
    }

    @Test
    public void aUserWithoutDownlineSeesTheEmptyState() {
        View list = open("fosuser", "fos123", R.id.btnDownlineList, DownlineListActivity.class)
                .findViewById(android.R.id.content);
        // The field user has no downline, so the toast appears and imgDataNotFound becomes
        // visible.
        waitUntil(() -> toast().equals("Data not avaialble"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.imgDataNotFound).getVisibility());
    }
}
