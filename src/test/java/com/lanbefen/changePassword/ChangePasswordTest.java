/*
 * Exercises password and PIN changes against ws.state's user 4, the retailer. change fills the
 * three fields and taps Change; when local validation passes, a dialog with a No button asks for
 * confirmation, its button sends the request, and the reply dialog that follows carries the
 * service's text. backToLogin must come after change, because it clicks that reply dialog. The PIN
 * tests use ChangePinActivity, which reuses the same field ids and adds a forgot-PIN dialog; there
 * a progress dialog shows while a request is pending and results come back as toasts.
 */
package com.lanbefen.changePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends StandInTest {

    /** Fills old, new and confirm, taps Change and confirms; returns the reply dialog's text. */
    private static String change(Activity a, String old, String next, String confirm) {
        setText(a, R.id.editOldPassword, old);
        setText(a, R.id.editNewPassword, next);
        setText(a, R.id.editConfirmPassword, confirm);
        a.findViewById(R.id.btnChange).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        // No dialog, or a latest dialog without btnNo, means the screen rejected the input itself
        // with a toast or field error, so null tells the caller that no request went out.
        if (sure == null || sure.findViewById(R.id.btnNo) == null) {
            return null;
        }
        sure.findViewById(R.id.btn_dialog).performClick();
        // The confirmation dialog stays the latest until the reply replaces it; a dialog with
        // text_dialog but no btnNo is the reply, which tells the two apart.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnNo) == null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    /** Closes the reply dialog; the screen sends the user to log in again. */
    private static void backToLogin(Activity a) {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordFromTheDrawerTakesTheNewOneAtNextLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("retailer", "retail123")).setup().get();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_changePassword));
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Password changed successfully. Please login again", change(screen, "retail123", "fresh456", "fresh456"));
        backToLogin(screen);
        // login returns the Intent that follows a successful login, so MainActivity here shows
        // that fresh456 is now accepted.
        assertEquals(MainActivity.class.getName(), login("retailer", "fresh456").getComponent().getClassName());
    }

    @Test
    public void aNewUserChangesItsInitialPasswordFirst() {
        // Marking the user "New" makes login route to ChangeInitialPassword instead of
        // MainActivity; after the change the service sets the status back to "Active".
        ws.state.user(4).status = "New";
        Intent next = login("retailer", "retail123");
        assertEquals(ChangeInitialPassword.class.getName(), next.getComponent().getClassName());
        ChangeInitialPassword screen = Robolectric.buildActivity(ChangeInitialPassword.class, next).setup().get();
        assertEquals("Password changed successfully. Please login again", change(screen, "retail123", "mine789", "mine789"));
        backToLogin(screen);
        assertEquals("Active", ws.state.user(4).status);
        assertEquals(MainActivity.class.getName(), login("retailer", "mine789").getComponent().getClassName());
    }

    @Test
    public void passwordsThatDifferOrAWrongOldOneAreRefused() {
        login("retailer", "retail123");
        // Built without an Intent; the session comes from the login call above.
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertNull(change(screen, "retail123", "fresh456", "fresh457"));
        assertEquals("New and confirmation passwords should be same", ShadowToast.getTextOfLatestToast());
        // An empty old password is flagged as an error on editOldPassword rather than by a toast.
        assertNull(change(screen, "", "fresh456", "fresh456"));
        assertEquals("Please enter old password", ((EditText) screen.findViewById(R.id.editOldPassword)).getError().toString());

        // The new and confirm fields still hold fresh456 from the previous call, so only the old
        // password changes; "nope" passes the local checks, is confirmed, and is refused by the
        // service, leaving retail123 stored.
        setText(screen, R.id.editOldPassword, "nope");
        screen.findViewById(R.id.btnChange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("retail123", ws.state.user(4).password);
    }

    @Test
    public void changePinAndTheResetPinDialog() {
        login("retailer", "retail123");
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        setText(screen, R.id.editOldPassword, "1234");
        setText(screen, R.id.editNewPassword, "4321");
        setText(screen, R.id.editConfirmPassword, "4321");
        screen.findViewById(R.id.btnChange).performClick();
        // Right after the tap the latest dialog is the progress dialog; it stays open until the
        // reply arrives and is then dismissed.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader instanceof ProgressDialog && loader.isShowing());
        waitUntil(() -> "Pin changed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loader.isShowing());
        assertEquals("4321", ws.state.user(4).pin);
        // A successful change clears the old PIN field.
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.editOldPassword));

        screen.findViewById(R.id.txtForgotPin).performClick();
        Dialog reset = ShadowDialog.getLatestDialog();
        EditText mobile = reset.findViewById(R.id.editMobileNo);
        reset.findViewById(R.id.btn_forget).performClick();
        // An empty mobile number is flagged on the dialog's field before any request.
        assertEquals("Please Enter Register No", mobile.getError().toString());
        mobile.setText("9000000099");
        reset.findViewById(R.id.btn_forget).performClick();
        waitUntil(() -> "Mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        // An unregistered number leaves the reset dialog open so the number can be corrected.
        assertTrue(reset.isShowing());

        // A registered number gets a new PIN by text, and the dialog closes; that PIN changes the PIN.
        mobile.setText("9000000004");
        reset.findViewById(R.id.btn_forget).performClick();
        // The reset request shows the screen's same progress dialog object again.
        assertTrue(loader.isShowing());
        waitUntil(() -> "New PIN has been sent to your registered mobile number".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isShowing());
        // The new PIN is taken from the last SMS ws.state recorded for 9000000004; removing the
        // fixed prefix leaves only the PIN, which then serves as the old PIN.
        setText(screen, R.id.editOldPassword, ws.state.lastSms("9000000004").replace("Your new PIN is ", ""));
        setText(screen, R.id.editNewPassword, "5678");
        setText(screen, R.id.editConfirmPassword, "5678");
        screen.findViewById(R.id.btnChange).performClick();
        waitUntil(() -> !loader.isShowing());
        assertEquals("5678", ws.state.user(4).pin);
    }

    @Test
    public void emptyPinIsRefusedAndAWrongOldPinGetsTheFailure() {
        login("retailer", "retail123");
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        // With only the old PIN set, the empty new PIN is flagged on its field and nothing is
        // sent.
        setText(screen, R.id.editOldPassword, "1111");
        screen.findViewById(R.id.btnChange).performClick();
        assertEquals("Please enter New Pin", ((EditText) screen.findViewById(R.id.editNewPassword)).getError().toString());
        setText(screen, R.id.editNewPassword, "4321");
        setText(screen, R.id.editConfirmPassword, "4321");
        // This screen sends without a confirmation dialog; the wrong old PIN 1111 is refused by
        // the service and user 4 keeps 1234.
        screen.findViewById(R.id.btnChange).performClick();
        waitUntil(() -> "Old pin is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1234", ws.state.user(4).pin);
    }
}
