/*
 * Looks up a user by mobile number on the retailer's wallet-transfer screen. It then either sends
 * 150 to the user found or checks that an unknown number is reported.
 */
package com.lanbefen.balanceTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanbefen.allinoneapplication.R;

import org.junit.Test;

public class WalletTransferTest extends BalanceScreens {

    private View lookUp(String mobile) {
        // This screen is opened by its menu label, not by a button id.
        WalletToWalletTransferActivity screen = open("retailer", "retail123", "Wallet Transfer", WalletToWalletTransferActivity.class);
        View form = screen.findViewById(android.R.id.content);
        type(form, R.id.editContactNo, mobile);
        form.findViewById(R.id.btnView).performClick();
        return form;
    }

    @Test
    public void transferToTheUserFoundByMobile() {
        View form = lookUp("9000000005");
        // The name shows only once the lookup reply arrives.
        waitUntil(() -> text(form, R.id.txtUsername).equals("Anil Api-(5)"));
        type(form, R.id.editAmount, "150");
        form.findViewById(R.id.btnTransfer).performClick();
        assertTrue(dialogText().equals("MemberId: 5\nAmount: 150"));
        tapDialog(R.id.btn_dialog);
        waitUntil(() -> toast().startsWith("Rs 150.00 transferred to Anil Api successfully"));
        // Ravi (user 4) goes from 5000 to 4850 and Anil (user 5) from 2000 to 2150.
        assertEquals(4850.0, ws.state.user(4).balance, 0.001);
        assertEquals(2150.0, ws.state.user(5).balance, 0.001);
    }

    @Test
    public void anUnknownMobileIsReported() {
        lookUp("9999999999");
        waitUntil(() -> toast().equals("User not found"));
    }
}
