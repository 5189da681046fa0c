/*
 * Checks the sender search on the DMT page. A known sender shows a name, a limit and
 * beneficiaries. An unknown sender, or one with no beneficiary, sends the user to the add screen
 * with the matching Type extra. A beneficiary can be verified and then deleted through its confirm
 * and result dialogs.
 */
package com.lanbefen.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.AAddSenderBeneficiaryActivity;
import com.lanbefen.allinoneapplication.R;

import org.junit.Test;

public class SenderSearchTest extends DmtScreens {

    @Test
    public void findSender() {
        RecyclerView list = search("9800000001");
        waitUntil(() -> list.getAdapter() != null);
        assertEquals("Suresh Kumar", text(dmt, R.id.txtSenderName));
        // A fresh sender has the full 25000 left.
        assertEquals("\u20b9 25000.0", text(dmt, R.id.txtRemainingLimit));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void unknownSenderOrNoBeneficiaryOpensAddScreen() {
        search("9811111111");
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AAddSenderBeneficiaryActivity.class.getName(), add.getComponent().getClassName());
        // An unknown number opens the add screen to create the sender.
        assertEquals("AddSender", add.getStringExtra("Type"));
        ((android.widget.TextView) dmt.findViewById(R.id.editSearchNumber)).setText("9800000002");
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        add = shadowOf(main).getNextStartedActivity();
        // This sender exists but has no beneficiary, so the add screen opens for a beneficiary and
        // is given the sender's number.
        assertEquals("AddBeneficiary", add.getStringExtra("Type"));
        assertEquals("9800000002", add.getStringExtra("SenderMobileNumber"));
    }

    @Test
    public void verifyThenDeleteBeneficiary() {
        RecyclerView list = search("9800000001");
        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageVerify).getVisibility());
        row.findViewById(R.id.imageVerify).performClick();
        // The confirm dialog is picked out by its No button, and its Yes is btn_dialog.
        dialog(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        Dialog verified = dialog(R.id.btn_dialog);
        assertTrue(dialogText(verified).startsWith("Account Verified: Beneficiary Name :- BABU LAL"));
        verified.findViewById(R.id.btn_dialog).performClick();
        // The list reloads after verifying, so the new row's verified badge is awaited.
        waitUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.imageVerified).getVisibility() == View.VISIBLE);

        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        dialog(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        Dialog deleted = dialog(R.id.btn_dialog);
        assertTrue(dialogText(deleted).endsWith("Beneficiary deleted successfully"));
        deleted.findViewById(R.id.btn_dialog).performClick();
        // Deleting the only beneficiary leaves the sender with none, so the add-beneficiary screen
        // opens as in the test above.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("AddBeneficiary", shadowOf(main).getNextStartedActivity().getStringExtra("Type"));
    }
}
