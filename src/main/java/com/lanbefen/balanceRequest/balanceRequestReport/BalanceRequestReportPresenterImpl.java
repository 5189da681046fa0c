/*
 * Builds the report query from the view's filter fields, and builds the accept and reject calls,
 * as JSON objects. Each is encrypted with AesCipher and sent with a key from KeyDataEncryptor. The
 * report reply comes back to onReportSuccess or onReportFailure, and accept and reject replies
 * come back to the transfer and update handlers, which share showDecrypted. Every call creates its
 * own dispatcher or sender with this object as its callback, so the only state kept between calls
 * is the view.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.model.BalanceRequest;
import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.network.request.RequestSender;
import com.lanbefen.userContent.ErrorMessages;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Lists balance requests (RequestReport, through RequestDispatcher) and accepts or rejects one
 * (RequestAccept / RequestReject, through RequestSender). Replies are decrypted before the view
 * sees them.
 */
public class BalanceRequestReportPresenterImpl implements BalanceRequestPresenter {
    BalanceRequestView view;

    public BalanceRequestReportPresenterImpl(BalanceRequestView view) {
        this.view = view;
    }

    /**
     * Dates go as shown, dd/MM/yyyy, with the status picked in the spinner.
     */
    @Override
    public void loadReport() {
        try {
            JSONObject reportJson = new JSONObject();
            reportJson.put("Date", view.getFromDate());
            reportJson.put("ToDate", view.getToDate());
            reportJson.put("Status", view.getStatus());
            String encryptedRequest = new AesCipher().encrypt(reportJson.toString());
            // An empty encrypted string is taken as a failed encryption: nothing is sent and the
            // loader is never shown.
            if (encryptedRequest.equals("")) {
                view.showFetchError("data");
                return;
            }
            // Loading is shown only after the payload is ready, so an early return leaves no
            // spinner to hide.
            view.showLoading();
            RequestDispatcher dispatcher = new RequestDispatcher();
            dispatcher.balanceRequestReportService = this;
            dispatcher.callApi(encryptedRequest, new KeyDataEncryptor().buildEncryptedKey(), "BalanceRequestReport");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cash collected when accepting is recorded with the accepted request.
     */
    @Override
    public void acceptRequest(BalanceRequest balanceRequest, String cashAmount, String remark) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("RequestID", balanceRequest.getRequestId());
            // cashAmount and remark are put as the given strings, with no check here.
            requestJson.put("CashCollected", cashAmount);
            requestJson.put("Remark", remark);
            send(requestJson, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void rejectRequest(Integer requestId) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("RequestID", requestId);
            send(requestJson, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by accept and reject. The flag only picks which RequestSender call carries the
     * request. Both paths use the same encryption, the same empty-result check and reportCallback
     * set to this. Unlike loadReport, it does not show the loader.
     */
    private void send(JSONObject requestJson, boolean accept) throws Exception {
        String encryptedRequest = new AesCipher().encrypt(requestJson.toString());
        if (encryptedRequest.equals("")) {
            view.showFetchError("data");
            return;
        }
        RequestSender sender = new RequestSender();
        sender.reportCallback = this;
        String key = new KeyDataEncryptor().buildEncryptedKey();
        if (accept) {
            sender.sendTransferRequest(encryptedRequest, key);
        } else {
            sender.sendRefundRequest(encryptedRequest, key);
        }
    }

    @Override
    public void onReportSuccess(String response) {
        try {
            // Worked cases: decrypted "[]" gives an empty list, which still goes to showRequests.
            // Empty text gives null and the data-not-found error. A decrypt or parse exception
            // gives the same error.
            ArrayList<BalanceRequest> requests = new Gson().fromJson(new AesCipher().decrypt(response), new TypeToken<ArrayList<BalanceRequest>>() {
            }.getType());
            if (requests != null) {
                view.showRequests(requests);
            } else {
                view.showError(ErrorMessages.dataNotFound);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(ErrorMessages.dataNotFound);
        }
    }

    @Override
    public void onReportFailure(String response) {
        // The failure body is decrypted like a success body and shown as error text.
        showDecrypted(response, false);
    }

    /** Accepted. */
    public void onTransferSuccess(String response) {
        showDecrypted(response, true);
    }

    public void onTransferFailure(String response) {
        showDecrypted(response, false);
    }

    /** Rejected. */
    public void onUpdateSuccess(String response) {
        showDecrypted(response, true);
    }

    public void onUpdateFailure(String response) {
        showDecrypted(response, false);
    }

    /**
     * A result goes to the dialog whose OK reloads the report; a refusal to an error message.
     */
    private void showDecrypted(String response, boolean result) {
        // Every accept, reject and report-failure reply passes through here, so each one hides the
        // loader before its text is shown.
        try {
            String text = new AesCipher().decrypt(response);
            view.hideLoading();
            if (result) {
                view.showResultDialog(text);
            } else {
                view.showError(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(ErrorMessages.dataNotFound);
        }
    }

    @Override
    public void hideProgress() {
        // Delegates to hideLoading for callers that use the interface's name for it.
        view.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // Plain-text messages use the same error display as decrypted failures.
        view.showError(message);
    }
}
