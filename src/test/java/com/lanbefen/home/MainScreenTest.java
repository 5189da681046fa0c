/*
 * Drives MainActivity as the logged-in retailer under Robolectric and checks two things: the
 * notification line filled from the service, and each navigation drawer entry. The main() helper
 * logs in and builds the activity. Tests then poll the decor view with waitUntil, because replies
 * arrive after setup. The drawer test collects the short class name of the activity each menu item
 * starts, checks the help screen's balance line, and then follows logout through its confirmation
 * dialog to the login screen.
 */
package com.lanbefen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.lanbefen.HelpActivity;
import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.login.LoginActivity;
import com.lanbefen.userContent.UserSession2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's notification line and its drawer. */
public class MainScreenTest extends StandInTest {

    private MainActivity main() {
        // checkActivities(true) makes Robolectric fail when an activity not declared in the
        // manifest is started. Each intent the drawer fires must therefore name a real screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        return Robolectric.buildActivity(MainActivity.class, login("retailer", "retail123")).setup().get();
    }

    /** The line shows the newest of the service's notices. */
    @Test
    public void notificationLineShowsLatestNotice() {
        JsonObject notice = new JsonObject();
        notice.addProperty("Message", "Server maintenance tonight");
        // The notice is added before main() builds the activity, so it is already present when the
        // screen first asks for notifications.
        ws.state.table("notifications", "notifications.json").add(notice);
        MainActivity main = main();
        waitUntil(() -> "Server maintenance tonight".equals(text(main.getWindow().getDecorView(), R.id.txtNotification)));
    }

    /** Each drawer item opens its screen; help shows the balances; logout ends the session at the login screen. */
    @Test
    public void drawerOpensItsScreensAndLogsOut() {
        MainActivity main = main();
        // Waiting for the balance first ensures the session data has loaded before the drawer is
        // used and before the help screen reads the balances.
        waitUntil(() -> "5000.00".equals(text(main.getWindow().getDecorView(), R.id.txtAccountBalance)));
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        StringBuilder opened = new StringBuilder();
        for (int id : new int[] {R.id.nav_home, R.id.nav_myProfile, R.id.nav_bankAccounts, R.id.nav_changeNumber,
                R.id.nav_changePassword, R.id.nav_help}) {
            menu.performIdentifierAction(id, 0);
            // getNextStartedActivity removes the intent it returns, so each loop pass reads only
            // the activity started by its own menu item.
            String screen = shadowOf(main).getNextStartedActivity().getComponent().getShortClassName();
            // Cutting after the last dot turns a short class name such as ".home.UserProfile" into
            // "UserProfile". Every name gets a trailing space, which is why the expected string
            // ends with one.
            opened.append(screen.substring(screen.lastIndexOf('.') + 1)).append(' ');
        }
        assertEquals("MainActivity UserProfile BankDetails ChangeMobileNumberActivity ChangePasswordActivity "
                + "HelpActivity ", opened.toString());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("BAL  : \u20B9 5000.00\nDMT : \u20B9 3000.00", text(help.getWindow().getDecorView(), R.id.txtToolbarBalance));

        menu.performIdentifierAction(R.id.nav_logout, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace the whole task, so Back cannot
        // return to the logged-out main screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        // Logout also clears the static user id held in UserSession2.
        assertNull(UserSession2.userId);
    }
}
