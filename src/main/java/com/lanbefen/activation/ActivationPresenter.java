package com.lanbefen.activation;

/**
 * What the activation form asks of its presenter, and the replies RequestDispatcher hands back for
 * "StateList" and "UserActivation".
 */
public interface ActivationPresenter {
    void onStart();

    void showMessage(String message);

    void hideProgress();

    void registerUser(String name, String mobile, String address, String parentId, String services, String userName);

    void requestStateList();

    void onStateListFailure(String body);

    void submitIfValid();

    void onActivationResponse(String body);

    void onStateListSuccess(String body);
}
