/*
 * Contract the presenter drives. The getters supply raw form text for the sender and beneficiary
 * fields, and the show and navigation methods receive fixed prompts, decrypted server text or
 * parsed response models.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddSenderResponse;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.VerifyAccountResponse;

import java.util.List;

public interface AddSenderBeneficiaryView {
    void goToNextStep();

    void showNoResponse();

    String getBeneficiaryName();

    String getSenderMobile();

    String getSenderName();

    void proceedToVerify();

    void showNameError();

    String getBankName();

    String getAccountNumber();

    String getIfsc();

    void showIfscError();

    void showInvalidInput();

    void showErrorMessage(String errorMessage);

    void showVerifiedBeneficiary(VerifyAccountResponse verifyAccountResponse);

    void showOtpMessage(String s);

    void showOtpInvalid(String target);

    /**
     * Receives either decrypted server text or a fixed success sentence.
     */
    void showSuccess(String otp_sent_sucess);

    void showBeneficiaryExists(String err);

    /**
     * Receives the name of the missing or invalid item as the presenter passes it, such as "OTP."
     * or "Sender ID.".
     */
    void showValidationError(String otp);

    void showAddSenderResult(AddSenderResponse addSenderResponse);

    void showBankList(List<BankItem> bankItems);

    void showMobileError();

    void showBankError();

    void showAccountError();

    void showSenderNameError();

    void showSenderRegistered(String result);
}
