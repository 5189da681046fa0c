/*
 * Checks the balances shown in MainActivity's header, its drawer header and the Home tab as
 * ws.state's user 4 changes between refreshes. openMain logs in, keeps the controller for pause
 * and resume, and waits for the starting 5000.00 and 3000.00; each step then edits the user and
 * triggers one refresh path. after2s moves the main looper's clock two seconds ahead so delayed
 * work can run.
 */
package com.lanbefen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.userContent.UserSession2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import webservice.Reply;
import webservice.User;

/** The balances in MainActivity's header and on the Home tab: fetched and refreshed (pushed: firebase/PushMessageTest). */
public class BalanceTest extends StandInTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private User retailer;

    private void openMain() {
        controller = Robolectric.buildActivity(MainActivity.class, login("retailer", "retail123")).setup();
        main = controller.get();
        retailer = ws.state.user(4);
        waitFor("5000.00", "3000.00");
    }

    private void waitFor(String balance, String dmt) {
        waitUntil(() -> balance.equals(text(main.getWindow().getDecorView(), R.id.txtAccountBalance))
                && dmt.equals(text(main.getWindow().getDecorView(), R.id.txtDMRBalance)));
    }

    private static void after2s() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    /** Shown at start, then fetched again by the refresh icon, a tap on the balance and each return. */
    @Test
    public void headerAndHomeTabShowTheBalanceAndRefreshIt() {
        openMain();
        View home = main.getSupportFragmentManager().getFragments().get(0).requireView();
        waitUntil(() -> "Rs. 5000.00/-".equals(text(home, R.id.txtBalance)));
        assertEquals("Rs. 3000.00/-", text(home, R.id.txtDMTBalance));
        after2s();

        retailer.balance = 4100;
        main.findViewById(R.id.btnRefresh).performClick();
        after2s();
        waitFor("4100.00", "3000.00");
        // The drawer header shows the recharge balance as "₹ 4100.00 :  RCH".
        assertEquals("\u20B9 4100.00 :  RCH", text(main.findViewById(R.id.nav_view), R.id.txtHeaderBalance));

        retailer.dmtBalance = 2500;
        main.findViewById(R.id.txtAccountBalance).performClick();
        waitFor("4100.00", "2500.00");

        retailer.balance = 3900;
        // Pausing and resuming puts the "__.__" placeholder back until the new fetch lands; that
        // fetch also updates the session's balance, here to 3900.0.
        controller.pause().resume();
        assertEquals("__.__", text(main.getWindow().getDecorView(), R.id.txtAccountBalance));
        after2s();
        waitFor("3900.00", "2500.00");
        assertEquals(3900.0, UserSession2.balance, 0);

        retailer.balance = 3800;
        home.findViewById(R.id.imageRefresh).performClick();
        after2s();
        waitUntil(() -> "Rs. 3800.00/-".equals(text(home, R.id.txtBalance)));
    }

    /** A refresh the service refuses leaves the placeholders and the session's last balance. */
    @Test
    public void failedRefreshKeepsPlaceholders() {
        openMain();
        after2s();
        settle();
        // Replacing the SelectBalance answer with a failure makes the next refresh fail even
        // though the user's balance is now 10.
        ws.state.answers.put("webservices/LoginUser.asmx/SelectBalance", Reply.fail("Invalid User"));
        retailer.balance = 10;
        // A tap on the DMR balance also triggers a refresh.
        main.findViewById(R.id.txtDMRBalance).performClick();
        settle();
        assertFalse(ShadowLog.getLogsForTag("BalanceFailure").isEmpty());
        waitFor("__.__", "__.__");
        // After the failure the fields keep placeholders and the session keeps the last fetched
        // balance, 5000.
        assertEquals(5000.0, UserSession2.balance, 0);
    }
}
