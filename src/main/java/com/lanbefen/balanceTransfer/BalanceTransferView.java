/*
 * Methods a balance transfer screen implements. The getters hand form input over as strings, and
 * the show and on callbacks report errors, progress, dialogs and results.
 */
package com.lanbefen.balanceTransfer;

import com.lanbefen.model.AgentInfo;

import java.util.ArrayList;

public interface BalanceTransferView {
    void showSelectTypeError();

    String getTransferType();

    String getSenderBalance();

    String getReceiverId();

    String getReceiverRemark();

    void showCashRemarkError();

    String getConfirmAmount();

    /**
     * In BalanceTransferFragment, 0 is the placeholder position, 1 the main balance and 2 the cash
     * balance.
     */
    Integer getTransferTypePosition();

    void showMemberSelectError();

    void showCashAmountError();

    void hideProgress();

    void showToast(String message);

    void showProgress();

    void setMemberSuggestions(ArrayList<AgentInfo> memberList);

    void showResultDialog(String message);

    void showConfirmAmountError();

    void showConfirmDialog();

    String getTransactionType();

    void showAmountError();

    void showSnackbar(String message);

    String getReceiverBalance();

    String getSenderRemark();

    String getCashCollectedRemark();

    String getCashCollectedAmount();

    void onAmountMismatch();

    String getAmount();

    String getInsufficientBalanceMessage();

    void onTransferSuccess();

    /**
     * BalanceTransferFragment implements this with an empty body.
     */
    void onTransferStatus(String status);

    String getSenderId();
}
