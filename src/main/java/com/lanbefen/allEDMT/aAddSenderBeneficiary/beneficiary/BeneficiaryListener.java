package com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary;

/**
 * Receives the outcomes of fetchBankDetails, addBeneficiary, editBeneficiary and validateBeneficiary
 * from BeneficiaryRemoteClient.
 */
public interface BeneficiaryListener {


    void showError(String err);

    void showFailureMessage(String err);

    void showSuccessMessage(String err);

    void showFailureDetail(String err);

    void onBankDetailsFetched(String response);

    void onBeneficiaryAdded(String response);

    void onBeneficiaryEdited(String response);

    void onBeneficiaryAddFailed(String response);


}
