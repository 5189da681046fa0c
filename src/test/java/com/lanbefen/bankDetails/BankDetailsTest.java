/*
 * Opens the bank-accounts item of the main screen's navigation drawer as the distributor and
 * checks the second row of the listed company accounts.
 */
package com.lanbefen.bankDetails;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.balanceTransfer.BalanceScreens;

import org.junit.Test;

public class BankDetailsTest extends BalanceScreens {

    @Test
    public void theDrawerListsTheCompanyBankAccounts() {
        tab("distributor", "dist123", 0);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bankAccounts, 0);
        View list = started(main, BankDetails.class).findViewById(android.R.id.content);
        // Row 1 is the second account, so waiting for it means the list holds at least two.
        waitUntil(() -> row(list, R.id.listView, 1) != null);
        View hdfc = row(list, R.id.listView, 1);
        assertEquals("HDFC Bank", text(hdfc, R.id.txtBankName));
        assertEquals("50100123456789", text(hdfc, R.id.txtAccountNo));
        assertEquals("HDFC0000002", text(hdfc, R.id.txtIFSCode));
    }
}
