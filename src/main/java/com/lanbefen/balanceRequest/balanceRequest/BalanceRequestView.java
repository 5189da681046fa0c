/*
 * Contract between BalanceRequestPresenterImpl and the screen: getters return current form values,
 * while show and hide methods report field errors, confirmation, loading and server results.
 */
package com.lanbefen.balanceRequest.balanceRequest;

public interface BalanceRequestView {

    void hideLoading();

    void showError2(String error);

    void showSuccess(String success);

    void showConfirmDialog();

    /**
     * Returns 0 when no real bank is selected.
     */
    public Integer getBankId();

    public String getAmount();

    public String getPayMode();

    public String getUtrNo();

    public String getBalanceType();

    public String getRemark();

    public String getParentId();

    public String getSelectedBank();


    void showAmountError();

    void showBankError();

    void showUtrError();

    void showRemarkError();
}
