/*
 * Drives LoginActivity through password login, one-time-password login, remember me, the
 * show-password button, forgotten password and the failure replies. signIn fills both fields and
 * taps sign in. dialogWith and waitToast poll until the expected dialog or toast appears, since
 * replies arrive after the click. Success is checked through the next started activity and the
 * static fields of UserSession2; failure through the toast and the absence of any started
 * activity.
 */
package com.lanbefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.userContent.UserSession2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends StandInTest {

    /**
     * Returns the screen so the caller can inspect its field errors and started intents after the
     * click.
     */
    private LoginActivity signIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        setText(login, R.id.editUserName, user);
        setText(login, R.id.editPassword, password);
        login.findViewById(R.id.btnSignIn).performClick();
        return login;
    }

    private static Dialog dialogWith(int id) {
        // Requiring isShowing and the given view id keeps an older, dismissed or unrelated dialog
        // from being taken for the awaited one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void waitToast(String text) {
        // equals is called on the expected text, so a null latest toast just keeps the wait going
        // instead of throwing.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void goodPasswordOpensMainWithTheSession() {
        Intent next = login("retailer", "retail123");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful login fills the static session fields from the reply: name, type, mobile
        // and balance.
        assertEquals("retailer", UserSession2.username);
        assertEquals("Retailer", UserSession2.userType);
        assertEquals("9000000004", UserSession2.mobile);
        assertEquals(5000.0, UserSession2.balance, 0.001);
    }

    @Test
    public void otpSentToTheMobileLogsIn() {
        LoginActivity login = signIn("otpuser", "otp123");
        Dialog otp = dialogWith(R.id.edtOTP);
        // The code is read from the last SMS sent to this user's mobile. replaceAll strips every
        // non-digit, so only the digits are typed.
        String sms = ws.state.lastSms("9000000007");
        ((EditText) otp.findViewById(R.id.edtOTP)).setText(sms.replaceAll("\\D", ""));
        otp.findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("otpuser", UserSession2.username);
    }

    @Test
    public void rememberMeFillsTheNextLoginAndShowPasswordWhileHeld() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        setText(first, R.id.editUserName, "retailer");
        setText(first, R.id.editPassword, "retail123");
        ((CheckBox) first.findViewById(R.id.checkBox)).setChecked(true);
        first.findViewById(R.id.btnSignIn).performClick();
        // Waiting until the first screen has started its next activity ensures the login finished
        // before a fresh screen reads the remembered values.
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);

        // A new activity fills both fields and ticks the box from the values saved by the first
        // sign-in.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("retailer", text(again.getWindow().getDecorView(), R.id.editUserName));
        assertEquals("retail123", text(again.getWindow().getDecorView(), R.id.editPassword));
        assertTrue(((CheckBox) again.findViewById(R.id.checkBox)).isChecked());

        EditText password = again.findViewById(R.id.editPassword);
        // Holding btnShow switches the field to plain text input. Releasing it restores the
        // password variation, as the next two assertions check.
        again.findViewById(R.id.btnShow).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        again.findViewById(R.id.btnShow).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    @Test
    public void forgotPasswordSendsANewOneToTheMobile() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtForgotPass).performClick();
        Dialog forgot = dialogWith(R.id.btn_forget);
        ((EditText) forgot.findViewById(R.id.editMobileNo)).setText("9000000004");
        forgot.findViewById(R.id.btn_forget).performClick();
        // The forgot flow shows a further dialog with a text view, and its button must be pressed
        // before the success toast appears.
        dialogWith(R.id.text_dialog).findViewById(R.id.btn_dialog).performClick();
        waitToast("New password has been sent to your registered mobile number");
        String password = ws.state.user(4).password;
        // The stored password has changed, and the new value is contained in the SMS sent to the
        // same mobile.
        assertNotEquals("retail123", password);
        assertTrue(ws.state.lastSms("9000000004").contains(password));
    }

    @Test
    public void wrongPasswordShowsInvalidUser() {
        LoginActivity login = signIn("retailer", "wrong");
        waitToast("Invalid User");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        LoginActivity login = signIn("retailer", "");
        // An empty password is refused on the screen itself, with a field error.
        assertEquals("Please enter password", ((EditText) login.findViewById(R.id.editPassword)).getError().toString());
        // A user name made only of spaces is also refused, so the input is evidently trimmed
        // before the check.
        login = signIn("  ", "retail123");
        assertNotNull(((EditText) login.findViewById(R.id.editUserName)).getError());
        // Neither check showed a dialog or a toast, which shows the screen stopped before any
        // request.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockedUserIsRefused() {
        LoginActivity login = signIn("blocked", "block123");
        waitToast("Unauthorized access!");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void failureRepliesAreShown() {
        LoginActivity login = signIn("otpuser", "otp123");
        Dialog otp = dialogWith(R.id.edtOTP);
        ((EditText) otp.findViewById(R.id.edtOTP)).setText("000");
        otp.findViewById(R.id.btn_dialog).performClick();
        waitToast("Invalid OTP");
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.txtForgotPass).performClick();
        Dialog forgot = dialogWith(R.id.btn_forget);
        ((EditText) forgot.findViewById(R.id.editMobileNo)).setText("9999999999");
        forgot.findViewById(R.id.btn_forget).performClick();
        dialogWith(R.id.text_dialog).findViewById(R.id.btn_dialog).performClick();
        waitToast("Mobile number is not registered");

        // A minimum version above the app's own makes the login reply ask for an update. That
        // dialog is recognised by its cancel button.
        ws.state.minAppVersion = "1.1";
        signIn("retailer", "retail123");
        Dialog update = dialogWith(R.id.btncancel);
        // The dialog text keeps its padding spaces, so it is compared with them included.
        assertEquals("    Please Update latest version app   ", ((TextView) update.findViewById(R.id.text_dialog)).getText().toString());
    }
}
