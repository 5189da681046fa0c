/*
 * Drives the change-mobile-number screen the way a logged-in retailer reaches it, from
 * MainActivity's navigation drawer, and checks the accepted change and the refusals.
 * openFromDrawer logs in, selects the drawer item and builds the screen from the Intent
 * MainActivity started, and change fills both number fields and taps Change. A valid entry raises
 * a confirmation dialog, and only its button sends the request. Outcomes are read from the latest
 * toast and from user 4 in ws.state, the retailer's record.
 */
package com.lanbefen.changeMobileNumber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.navigation.NavigationView;
import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChangeMobileNumberTest extends StandInTest {

    private ChangeMobileNumberActivity openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("retailer", "retail123")).setup().get();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_changeNumber));
        // Building from getNextStartedActivity hands the screen whatever extras MainActivity put
        // into its Intent.
        return Robolectric.buildActivity(ChangeMobileNumberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void change(ChangeMobileNumberActivity screen, String mobile, String confirm) {
        setText(screen, R.id.editNewMobilNo, mobile);
        setText(screen, R.id.editConfirmMobilNo, confirm);
        screen.findViewById(R.id.btnChange).performClick();
    }

    @Test
    public void changeMobileNumberFromTheDrawer() {
        ChangeMobileNumberActivity screen = openFromDrawer();
        // The old-number field is prefilled with user 4's current mobile, 9000000004.
        assertEquals("9000000004", text(screen.getWindow().getDecorView(), R.id.editOldMobilNo));
        change(screen, "9844444444", "9844444444");
        // The Change tap only raises a confirmation dialog; nothing is sent until its button is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // The reply arrives asynchronously, so the test polls for the toast instead of asserting
        // at once.
        waitUntil(() -> "Mobile number changed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9844444444", ws.state.user(4).mobile);
        // A successful change clears the new-number field.
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.editNewMobilNo));
    }

    @Test
    public void differingOrShortNumbersAreRefusedAndATakenOneGetsTheFailure() {
        ChangeMobileNumberActivity screen = openFromDrawer();
        // "98444" has only five digits and is refused locally with a toast, before the two entries
        // are compared and before any dialog appears.
        change(screen, "98444", "98444");
        assertEquals("Please enter valid new mobile number", ShadowToast.getTextOfLatestToast());
        change(screen, "9844444444", "9844444445");
        assertEquals("New and confirm mobile number should be same", ShadowToast.getTextOfLatestToast());

        // 9000000003 passes the local checks, so the confirmation dialog shows; the service
        // refuses it as another user's number and user 4 keeps 9000000004.
        change(screen, "9000000003", "9000000003");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> "This mobile number already exist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9000000004", ws.state.user(4).mobile);
    }
}
