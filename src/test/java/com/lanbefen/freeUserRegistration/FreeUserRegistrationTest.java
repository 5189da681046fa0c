/*
 * Reaches the free-user registration screen from LoginActivity's link and drives it as a user
 * would. fill sets every field, picks a birth date through the real DatePickerDialog and submits.
 * Results are read from toasts, field errors and the user ws.state finds by mobile number. The
 * second test depends on its order of steps, since a refused under-age date clears the date field
 * that a later submit checks.
 */
package com.lanbefen.freeUserRegistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import webservice.User;

public class FreeUserRegistrationTest extends StandInTest {

    private FreeUserRegistrationActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtFreeUser).performClick();
        return Robolectric.buildActivity(FreeUserRegistrationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static void pickBirthDate(FreeUserRegistrationActivity f, int year) {
        f.findViewById(R.id.txtDoB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date is March 9 of the given year, shown in the field as 09/03/1990 for 1990.
        picker.updateDate(year, Calendar.MARCH, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting until the picker is gone ensures its date has been handled before the next step.
        waitUntil(() -> !picker.isShowing());
    }

    private static void fill(FreeUserRegistrationActivity f, String mobile) {
        setText(f, R.id.editFirstName, "Meena");
        setText(f, R.id.editLastName, "Rao");
        ((RadioButton) f.findViewById(R.id.radioBtnFemale)).setChecked(true);
        setText(f, R.id.editMobileNo, mobile);
        setText(f, R.id.editEmail, "meena@test.local");
        pickBirthDate(f, 1990);
        setText(f, R.id.editPassword, "meena99");
        ((CheckBox) f.findViewById(R.id.checkBox)).setChecked(true);
        f.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void freeUserRegistersWithItsOwnPassword() {
        FreeUserRegistrationActivity f = open();
        fill(f, "9833333333");
        assertEquals("09/03/1990", text(f.getWindow().getDecorView(), R.id.txtDoB));
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Registration successful."));
        // The new account is looked up by its mobile number and carries the typed password,
        // meena99.
        User u = ws.state.login("9833333333");
        assertEquals("Meena Rao", u.name);
        assertEquals("meena99", u.password);
    }

    @Test
    public void underAgeEvenAfterAnAdultDateAndUntickedTermsAreRefusedAndATakenMobileGetsTheFailure() {
        FreeUserRegistrationActivity f = open();
        // Ten years before the current year is under 18, so the date is refused with a toast and
        // the field stays empty.
        pickBirthDate(f, Calendar.getInstance().get(Calendar.YEAR) - 10);
        assertEquals("Your age should be more than 18+ year(s)", ShadowToast.getTextOfLatestToast());
        assertTrue(text(f.getWindow().getDecorView(), R.id.txtDoB).isEmpty());

        // fill picks 1990, so this submit passes the local checks; 9000000004 already belongs to
        // user 4, so the service refuses it.
        fill(f, "9000000004");
        waitUntil(() -> "This mobile number already exist".equals(ShadowToast.getTextOfLatestToast()));
        // An under-age pick after the valid 1990 one clears the date again, so the next submit
        // stops at the date field's error.
        pickBirthDate(f, Calendar.getInstance().get(Calendar.YEAR) - 10);
        f.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select Date", ((TextView) f.findViewById(R.id.txtDoB)).getError().toString());
        pickBirthDate(f, 1990);
        ((CheckBox) f.findViewById(R.id.checkBox)).setChecked(false);
        f.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select Terms & Condition", ShadowToast.getTextOfLatestToast());
    }
}
