package com.lanbefen.report;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.report.searchMobile.SearchNumberActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SearchNumberTest extends ReportScreens {

    /** Of two recharges only the number holding the searched digits is listed. */
    @Test
    public void findsRechargesOfTheNumber() throws Exception {
        login("retailer", "retail123");
        recharge("9876543210", 149);
        recharge("9123456789", 99);
        SearchNumberActivity search = open("retailer", "retail123", "Search Number", SearchNumberActivity.class);
        // "3210" is the tail of the first number only; the second, 9123456789, does not contain
        // it, so one row is expected.
        setText(search, R.id.editSercheNumber, "3210");
        search.findViewById(R.id.btnShow).performClick();
        RecyclerView list = search.findViewById(R.id.listView);
        // Waiting for a child view as well as the adapter ensures row 0 is laid out before its
        // text is read.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("9876543210", text(list.getChildAt(0), R.id.txtMobileNumber));
        // The test also waits for the most recent dialog to close before it ends.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Fewer than four characters are refused before any request; a number never recharged shows the empty state. */
    @Test
    public void shortNumberRefusedAndUnknownNumberEmpty() {
        SearchNumberActivity search = open("retailer", "retail123", "Search Number", SearchNumberActivity.class);
        // The dialog count is taken first so the check below can prove the refused click opened no
        // new dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // "321" has only three characters, one short of the four the screen accepts.
        setText(search, R.id.editSercheNumber, "321");
        search.findViewById(R.id.btnShow).performClick();
        assertEquals("Please enter valid number", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // No recharge is made in this test, so a valid four-digit search is expected to find
        // nothing.
        setText(search, R.id.editSercheNumber, "5555");
        search.findViewById(R.id.btnShow).performClick();
        // The empty state is shown asynchronously after the reply, so the test waits for the image
        // instead of asserting at once.
        waitUntil(() -> search.findViewById(R.id.imgDataNotFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.listView).getVisibility());
    }
}
