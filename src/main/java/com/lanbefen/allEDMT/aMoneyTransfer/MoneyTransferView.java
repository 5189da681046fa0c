/*
 * Calls that MoneyTransferPresenterImpl makes on its screen: two getters for the amount and the
 * transfer type, plus methods that show validation errors, the confirmation and the results.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.VerifyAccountResponse;

public interface MoneyTransferView {

    String getTransferType();

    void showFetchError();

    void showErrorMessage(String msg);

    void showTransferDetails(VerifyAccountResponse details);

    void showConfirmDialog();

    void showMessageDialog(String message);

    void showFetchFailure(String content);

    void showTransferTypeRequired();

    void showAmountRequired();

    String getAmount();
}
