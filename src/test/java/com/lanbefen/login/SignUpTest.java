/*
 * Opens SignUpActivity from the login screen's sign-up link, fills the form with a given mobile
 * number, and submits it. A valid number leads to a confirmation dialog whose button sends the
 * registration. The test then finds the new user by mobile and checks its name and role. A
 * five-digit number is refused with a field error before any dialog appears, and a number another
 * user already holds gets the service's failure toast.
 */
package com.lanbefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import webservice.User;

public class SignUpTest extends StandInTest {

    private SignUpActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtSignUpNewUser).performClick();
        // The new activity is built from the intent the login screen started, so it opens as it
        // would from that link.
        return Robolectric.buildActivity(SignUpActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static void fill(SignUpActivity s, String mobile) {
        setText(s, R.id.editName, "Sita Shop");
        setText(s, R.id.editAddress, "Lane 9");
        setText(s, R.id.editMobileNumber, mobile);
        setText(s, R.id.editEmailID, "sita@test.local");
        s.findViewById(R.id.btnSignUp).performClick();
    }

    @Test
    public void signUpRegistersARetailer() {
        SignUpActivity s = openFromLogin();
        fill(s, "9811111111");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to register?", ((TextView) confirm.findViewById(R.id.text_dialog)).getText().toString());
        confirm.findViewById(R.id.btn_dialog).performClick();
        // String.valueOf turns a missing toast into "null", so startsWith cannot throw while
        // waiting.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Registration successful."));
        User u = ws.state.login("9811111111");
        assertEquals("Sita Shop", u.name);
        // No role is entered in the form, yet the new user is stored with the Retailer role.
        assertEquals("Retailer", u.role);
    }

    @Test
    public void badMobileIsRefusedAndATakenOneGetsTheFailure() {
        SignUpActivity s = openFromLogin();
        fill(s, "98111");
        assertEquals("Please enter valid mobile number", ((EditText) s.findViewById(R.id.editMobileNumber)).getError().toString());
        // No dialog appeared, so validation stopped the flow before the confirmation step.
        assertNull(ShadowDialog.getLatestDialog());

        // 9000000004 is the retailer's mobile, so the registration is confirmed but refused by the
        // service.
        fill(s, "9000000004");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> "This mobile number already exist".equals(ShadowToast.getTextOfLatestToast()));
    }
}
