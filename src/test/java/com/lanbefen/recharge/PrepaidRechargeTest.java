package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;

import org.junit.Test;

public class PrepaidRechargeTest extends RechargeScreenTest {

    @Test
    public void rechargeShowsReplyTakesBalanceAndListsIt() {
        MasterFragmentManagerActivity host = open(1, R.id.imgAirtelPrepaid);
        setText(host, R.id.editNumber, "9876543210");
        setText(host, R.id.editAmonut, "100");
        host.findViewById(R.id.btnRecharge).performClick();
        assertTrue(confirm().contains("Recharge of Rs 100.00 on 9876543210 (AIRTEL) is successful"));
        assertEquals(4902.0, ws.state.user(4).balance, 0.001);
        waitUntil(() -> toolbar(host).equals("4902.00"));
        waitUntil(() -> row(host, 0) != null);
        assertEquals(" 9876543210", text(row(host, 0), R.id.txtMobileNumber));
    }
}
