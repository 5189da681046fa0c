/*
 * Steps of registering a sender, adding and validating beneficiaries, fetching the beneficiary
 * list, and checking sender and beneficiary OTPs, including resending one.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

/**
 * What AAddSenderBeneficiaryActivity asks of its presenter.
 */
public interface AddSenderBeneficiaryActions {

    void verifyInitialBeneficiary();

    void addSender();

    void verifyBeneficiaryDetails();

    void validateSender();

    void addBeneficiary();

    void fetchBeneficiaries();

    void validateBeneficiary();

    void resendOtp();

    void verifyBeneficiaryOtp(String otp);

    void verifySenderOtp(String otp, String senderMobile, String senderId);
}
