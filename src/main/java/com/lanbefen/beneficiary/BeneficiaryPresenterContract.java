/*
 * Lists the operations SenderBeneficiaryPresenter offers its view: request methods that check
 * input and start a server call, and response methods that receive the server's reply text and
 * decide what the view shows.
 */
package com.lanbefen.beneficiary;

public interface BeneficiaryPresenterContract {
    void showErrorAlert(String message);
    void verifyBeneficiaryAccount(String beneficiaryName,
                                  String accountNumber,
                                  String ifscode);
    void resendOtp(String beneficiaryName, String bankName, String accountNumber, String ifscode);
    void validateMobileNumber();

    void handleSenderDetails(String senderDetails);

    void requestSenderDetails();

    void deleteBeneficiary();

    void fetchBeneficiaryList();

    void onDeleteFailure(String responseFailJson);

    void onSenderDetailsFailure(String responseJson);

    void verifyOtp(String otp);

    void onSenderDetailsSuccess(String responseJson);

    void onBeneficiaryNotFound(String responseJson);

    void onBeneficiaryListResponse(String beneficiaryListResponse);
}
