/*
 * Tests the Add Complaint screen, opened from the More tab's list as the retailer. Prepaid and
 * "Other" complaints are checked in the test server's complaints table, and an incomplete form is
 * checked to show a toast and store nothing.
 */
package com.lanbefen.addComplaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.report.ReportScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddComplaintTest extends ReportScreens {

    /**
     * The selection reaches the screen's listener through the main looper, so idling lets the
     * screen react before the next step.
     */
    static void choose(AddComplaintActivity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    AddComplaintActivity form() {
        AddComplaintActivity screen = open("retailer", "retail123", "Add Complaint", AddComplaintActivity.class);
        // Idles once more so that work the screen queued at start has run before the form is
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** A prepaid complaint reaches the stand-in with the chosen operator; the form is cleared. */
    @Test
    public void prepaidComplaintIsRegistered() {
        AddComplaintActivity screen = form();
        choose(screen, R.id.spSubject, 1);
        choose(screen, R.id.spOperatorr, 1);
        setText(screen, R.id.edtCustomernumber, "9876543210");
        setText(screen, R.id.edtTransactionNo, "17");
        setText(screen, R.id.edtAmount, "149");
        setText(screen, R.id.edtDescription, "Not credited");
        screen.findViewById(R.id.btnAddComplaint).performClick();
        // The latest toast text is null before any toast. String.valueOf turns it into "null", so
        // the wait keeps polling instead of throwing.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Complaint registered"));
        JsonObject c = ws.state.table("complaints").get(0);
        assertEquals("Prepaid", c.get("Subject").getAsString());
        assertEquals("9876543210", c.get("CustomerNumber").getAsString());
        // Only a positive id is checked, because which operator sits at position 1 depends on the
        // list the server returns.
        assertTrue(c.get("OperatorID").getAsInt() > 0);
        assertEquals("", text(screen.findViewById(android.R.id.content), R.id.edtDescription));
    }

    /** "Other" needs only a description and is sent with operator 0. */
    @Test
    public void otherComplaintIsNotDropped() {
        AddComplaintActivity screen = form();
        choose(screen, R.id.spSubject, 5);
        setText(screen, R.id.edtDescription, "App is slow");
        screen.findViewById(R.id.btnAddComplaint).performClick();
        waitUntil(() -> ws.state.table("complaints").size() == 1);
        assertEquals("Other", ws.state.table("complaints").get(0).get("Subject").getAsString());
        // With no operator chosen, an "Other" complaint is stored with OperatorID 0.
        assertEquals(0, ws.state.table("complaints").get(0).get("OperatorID").getAsInt());
    }

    /** No subject, or a prepaid complaint without its number, is refused before any request. */
    @Test
    public void incompleteFormRefused() {
        AddComplaintActivity screen = form();
        screen.findViewById(R.id.btnAddComplaint).performClick();
        assertEquals("Please select subject", ShadowToast.getTextOfLatestToast());
        choose(screen, R.id.spSubject, 1);
        screen.findViewById(R.id.btnAddComplaint).performClick();
        assertEquals("Please enter cunstomer number", ShadowToast.getTextOfLatestToast());
        // Gives queued work a chance to run before the table is checked to be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ws.state.table("complaints").isEmpty());
    }
}
