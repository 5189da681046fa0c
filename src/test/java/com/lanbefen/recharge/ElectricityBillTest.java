/*
 * Fetches and pays electricity bills through RechargeScreenTest's open helper on the host
 * activity. For one operator the test fetches a bill by consumer and mobile number, checks the
 * name, amount and cycle, pays it, and then checks the result dialog and the retailer's stored and
 * shown balance. For another operator it only fetches the bill and checks the name, amount and
 * billing unit.
 */
package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;

import org.junit.Test;

public class ElectricityBillTest extends RechargeScreenTest {

    @Test
    public void msedcBillFetchedAndPaid() {
        MasterFragmentManagerActivity host = open(4, R.id.lytMsedclMaharashtra);
        View screen = host.getWindow().getDecorView();
        setText(host, R.id.edtConsumerNumber, "170010012345");
        setText(host, R.id.edtCustomerMobileNumber, "9876543210");
        host.findViewById(R.id.btnView).performClick();
        // The fetch is answered after the click, so the test polls on the consumer name and reads
        // the other fields only once it has appeared.
        waitUntil(() -> text(screen, R.id.edtConsumerName).equals("Prakash Jadhav"));
        // This operator's amount shows one decimal ("1250.0"), while the other operator's shows
        // two ("980.00"), so each expected text matches its own screen.
        assertEquals("1250.0", text(screen, R.id.edtAmount));
        assertEquals("07", text(screen, R.id.edtProcessingCycle));
        host.findViewById(R.id.btnPay).performClick();
        Dialog result = dialogWith(null, R.id.text_dialog);
        assertTrue(((TextView) result.findViewById(R.id.text_dialog)).getText().toString()
                .startsWith("Bill of Rs 1250.00 for consumer 170010012345 is paid"));
        // The stored balance is read straight after the result dialog, and the toolbar is polled
        // because it updates later.
        assertEquals(3756.25, ws.state.user(4).balance, 0.001);
        waitUntil(() -> toolbar(host).equals("3756.25"));
    }

    @Test
    public void otherOperatorsBillFetched() {
        MasterFragmentManagerActivity host = open(4, R.id.lytAPDCLAassam);
        View screen = host.getWindow().getDecorView();
        setText(host, R.id.edtConsumerNumber, "5200012345");
        setText(host, R.id.edtCustomerMobileNumber, "9876543210");
        host.findViewById(R.id.btnView).performClick();
        waitUntil(() -> text(screen, R.id.edtConsumerName).equals("Bikash Das"));
        assertEquals("980.00", text(screen, R.id.edtAmount));
        // This operator fills a billing unit field instead of the processing cycle checked for the
        // first operator.
        assertEquals("GHY1", text(screen, R.id.edtBillingUnit));
    }
}
