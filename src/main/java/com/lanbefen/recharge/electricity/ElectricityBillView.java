/*
 * Calls the presenter makes on the bill screen: field errors, trimmed form getters, send triggers,
 * and result displays for both reply types.
 */
package com.lanbefen.recharge.electricity;

import com.lanbefen.recharge.bill.BillInfo;
import com.lanbefen.recharge.bill.BillSummary;

public interface ElectricityBillView {

    void showOperatorMissing();
    void showConsumerNumberError();
    void showMobileError();
    void showNameError();
    void showUnitError();
    void showCycleError();
    void showAmountError();

    String getConsumerNumber();
    String getMobileNumber();
    String getNameText();
    String getUnitText();
    String getAmountText();
    String getCycleText();

    /**
     * Called back after the presenter's checks pass, to confirm connectivity and start the
     * matching send.
     */
    void submitBillRequest();
    void submitPayment();

    void showFetchError();
    void showFailure(String message);
    void showResult(String message);
    void showDialog(String message);
    void showBill(BillInfo info);
    void showMsedcBill(BillSummary bill);

    void showLowBalance();
    /**
     * The payment amount may not exceed this value.
     */
    double getAvailableBalance();
}
