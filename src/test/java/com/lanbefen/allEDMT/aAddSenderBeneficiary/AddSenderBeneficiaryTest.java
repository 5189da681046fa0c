/*
 * Tests the add-sender and add-beneficiary screen reached through a money-transfer mobile search,
 * against the test server's dmtSenders table and SMS log. An unknown mobile gets a sender form
 * whose OTP is resent and then accepted. A known sender gets a beneficiary with the bank picked
 * from suggestions and the account verified; its OTP is first rejected, then accepted.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.beneficiary.DmtScreens;

import org.junit.Test;

import java.time.Duration;

public class AddSenderBeneficiaryTest extends DmtScreens {

    /**
     * Returns the stored sender with this mobile, or null when none matches, so a chained get() on
     * the result would then throw.
     */
    JsonObject sender(String mobile) {
        for (JsonObject s : ws.state.table("dmtSenders", "dmt_senders.json")) {
            if (s.get("MobileNumber").getAsString().equals(mobile)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Counts the messages the test server has logged, which shows when an OTP has been sent or
     * resent.
     */
    int sms() {
        return ws.state.sms.size();
    }

    /** Submits the OTP dialog's code. */
    static void enterOtp(Dialog otp, String code) {
        ((TextView) otp.findViewById(R.id.editOTP)).setText(code);
        otp.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void addSenderWithOtpResend() {
        search("9811111111");
        AAddSenderBeneficiaryActivity add = started(main, AAddSenderBeneficiaryActivity.class);
        assertEquals("9811111111", text(add.getWindow().getDecorView(), R.id.editSenderMobile));
        setText(add, R.id.editSenderName, "Ramesh Gupta");
        add.findViewById(R.id.btnAdd).performClick();
        Dialog otp = dialog(R.id.editOTP);
        assertEquals(1, sms());
        // Moves the main looper's clock 30 seconds ahead, so any task the screen delayed by up to
        // that long has run before Resend is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        otp.findViewById(R.id.btnResend).performClick();
        waitUntil(() -> sms() == 2);
        // The server accepts 123456 and rejects 000000, as the second test shows.
        enterOtp(otp, "123456");
        Dialog done = dialog(R.id.btn_dialog);
        assertEquals("Sender registered successfully", text(done.findViewById(R.id.text_dialog).getRootView(), R.id.text_dialog));
        done.findViewById(R.id.btn_dialog).performClick();
        assertTrue(add.isFinishing());
        // The screen finishes with RESULT_OK and returns the sender's mobile as the
        // SenderMobileNumber extra.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("9811111111", shadowOf(add).getResultIntent().getStringExtra("SenderMobileNumber"));
        assertTrue(sender("9811111111").get("Confirmed").getAsBoolean());
    }

    @Test
    public void addBeneficiaryWithVerifyAndOtp() {
        search("9800000002");
        AAddSenderBeneficiaryActivity add = started(main, AAddSenderBeneficiaryActivity.class);
        AutoCompleteTextView bank = add.findViewById(R.id.editBankName);
        waitUntil(() -> bank.getAdapter() != null);
        bank.setText("HDFC");
        // Waits until filtering leaves a single bank, so list position 0 is HDFC;
        // performCompletion then fills the IFSC field.
        waitUntil(() -> bank.getAdapter().getCount() == 1);
        bank.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        bank.setListSelection(0);
        bank.performCompletion();
        assertEquals("HDFC0000001", text(add.getWindow().getDecorView(), R.id.editIFSC));
        setText(add, R.id.editBenifName, "Kavita");
        setText(add, R.id.editAccNo, "50100012345678");
        add.findViewById(R.id.btnVerify).performClick();
        Dialog verified = dialog(R.id.btn_dialog);
        assertEquals("Beneficiary account verified", ((TextView) verified.findViewById(R.id.a)).getText().toString());
        verified.findViewById(R.id.btn_dialog).performClick();
        // Verification replaces the typed "Kavita" with the account holder's name returned by the
        // server.
        assertEquals("KAVITA SHARMA", text(add.getWindow().getDecorView(), R.id.editBenifName));
        add.findViewById(R.id.btnAdd).performClick();
        enterOtp(dialog(R.id.editOTP), "000000");
        Dialog invalid = dialog(R.id.btn_dialog);
        assertTrue(text(invalid.findViewById(R.id.a).getRootView(), R.id.text_dialog).startsWith("OTP invalid"));
        invalid.findViewById(R.id.btn_dialog).performClick();
        // After the invalid-OTP dialog is closed, a fresh OTP is sent and logged as the second
        // SMS, and a new OTP dialog follows.
        waitUntil(() -> sms() == 2);
        enterOtp(dialog(R.id.editOTP), "123456");
        Dialog done = dialog(R.id.btn_dialog);
        assertEquals("Beneficiary Added Successfully", text(done.findViewById(R.id.a).getRootView(), R.id.text_dialog));
        done.findViewById(R.id.btn_dialog).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject b = sender("9800000002").getAsJsonArray("Beneficiaries").get(0).getAsJsonObject();
        assertEquals("KAVITA SHARMA", b.get("BeneficiaryName").getAsString());
        // The stored beneficiary must be both confirmed by OTP and marked verified by the earlier
        // verify step.
        assertTrue(b.get("Confirmed").getAsBoolean() && b.get("IsVerified").getAsBoolean());
    }
}
