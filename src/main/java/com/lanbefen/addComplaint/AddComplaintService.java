package com.lanbefen.addComplaint;

/**
 * What the complaint screen asks of its presenter, and the replies RequestDispatcher hands back for "AddComplaint".
 */
public interface AddComplaintService {
    void onAttach();

    void onDetach(String tag);

    void onSubmit();

    void onComplaintSuccess(String response);

    void onComplaintFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
