/*
 * reverse() opens the admin's reverse screen, takes an amount back from Mohan (master) and
 * confirms. One test checks that the balances move, the other that a server refusal is shown and
 * nothing moves.
 */
package com.lanbefen.balanceTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanbefen.allinoneapplication.R;

import org.junit.Test;

public class BalanceReverseTest extends BalanceScreens {

    /** The admin's reverse screen (More tab), filled to take amount back from Mohan (master). */
    private BalanceReverseActivity reverse(String amount) {
        BalanceReverseActivity screen = open("admin", "admin123", R.id.btnBalanceReverse, BalanceReverseActivity.class);
        View form = screen.findViewById(android.R.id.content);
        // mainBalance is filled by the screen's first request, and the form is used only after it
        // arrives.
        waitUntil(() -> screen.mainBalance != null);
        pick(screen.findViewById(R.id.editMemberId), "Mohan");
        select(form, R.id.spType, 1);
        type(form, R.id.editAmount, amount);
        form.findViewById(R.id.btnReverse).performClick();
        assertTrue(dialogText().endsWith("Member ID: master\nAmount: " + amount));
        tapDialog(R.id.btn_dialog);
        return screen;
    }

    @Test
    public void reverseTakesBalanceBackFromTheMember() {
        reverse("500");
        waitUntil(() -> toast().startsWith("Rs 500.00 reversed from Mohan Master successfully"));
        // Admin (user 1) gains 500, going from 500000 to 500500, and master (user 2) loses it,
        // going from 100000 to 99500.
        assertEquals(500500.0, ws.state.user(1).balance, 0.001);
        assertEquals(99500.0, ws.state.user(2).balance, 0.001);
    }

    @Test
    public void aRefusalFromTheServerIsShown() {
        // 200000 exceeds the master's 100000, so the server refuses and the balance stays put.
        reverse("200000");
        waitUntil(() -> toast().equals("Insufficient balance in member account"));
        assertEquals(100000.0, ws.state.user(2).balance, 0.001);
    }
}
