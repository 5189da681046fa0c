/*
 * Screen-side operations the presenter calls to show results, errors and the sender section.
 * getMobileNumber is the only method that returns data; the presenter reads it for its ten-digit
 * checks and for the sender-details and beneficiary-list requests.
 */
package com.lanbefen.beneficiary;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.VerifyAccountResponse;
import com.lanbefen.transfer.beneficiary.model.Beneficiary;
import com.lanbefen.transfer.beneficiary.model.SenderDetails;

import java.util.List;

public interface BeneficiaryView {
    void showSenderSection();
    void hideSenderSection();
    String getMobileNumber();

    void clearSenderFields();

    void onEmptyResponse();

    void showBeneficiaryList(List<Beneficiary> beneficiaries);

    void showSenderDetails(SenderDetails senderDetails);

    void showSenderDetailsJson(String responseJson);

    void onBeneficiaryVerified(VerifyAccountResponse verifyAccountResponse);

    void showError(String error);

    void showOtpSent(String message);

    void showOtpInvalid(String message);

    void showSenderNotFound();

    void showBeneficiaryNotFound();

    void showFieldError(String fieldName);

    void showOtpVerifyResult(String responseJson);
}
