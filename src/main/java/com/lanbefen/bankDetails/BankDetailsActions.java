package com.lanbefen.bankDetails;

/**
 * What the bank list and the balance request form ask of BankDetailsPresenter.
 */
public interface BankDetailsActions {
    void fetchBankDetails();
}
