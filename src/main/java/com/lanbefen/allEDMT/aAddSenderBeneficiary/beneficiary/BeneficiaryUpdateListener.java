/*
 * Callbacks that fetchBeneficiaryAccount and removeBeneficiary in BeneficiaryRemoteClient use to
 * hand back reply data, failure text or error text as plain strings.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary;

public interface BeneficiaryUpdateListener {


    void showError(String err);

    void showFailureMessage(String err);

    void showSuccessMessage(String err);

    void showRemoveFailure(String err);

    void onAccountFetched(String response);

    void onAccountFetchFailed(String response);

    void onAccountVerified(String response);

    void onVerifyFailed(String response);

    void onRemoved(String response);



}
