/*
 * Checks refusals on the recharge pages: form checks that stop before any request, a failure reply
 * from the server, an unknown DTH subscriber, and an unknown electricity consumer whose manually
 * typed bill is refused for low balance. Beside each message, the tests assert that
 * ws.state.transactions stayed empty or that the balance is unchanged.
 */
package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RechargeRulesTest extends RechargeScreenTest {

    /**
     * Reads the error set on an EditText as text; a field with no error gives the string "null".
     */
    private static String error(MasterFragmentManagerActivity host, int id) {
        return String.valueOf(((EditText) host.findViewById(id)).getError());
    }

    @Test
    public void shortNumberEmptyAmountOrAmountAboveBalanceRefusedBeforeAnyRequest() {
        MasterFragmentManagerActivity host = open(1, R.id.imgAirtelPrepaid);
        // Kept so the end can prove that no new dialog, such as a confirmation, opened for any
        // refused input.
        Dialog before = ShadowDialog.getLatestDialog();
        // Nine digits is one short of a ten-digit mobile number.
        setText(host, R.id.editNumber, "987654321");
        setText(host, R.id.editAmonut, "100");
        host.findViewById(R.id.btnRecharge).performClick();
        assertEquals("Please enter valid mobile number", error(host, R.id.editNumber));
        setText(host, R.id.editNumber, "9876543210");
        setText(host, R.id.editAmonut, "");
        host.findViewById(R.id.btnRecharge).performClick();
        assertEquals("Please enter valid amount", error(host, R.id.editAmonut));
        // A lone dot gets the same amount error as an empty field.
        setText(host, R.id.editAmonut, ".");
        host.findViewById(R.id.btnRecharge).performClick();
        assertEquals("Please enter valid amount", error(host, R.id.editAmonut));
        // 6000 is above the 5000 balance, so a toast refuses it and no confirmation dialog
        // follows.
        setText(host, R.id.editAmonut, "6000");
        host.findViewById(R.id.btnRecharge).performClick();
        assertEquals("Insufficient balance to pay", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ws.state.transactions.isEmpty());
        // R-Offer refuses a short number after showing its loader: the loader is gone with the error.
        setText(host, R.id.editNumber, "981112223");
        host.findViewById(R.id.btnROffer).performClick();
        assertEquals("Please enter valid mobile number", error(host, R.id.editNumber));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failureReplyShownAndNothingTaken() {
        MasterFragmentManagerActivity host = open(1, R.id.imgAirtelPrepaid);
        waitUntil(() -> toolbar(host).equals("5000.00"));
        // The balance is lowered only in ws.state after the toolbar showed 5000, so the page lets
        // the 100 through to confirmation and the server's reply refuses it.
        ws.state.user(4).balance = 50;
        setText(host, R.id.editNumber, "9876543210");
        setText(host, R.id.editAmonut, "100");
        host.findViewById(R.id.btnRecharge).performClick();
        assertEquals("Insufficient balance", confirm());
        assertEquals(50, ws.state.user(4).balance, 0.001);
        assertTrue(ws.state.transactions.isEmpty());
    }

    @Test
    public void unknownDthSubscriberReported() {
        // Picker page 2 holds the DTH operators.
        MasterFragmentManagerActivity host = open(2, R.id.imgDishTvDTH);
        setText(host, R.id.editNumber, "0999999999");
        host.findViewById(R.id.btnMyInfo).performClick();
        // The info lookup for a number the server does not know ends in this toast.
        waitUntil(() -> "Please check DTH number".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unknownConsumerOpensManualEntryAndLowBalanceRefusesPayment() {
        // Picker page 4 holds the electricity board tile.
        MasterFragmentManagerActivity host = open(4, R.id.lytMsedclMaharashtra);
        setText(host, R.id.edtConsumerNumber, "170010099999");
        setText(host, R.id.edtCustomerMobileNumber, "9876543210");
        host.findViewById(R.id.btnView).performClick();
        // For an unknown consumer number the pay button becomes visible, and the bill details are
        // typed in by hand.
        waitUntil(() -> host.findViewById(R.id.btnPay).getVisibility() == View.VISIBLE);
        setText(host, R.id.edtConsumerName, "Typed Name");
        setText(host, R.id.edtBillingUnit, "4637");
        setText(host, R.id.edtProcessingCycle, "7");
        setText(host, R.id.edtAmount, "9000");
        host.findViewById(R.id.btnPay).performClick();
        // 9000 is above the 5000 balance, so payment is refused with this toast and nothing is
        // recorded.
        assertEquals("Your DMT balance is low.", ShadowToast.getTextOfLatestToast());
        assertTrue(ws.state.transactions.isEmpty());
    }
}
