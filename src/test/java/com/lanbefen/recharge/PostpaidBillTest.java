/*
 * Pays a Vodafone postpaid bill through picker page 3. It then checks the reply text and that 495
 * of the 500 leaves the user's balance, taking 5000 to 4505. It also checks that the toolbar shows
 * the new balance and that the bill is the first recent row, whose number carries a leading space.
 */
package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;

import org.junit.Test;

public class PostpaidBillTest extends RechargeScreenTest {

    @Test
    public void billPaidShowsReplyTakesBalanceAndListsIt() {
        MasterFragmentManagerActivity host = open(3, R.id.imgVodafonePostpaid);
        setText(host, R.id.editNumber, "9812345678");
        setText(host, R.id.editAmonut, "500");
        host.findViewById(R.id.btnRecharge).performClick();
        assertTrue(confirm().contains("Recharge of Rs 500.00 on 9812345678 (VODAFONE POSTPAID) is successful"));
        assertEquals(4505.0, ws.state.user(4).balance, 0.001);
        waitUntil(() -> toolbar(host).equals("4505.00"));
        waitUntil(() -> row(host, 0) != null);
        assertEquals(" 9812345678", text(row(host, 0), R.id.txtMobileNumber));
    }
}
