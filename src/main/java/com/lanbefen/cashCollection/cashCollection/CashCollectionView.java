/*
 * Screen contract the presenter uses. Four getters supply the form values, and the show methods
 * flag field errors, open the confirmation, fill the suggestions and report results.
 */
package com.lanbefen.cashCollection.cashCollection;

import com.lanbefen.model.AgentInfo;

import java.util.ArrayList;

public interface CashCollectionView {
    String getMemberName();
    String getMemberId();
    String getAmount();
    String getRemark();
    void showMemberIdError();
    void showAmountError();
    void showRemarkError();
    void showConfirmDialog();
    void showMemberSuggestions(ArrayList<AgentInfo> agentInfoArrayList);
    void showError(String errorMessage);
    void showSuccess(String successMessage);
    void showToast(String toastMessage);
}
