package com.lanbefen.model.rOfferViewPlan;

/**
 * Results of the plan and offer requests sent by RofferPresenter.
 */
public interface OfferPlanView {

    void onOffersLoaded(String result);

    void onRequestFailed(String result);

    void onError(String result);

    void onPlanDetailsLoaded(String result);

    void onPlanDetailsFailed(String result);

    void onRechargePlanFailed(String result);

    void onPlanStatusLoaded(String result);
}
