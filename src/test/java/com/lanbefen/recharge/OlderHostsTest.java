/*
 * Runs a full recharge through two more host activities that show the same recharge form. Both
 * hosts are built after static UserSession2 fields are set, so the session already holds the
 * operator or recharge type. The second test goes through the Operator picker page and builds the
 * DTH host from the Intent the tapped tile starts, then checks the reply and the toolbar balance.
 */
package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.userContent.UserSession2;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The first commit's older hosts, opened as their code expects: the same form, the same presenter. */
public class OlderHostsTest extends RechargeScreenTest {

    @Test
    public void rechargeActivityPaysPostpaidBill() {
        login("retailer", "retail123");
        // Set before the host is built; the reply names the operator upper-cased as VODAFONE
        // POSTPAID.
        UserSession2.operatorId = "27";
        UserSession2.operatorName = "Vodafone Postpaid";
        Activity host = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtra("btnPress", "Postpaid")).setup().get();
        setText(host, R.id.editNumber, "9812345678");
        setText(host, R.id.editAmonut, "500");
        host.findViewById(R.id.btnRecharge).performClick();
        assertTrue(confirm().contains("Recharge of Rs 500.00 on 9812345678 (VODAFONE POSTPAID) is successful"));
        // A 500 postpaid bill takes 495 from the 5000 start.
        assertEquals(4505.0, ws.state.user(4).balance, 0.001);
    }

    @Test
    public void operatorSelectOpensDthRechargeForTappedOperator() {
        login("retailer", "retail123");
        // The picker is built with DTH already in the session, and the Dish TV tile it shows
        // starts the host built next.
        UserSession2.rechargeType = "DTH";
        MasterFragmentManagerActivity picker = Robolectric.buildActivity(MasterFragmentManagerActivity.class,
                new Intent().putExtra("viewpagername", "Operator")).setup().get();
        picker.findViewById(R.id.imgDishTvDTH).performClick();
        MasterFragmentManagerActivity host = Robolectric.buildActivity(MasterFragmentManagerActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        assertEquals("Dish TV", text(host.getWindow().getDecorView(), R.id.textOperatorName));
        setText(host, R.id.editNumber, "01234567890");
        setText(host, R.id.editAmonut, "300");
        host.findViewById(R.id.btnRecharge).performClick();
        assertTrue(confirm().contains("Recharge of Rs 300.00 on 01234567890 (DISH TV) is successful"));
        // From 5000 a 300 Dish TV recharge leaves 4709, so 291 is taken.
        waitUntil(() -> toolbar(host).equals("4709.00"));
    }
}
