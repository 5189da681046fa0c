/*
 * Declares what the presenter needs from a recharge screen: getters for the consumer number,
 * operator name and id, amount and service id as strings, and callbacks for errors, progress,
 * results and follow-up fetches.
 */
package com.lanbefen.recharge;

import com.lanbefen.model.ComplaintData;

import java.util.ArrayList;

public interface RechargeView {

    void showOperators(ArrayList<Object> body);

    void showRechargeResult(String decryptRechargeResponse);


    void showZeroAmount();

    void showInvalidNumber();

    void showOffers(String body);

    void showPlans(ArrayList<ComplaintData> body);

    void showViewPlan(String getViewPlanRespo);

    void showBalanceDetails(String body);

    String getAmount();

    String getOperatorId();

    void fetchRechargeAmount();

    void fetchBillDetails();

    /**
     * The presenter compares this to the "Select Operator" placeholder to detect that no operator
     * was chosen.
     */
    String getOperatorName();

    void showRechargeOptions();

    void refreshRechargeData();

    void showSelectOperatorError();


    void hideProgress();

    void showMessage(String s);

    void showOperatorError();

    String getServiceId();

    String getConsumerNumber();

    void fetchPlansForNumber();
}
