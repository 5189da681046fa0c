package com.lanbefen.report.commissionStructure;

/**
 * Receives the replies RequestDispatcher hands back for "CommmissionStructure".
 */
public interface CommissionStructureService {
    void onCommissionSuccess(String response);

    void onCommissionFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
