/*
 * Exercises home/HomeActivity, whose first tab depends on the role: Recharge for a retailer and
 * Balance Tx. for a distributor. The home helper logs in, builds the activity as visible, and
 * waits for the notification line, so each test starts from a loaded screen. The retailer test
 * follows the intents started by the service buttons and checks the toast shown for an unfinished
 * service. The distributor test records one balance transfer dated now and reads it back from the
 * report list.
 */
package com.lanbefen.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.recharge.NewRechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;

import webservice.Txn;

/** home/HomeActivity, the second home the app keeps but does not start: one page by role. */
@Config(qualifiers = "w360dp-h1200dp")
public class SecondHomeTest extends StandInTest {

    private HomeActivity home(String user, String password) {
        login(user, password);
        // visible() attaches the window, so clicks and RecyclerView layout behave as they would on
        // a shown screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // Only the start of the notification text is compared. Its appearance is taken as the sign
        // that the screen has loaded.
        waitUntil(() -> text(home.getWindow().getDecorView(), R.id.txtNotification).startsWith("Recharge and DMT"));
        return home;
    }

    /** The retailer's Recharge page: its balance, its service buttons. */
    @Test
    public void retailerPageOpensRechargeAndMoneyTransfer() {
        HomeActivity home = home("retailer", "retail123");
        // This toolbar prints the balance with one decimal ("5000.0"), whereas MainActivity's
        // balance field shows two ("5000.00").
        waitUntil(() -> "RECH BAL :\u20B9 5000.0".equals(text(home.getWindow().getDecorView(), R.id.txtToolbarBalance)));
        assertEquals("Recharge", ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(0).getText());

        home.findViewById(R.id.txtDTHRecharge).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewRechargeActivity.class.getName(), next.getComponent().getClassName());
        // The btnPress extra carries the name of the pressed service, "DTH" here.
        assertEquals("DTH", next.getStringExtra("btnPress"));
        home.findViewById(R.id.txtMoneyTransfer).performClick();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(MasterFragmentManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Money Tx", next.getStringExtra("viewpagername"));
        home.findViewById(R.id.txtGas).performClick();
        // The toast text is matched exactly as the screen shows it, spelling included.
        assertEquals("Comming soon..!", ShadowToast.getTextOfLatestToast());
    }

    /** The distributor's page lists today's balance transfers. */
    @Test
    public void distributorPageShowsTransferReport() {
        Txn t = new Txn();
        t.kind = "BalanceTransfer";
        // The transfer is dated now so that it falls on today, the day the distributor's report
        // lists.
        t.date = LocalDateTime.now();
        t.userId = 3;
        t.otherUserId = 4;
        t.amount = 700;
        ws.state.record(t);
        HomeActivity home = home("distributor", "dist123");
        assertEquals("Balance Tx.", ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(0).getText());
        home.findViewById(R.id.btnShow).performClick();
        RecyclerView list = home.findViewById(R.id.listv);
        // Waits for both an adapter and exactly one row, since the list is filled only after the
        // reply to the click arrives.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // otherUserId 4 is the receiver of the transfer, so the row shows that user's name.
        assertEquals("Ravi Retail", text(row, R.id.txtReceiverName));
    }
}
