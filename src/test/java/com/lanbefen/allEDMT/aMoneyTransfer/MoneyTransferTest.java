/*
 * Drives the money-transfer screen end to end. open() searches a sender through the DMT page set
 * up by DmtScreens and taps Transfer on the only beneficiary row. transfer() then enters an amount
 * and presses the screen's Transfer button. Each test checks both the dialogs shown and the ledger
 * and balances kept in ws.state, so a pass shows that the request reached the server or, for
 * refused amounts, that it never did.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.beneficiary.DmtScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import webservice.Txn;

public class MoneyTransferTest extends DmtScreens {

    /** Finds sender 9800000001 and taps Transfer on its beneficiary's row. */
    AMoneyTransferActivity open() {
        RecyclerView list = search("9800000001");
        // The row exists only once the search reply has been bound, so clicking before the count
        // reaches 1 would hit a null child.
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.btnTransfer).performClick();
        return started(main, AMoneyTransferActivity.class);
    }

    void transfer(AMoneyTransferActivity screen, String amount) {
        setText(screen, R.id.edtAmount, amount);
        screen.findViewById(R.id.btnTransfer).performClick();
    }

    @Test
    public void transferMoney() {
        AMoneyTransferActivity screen = open();
        assertEquals("Babu Lal", text(screen.getWindow().getDecorView(), R.id.txtBeneficiaryName));
        transfer(screen, "500");
        Dialog confirm = dialog(R.id.btnYes);
        // The confirm dialog repeats the typed amount before anything is sent.
        assertEquals("500", text(confirm.findViewById(R.id.btnYes).getRootView(), R.id.txtAmount));
        confirm.findViewById(R.id.btnYes).performClick();
        Dialog result = dialog(R.id.btnClose);
        // The last ledger entry is the transfer just made, and its ReferenceNumber must be the one
        // printed at the end of the result dialog.
        Txn t = ws.state.transactions.get(ws.state.transactions.size() - 1);
        assertEquals("IMPS SUCCESS", ((TextView) result.findViewById(R.id.a)).getText().toString());
        assertTrue(dialogText(result).endsWith("Ref No : " + t.extra.get("ReferenceNumber").getAsString()));
        // failureReplyShown expects 3000 left untouched after a refused transfer, so 2490 here
        // means 510 leaves the wallet for 500 sent.
        assertEquals(2490.0, ws.state.user(4).dmtBalance, 0.001);
        result.findViewById(R.id.btn_dialog).performClick();
        // Result code 3 is handed back to the main screen below, which then refreshes its balance
        // and limit.
        assertEquals(3, shadowOf(screen).getResultCode());
        // The main activity is paused and stopped before the result is delivered and restarted
        // after it, as when returning from a child screen.
        home.pause().stop();
        shadowOf(main).receiveResult(screen.getIntent(), 3, shadowOf(screen).getResultIntent());
        home.restart().resume().postResume();
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.txtDMRBalance).equals("2490.00"));
        // The sender's limit drops from the 25000 that SenderSearchTest reads to 24500, by the 500
        // sent.
        waitUntil(() -> text(dmt, R.id.txtRemainingLimit).equals("\u20b9 24500.0"));
    }

    @Test
    public void amountRefusedBeforeAnyRequest() {
        AMoneyTransferActivity screen = open();
        int ledger = ws.state.transactions.size();
        // A lone dot and an empty field both fail as amounts and set an error on the amount box.
        transfer(screen, ".");
        assertEquals("Please enter valid amount", ((TextView) screen.findViewById(R.id.edtAmount)).getError().toString());
        transfer(screen, "");
        assertEquals("Please enter valid amount", ((TextView) screen.findViewById(R.id.edtAmount)).getError().toString());
        // 5000 is over the 3000 wallet balance, so a message dialog appears instead of the confirm
        // dialog.
        transfer(screen, "5000");
        assertEquals("Message: Insufficient balance to transfer amount, please contact to admin.", dialogText(dialog(R.id.btnClose)));
        transfer(screen, "1");
        // 1 is under the minimum of 2 named in the toast.
        assertEquals("Please enter amount between \u20b9 2 and \u20b9 25000", toast());
        // No confirm dialog, the one holding btnYes, may have been shown during any of these
        // attempts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertNull(d.findViewById(R.id.btnYes));
        }
        assertEquals(ledger, ws.state.transactions.size());
    }

    @Test
    public void failureReplyShown() {
        AMoneyTransferActivity screen = open();
        // With 24800 already used, only 200 remain of the 25000 limit, so the 500 passes the
        // screen's checks but the server refuses it.
        ws.state.table("dmtSenders", "dmt_senders.json").get(0).addProperty("Used", 24800);
        transfer(screen, "500");
        dialog(R.id.btnYes).findViewById(R.id.btnYes).performClick();
        assertEquals("Message: Sender monthly limit exceeded", dialogText(dialog(R.id.btnClose)));
        assertEquals(3000.0, ws.state.user(4).dmtBalance, 0.001);
        // A refusal leaves the screen open for another try.
        assertFalse(screen.isFinishing());
    }
}
