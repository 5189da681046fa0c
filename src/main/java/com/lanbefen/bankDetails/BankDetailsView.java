/*
 * Callbacks the bank details presenter uses to show accounts, two error styles, or an empty state.
 */
package com.lanbefen.bankDetails;

import com.lanbefen.bankDetails.model.BankAccount;

import java.util.ArrayList;

public interface BankDetailsView {
    void showBankList(ArrayList<BankAccount> bankAccountList);

    void showError(String error);

    void showError2(String error);

    void showEmptyState(String message);
}
