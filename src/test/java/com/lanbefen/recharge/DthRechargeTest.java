package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;

import org.junit.Test;

public class DthRechargeTest extends RechargeScreenTest {

    @Test
    public void rechargeShowsReplyTakesBalanceAndListsIt() {
        MasterFragmentManagerActivity host = open(2, R.id.imgDishTvDTH);
        setText(host, R.id.editNumber, "01234567890");
        setText(host, R.id.editAmonut, "300");
        host.findViewById(R.id.btnRecharge).performClick();
        assertTrue(confirm().contains("Recharge of Rs 300.00 on 01234567890 (DISH TV) is successful"));
        assertEquals(4709.0, ws.state.user(4).balance, 0.001);
        waitUntil(() -> toolbar(host).equals("4709.00"));
        waitUntil(() -> row(host, 0) != null);
        assertEquals(" 01234567890", text(row(host, 0), R.id.txtMobileNumber));
    }
}
