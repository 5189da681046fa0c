/*
 * Logs each role in, switches MainActivity's ViewPager to its last tab and walks that fragment's
 * view tree, tapping every visible clickable view and recording its label with the simple class
 * name of the activity the tap started. The joined list is compared with the expected menu for the
 * role. REPORTS and REST hold the runs of entries shared by the distributor-type roles, so each
 * expected string is built from them plus the entries that differ.
 */
package com.lanbefen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Each role's "More" tab: every entry shown opens the screen it names (registered in the manifest). */
@Config(qualifiers = "w360dp-h1200dp")
public class MoreMenusTest extends StandInTest {

    /** Logs in, opens the last tab and taps every visible entry: "text=Screen" for each. */
    private String menu(String user, String password) {
        // With activity checking on, starting an activity the manifest does not declare throws, so
        // every entry that gets recorded is also registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(user, password)).setup().visible().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The last page is at count minus one; idling the main looper lets the page switch and
        // fragment setup finish before the views are read.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> opened = new ArrayList<>();
        // The fragment at index count minus one of the fragment manager's list is taken as the
        // last tab's.
        tapAll(main, main.getSupportFragmentManager().getFragments().get(pager.getAdapter().getCount() - 1)
                .requireView(), opened);
        return String.join(", ", opened);
    }

    private static void tapAll(MainActivity main, View view, List<String> opened) {
        // A visible clickable view counts as an entry and is not descended into; other view groups
        // are searched depth-first, so entries are listed in layout order.
        if (view.hasOnClickListeners() && view.isShown()) {
            view.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // getNextStartedActivity removes and returns the Intent the tap started; the class
            // name is cut after its last dot, e.g. com.lanbefen.x.DayReportActivity gives
            // DayReportActivity. The cast below requires each clickable entry to be a TextView.
            String screen = next.getComponent().getClassName();
            opened.add(((TextView) view).getText() + "=" + screen.substring(screen.lastIndexOf('.') + 1));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapAll(main, ((ViewGroup) view).getChildAt(i), opened);
            }
        }
    }

    @Test
    public void retailerMenu() {
        assertEquals("Day Report=DayReportActivity, Last Transactions=LastTransactionActivity, "
                + "Purchase Report=PurchaseReportActivity, Money Transfer Report=MoneyTransferReportActivity, "
                + "Sales Summary=SalesSummaryReportActivity, Search Number=SearchNumberActivity, "
                + "Add Complaint=AddComplaintActivity, Complaint Report=ComplaintReportActivity, "
                + "Balance Request=BalanceRequestActivity, Balance Request Report=BalanceRequestReportActivity, "
                + "Wallet Transfer=WalletToWalletTransferActivity, Change PIN=ChangePinActivity, "
                + "Notifications=NotificationHistory", menu("retailer", "retail123"));
    }

    /**
     * Each piece ends with ", " so plain concatenation gives the same form as the String.join in
     * menu.
     */
    private static final String REPORTS = "Stock Report=BalanceRequestReportActivity, Search Number=SearchNumberActivity, "
            + "Balance Report=BalanceReportActivity, ";
    private static final String REST = "Commission Structure=ComissionStructure, Downline List=DownlineListActivity, "
            + "Balance Reverse Request Report=BalReverseRequestReportActivity, ";

    /** The transfer role reverses balance itself; the other distributors ask for it. */
    @Test
    public void distributorMenus() {
        // The distributor sees Balance Request and later Balance Reverse Request; the admin sees
        // Balance Reverse in that slot and no reverse-request entry.
        assertEquals(REPORTS + "Balance Request=BalanceRequestActivity, " + REST
                + "Complaint Report=ComplaintReportActivity, Cash Collection=CashCollectionActivity, "
                + "Cash Collection Report=CashCollectionReportActivity, "
                + "Balance Reverse Request=BalanceReverseRequestActivity, "
                + "Sales Summary Report=SalesSummaryReportActivity", menu("distributor", "dist123"));
        assertEquals(REPORTS + "Balance Reverse=BalanceReverseActivity, " + REST
                + "Complaint Report=ComplaintReportActivity, Cash Collection=CashCollectionActivity, "
                + "Cash Collection Report=CashCollectionReportActivity, "
                + "Sales Summary Report=SalesSummaryReportActivity", menu("admin", "admin123"));
    }

    @Test
    public void masterAndFieldMenus() {
        // Master and field users share one menu, whose entries after REST come in a different
        // order from the distributor's.
        String all = REPORTS + "Balance Request=BalanceRequestActivity, " + REST
                + "Balance Reverse Request=BalanceReverseRequestActivity, Cash Collection=CashCollectionActivity, "
                + "Cash Collection Report=CashCollectionReportActivity, Complaint Report=ComplaintReportActivity, "
                + "Sales Summary Report=SalesSummaryReportActivity";
        assertEquals(all, menu("master", "master123"));
        assertEquals(all, menu("fosuser", "fos123"));
    }
}
