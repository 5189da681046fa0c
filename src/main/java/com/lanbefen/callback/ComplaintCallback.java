package com.lanbefen.callback;

/**
 * Outcome of a complaint sent through ComplaintRequester: the encrypted reply, or a plain error text.
 */
public interface ComplaintCallback {
    void onComplaintResponse(String response);

    void onMessage(String message);
}
