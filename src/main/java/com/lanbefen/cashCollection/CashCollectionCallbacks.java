/*
 * Sends three cash-related requests through the shared Retrofit ApiService and turns each reply
 * into one call on a view. The caller sets cashReportView before fetchCashCollectionReport, and
 * cashCollectionView before insertCashCollection or fetchDownlineMembers, because the callbacks
 * read these public fields when the reply arrives, not when the request is made. Each callback
 * sorts a reply the same way. An HTTP 200 reply with status SUCCESS or FAILURE and a non-empty
 * message goes to the matching success or failure method. Any other 200 reply goes to showError
 * with the status, and everything else shows ErrorMessages.noInternetMessage.
 */
package com.lanbefen.cashCollection;

import com.lanbefen.cashCollection.cashCollectionReport.CashReportView;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.network.ApiService;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state besides the two view fields, so one instance can serve further requests as long
 * as the right view is set before each one.
 */
public class CashCollectionCallbacks {
    public BalanceTransferCallback cashCollectionView = null;
    public CashReportView cashReportView = null;
    /**
     * request and keydata are passed unchanged to the endpoint; enqueue returns at once and the
     * outcome reaches cashReportView later through one of the two callbacks.
     */
    public void fetchCashCollectionReport(String request, String keydata) {
        Call<ApiResponse> callBackHandler = ApiService.retrofit.create(ApiService.class).fetchCashCollectionReport(request, keydata);

        callBackHandler.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {
                    DebugLogger debugLogger = new DebugLogger();
                    // Any code other than 200, such as 404 or 500, skips reading the body and is
                    // reported with the no-internet text.
                    int responseCode = response.code();
                    if(responseCode == 200){
                        String status = response.body().getStatus();
                        String message = response.body().getMessage();

                        // Status is matched ignoring case, so "success" also counts; an empty
                        // message drops to the last branch even with SUCCESS, e.g. status
                        // "SUCCESS" and message "" ends in showError("SUCCESS").
                        if (status.equalsIgnoreCase("SUCCESS") && !message.equals("")) {
                            debugLogger.log("onResponseBody", message);
                            cashReportView.showCashSuccess(message);
                        } else
                        if (status.equalsIgnoreCase("FAILURE") && !message.equals("")) {
                            debugLogger.log("onResponseBodyF", message);
                            cashReportView.showCashFailure(message);
                        } else {
                            debugLogger.log("onResponseBodyElse", message);
                            // The view gets the raw status string here, not the message.
                            cashReportView.showError(status);
                        }
                    }
                    else {
                        cashReportView.showError(ErrorMessages.noInternetMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (cashReportView != null) {
                        cashReportView.showError(ErrorMessages.noInternetMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                cashReportView.showError(ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Same reply handling as fetchCashCollectionReport, but the outcome goes to cashCollectionView
     * through showSuccess and showFailure.
     */
    public void insertCashCollection(String request, String keydata) {
        Call<ApiResponse> callBackHandler = ApiService.retrofit.create(ApiService.class).insertCashCollection(request, keydata);

        callBackHandler.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {
                    DebugLogger debugLogger = new DebugLogger();
                    int responseCode = response.code();
                    if(responseCode == 200){
                        String status = response.body().getStatus();
                        String message = response.body().getMessage();

                        if (status.equalsIgnoreCase("SUCCESS") && !message.equals("")) {
                            debugLogger.log("onResponseBody", message);
                            cashCollectionView.showSuccess(message);
                        } else
                        if (status.equalsIgnoreCase("FAILURE") && !message.equals("")) {
                            debugLogger.log("onResponseBodyF", message);
                            cashCollectionView.showFailure(message);
                        } else {
                            debugLogger.log("onResponseBodyElse", message);
                            cashCollectionView.showError(status);
                        }
                    }
                    else {
                        cashCollectionView.showError(ErrorMessages.noInternetMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (cashCollectionView != null) {
                        cashCollectionView.showError(ErrorMessages.noInternetMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                cashCollectionView.showError(ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Uses the fetchDownlineMember endpoint and reports to cashCollectionView through
     * showRefundSuccess and showRefundFailure, while errors go through the same showError that
     * insertCashCollection uses.
     */
    public void fetchDownlineMembers(String request, String keydata) {
        Call<ApiResponse> callBackHandler = ApiService.retrofit.create(ApiService.class).fetchDownlineMember(request, keydata);

        callBackHandler.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {
                    DebugLogger debugLogger = new DebugLogger();
                    int responseCode = response.code();
                    if(responseCode == 200){
                        String status = response.body().getStatus();
                        String message = response.body().getMessage();

                        if (status.equalsIgnoreCase("SUCCESS") && !message.equals("")) {
                            debugLogger.log("onResponseBody", message);
                            cashCollectionView.showRefundSuccess(message);
                        } else
                        if (status.equalsIgnoreCase("FAILURE") && !message.equals("")) {
                            debugLogger.log("onResponseBodyF", message);
                            cashCollectionView.showRefundFailure(message);
                        } else {
                            debugLogger.log("onResponseBodyElse", message);
                            cashCollectionView.showError(status);
                        }
                    }
                    else {
                        cashCollectionView.showError(ErrorMessages.noInternetMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (cashCollectionView != null) {
                        cashCollectionView.showError(ErrorMessages.noInternetMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                cashCollectionView.showError(ErrorMessages.noInternetMessage);
            }
        });
    }

}
