/*
 * Tests the DTH recharge page, opened through RechargeScreenTest's open helper with the DISH TV
 * tile, after a subscriber number has been typed. The recharge test checks the confirmation text,
 * the retailer's stored and shown balance, and the new history row. The plan test picks the first
 * pack in BrowsePlansActivity and hands the result back to the host, which fills the amount and
 * plan description. The info test reads the subscriber's name, status and balance from a dialog.
 */
package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DthRechargeTest extends RechargeScreenTest {

    @Test
    public void rechargeShowsReplyTakesBalanceAndListsIt() {
        MasterFragmentManagerActivity host = open(2, R.id.imgDishTvDTH);
        setText(host, R.id.editNumber, "01234567890");
        setText(host, R.id.editAmonut, "300");
        host.findViewById(R.id.btnRecharge).performClick();
        assertTrue(confirm().contains("Recharge of Rs 300.00 on 01234567890 (DISH TV) is successful"));
        // The stored balance is checked right after the confirmation, but the toolbar is polled
        // because it refreshes only after a later reply.
        assertEquals(4709.0, ws.state.user(4).balance, 0.001);
        waitUntil(() -> toolbar(host).equals("4709.00"));
        waitUntil(() -> row(host, 0) != null);
        // The row shows the number with a leading space, so the expected text includes one.
        assertEquals(" 01234567890", text(row(host, 0), R.id.txtMobileNumber));
    }

    @Test
    public void pickedPackFillsAmount() {
        MasterFragmentManagerActivity host = open(2, R.id.imgDishTvDTH);
        setText(host, R.id.editNumber, "01234567890");
        host.findViewById(R.id.btnViewPlan).performClick();
        // The plans screen is built from the intent the host started for BrowsePlansActivity, so
        // it receives the typed number.
        Activity plans = Robolectric.buildActivity(BrowsePlansActivity.class, requested(host, BrowsePlansActivity.class)).setup().get();
        ListView list = plans.findViewById(R.id.listView);
        // The view the adapter builds for position 0 is clicked directly, which picks the first
        // pack without laying out the list.
        list.getAdapter().getView(0, null, list).performClick();
        returnTo(host, plans);
        // After the result returns, the amount field holds the pack's price and the description
        // line holds its name and duration.
        assertEquals("30", text(host.getWindow().getDecorView(), R.id.editAmonut));
        assertEquals("Plan: Kids pack, 1 month", text(host.getWindow().getDecorView(), R.id.txtPlanDesc));
    }

    @Test
    public void myInfoShowsSubscriber() {
        MasterFragmentManagerActivity host = open(2, R.id.imgDishTvDTH);
        setText(host, R.id.editNumber, "01234567890");
        host.findViewById(R.id.btnMyInfo).performClick();
        Dialog info = dialogWith(null, R.id.txtCustomerName);
        assertEquals("Mahesh Kale", ((TextView) info.findViewById(R.id.txtCustomerName)).getText().toString());
        assertEquals("Active", ((TextView) info.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals("120.50", ((TextView) info.findViewById(R.id.txtBalance)).getText().toString());
    }
}
