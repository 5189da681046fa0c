/*
 * Exercises the Airtel prepaid page: one full recharge, then three ways another screen fills the
 * form, namely a browsed plan, an R-Offer and a phone contact. For plans and offers the test waits
 * for the Intent the page starts for a result, builds that activity itself, taps an entry, and
 * hands the result back with returnTo. The contact case registers a RoboCursor at the picked Uri
 * and delivers the result directly.
 */
package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.model.rOfferViewPlan.RofferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;
import java.util.Collections;

public class PrepaidRechargeTest extends RechargeScreenTest {

    @Test
    public void rechargeShowsReplyTakesBalanceAndListsIt() {
        MasterFragmentManagerActivity host = open(1, R.id.imgAirtelPrepaid);
        setText(host, R.id.editNumber, "9876543210");
        setText(host, R.id.editAmonut, "100");
        host.findViewById(R.id.btnRecharge).performClick();
        assertTrue(confirm().contains("Recharge of Rs 100.00 on 9876543210 (AIRTEL) is successful"));
        // From 5000 a 100 Airtel recharge leaves 4902, so 98 is taken.
        assertEquals(4902.0, ws.state.user(4).balance, 0.001);
        waitUntil(() -> toolbar(host).equals("4902.00"));
        waitUntil(() -> row(host, 0) != null);
        assertEquals(" 9876543210", text(row(host, 0), R.id.txtMobileNumber));
    }

    @Test
    public void pickedPlanFillsAmount() {
        MasterFragmentManagerActivity host = open(1, R.id.imgAirtelPrepaid);
        setText(host, R.id.editNumber, "9876543210");
        host.findViewById(R.id.btnViewPlan).performClick();
        // requested waits until the page asks for BrowsePlansActivity for a result; the plan
        // screen is built from that Intent.
        Activity plans = Robolectric.buildActivity(BrowsePlansActivity.class, requested(host, BrowsePlansActivity.class)).setup().get();
        ListView list = plans.findViewById(R.id.listView);
        // The plan list is a ListView, so its first row is made through the adapter and clicked;
        // returnTo then asserts the plan screen is finishing.
        list.getAdapter().getView(0, null, list).performClick();
        returnTo(host, plans);
        assertEquals("199", text(host.getWindow().getDecorView(), R.id.editAmonut));
        assertEquals("Plan: Unlimited calls, 1GB/day, 28 days", text(host.getWindow().getDecorView(), R.id.txtPlanDesc));
    }

    @Test
    public void pickedROfferFillsAmount() {
        MasterFragmentManagerActivity host = open(1, R.id.imgAirtelPrepaid);
        setText(host, R.id.editNumber, "9876543210");
        host.findViewById(R.id.btnROffer).performClick();
        Activity offers = Robolectric.buildActivity(RofferActivity.class, requested(host, RofferActivity.class)).setup().get();
        RecyclerView list = offers.findViewById(R.id.listView);
        // Laying out the offer list creates its rows so the second row's card can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 1, the second offer, is the one worth 65.
        list.getChildAt(1).findViewById(R.id.LayCard).performClick();
        returnTo(host, offers);
        assertEquals("65", text(host.getWindow().getDecorView(), R.id.editAmonut));
        assertEquals("Plan: Talktime Rs 65", text(host.getWindow().getDecorView(), R.id.txtPlanDesc));
    }

    @Test
    public void pickedContactFillsNumber() {
        MasterFragmentManagerActivity host = open(1, R.id.imgAirtelPrepaid);
        host.findViewById(R.id.phnBook).performClick();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        // The contact button must start a pick on the phone-numbers table.
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
        // The picked row's Uri is that table Uri with id 7 appended, and the cursor is registered
        // at exactly this Uri so the page's query finds it.
        Uri contact = Uri.withAppendedPath(pick.getData(), "7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(ContactsContract.CommonDataKinds.Phone.NUMBER));
        cursor.setResults(new Object[][]{{"+91 98765-43210"}});
        shadowOf(host.getContentResolver()).setCursor(contact, cursor);
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        // The stored +91 98765-43210 reaches the form as 9876543210, without the country code,
        // space or dash.
        assertEquals("9876543210", text(host.getWindow().getDecorView(), R.id.editNumber));
    }
}
