/*
 * Sends balance-related requests to the server through Retrofit and routes each asynchronous reply
 * to a presenter. Every method builds an ApiService call from the access key and payload string,
 * enqueues it, and sorts the reply the same way. An HTTP 200 reply with status SUCCESS or FAILURE
 * and a non-empty message goes to a success or failure callback, and any other 200 reply shows its
 * status text. Non-200 codes and transport failures show a stock ErrorMessages text. Transfer,
 * refund and reversal replies go to reportCallback and balance requests go to requestCallback, so
 * the caller must assign the matching public field before sending.
 */
package com.lanbefen.network.request;

import com.lanbefen.network.ApiService;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestPresenterImpl;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportPresenterImpl;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state besides the two callback fields, so one instance can send several
 * requests; each reply goes to whichever callback is assigned when it arrives, not when it was
 * sent.
 */
public class RequestSender {
    /**
     * Receives transfer, refund and reversal outcomes; it starts null and must be set before any
     * such reply is handled.
     */
    public BalanceRequestReportPresenterImpl reportCallback = null;
    /**
     * Receives balance request outcomes only; it also starts null.
     */
    public BalanceRequestPresenterImpl requestCallback = null;

    public void sendTransferRequest(String accessKey, String js) {
        // A new service proxy is created from the shared ApiService.retrofit instance on every
        // send, and accessKey and js are passed to transferRequest unchanged.
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class)
                .transferRequest(accessKey, js);
        // enqueue returns at once; the result arrives later through one of the two methods below.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call,
                                   Response<ApiResponse> response) {
                // A null body, status or message throws inside this try and ends in
                // ErrorMessages.somethingWrong through the catch.
                try {
                    DebugLogger l = new DebugLogger();
                    // Only a value of 200 from response.code() reaches the status checks. Any other
                    // value shows ErrorMessages.internalServerError here.
                    if (response.code() == 200) {
                        // The status match ignores case and the message must be non-empty; for
                        // example, status "Success" with message "" skips both branches and shows
                        // "Success" through showMessage.
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")
                                && !response.body().getMessage().equals("")) {
                            l.log(
                                    "onResponseBody",
                                    response
                                            .body().getMessage());
                            // The presenter receives the server's message text itself.
                            reportCallback.onTransferSuccess(response.body().getMessage());
                        } else if (response.body().getStatus()
                                .equalsIgnoreCase("FAILURE")
                                && !response.body().getMessage().equals("")) {
                            l.log(
                                    "onResponseBodyF",
                                    response
                                            .body().getMessage());
                            reportCallback.onTransferFailure(response.body().getMessage());
                        } else {
                            l.log(
                                    "onResponseBodyElse",
                                    response
                                            .body().getMessage());
                            // Any other status, or SUCCESS or FAILURE with an empty message, is
                            // shown as the raw status text.
                            reportCallback.showMessage(response.body().getStatus());
                        }
                    } else {
                        reportCallback.showMessage(ErrorMessages.internalServerError);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportCallback.showMessage(ErrorMessages.somethingWrong);
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call,
                                Throwable t) {
                DebugLogger l = new DebugLogger();
                // Only the log gets the exception text; the user sees the fixed message below.
                l.log("onFailure", t.getMessage());

                // Retrofit calls onFailure when no usable HTTP reply was obtained, so timeouts and
                // unreachable hosts both show ErrorMessages.noInternetMessage.
                reportCallback.showMessage(ErrorMessages.noInternetMessage);
            }
        });
    }

    public void sendBalanceRequest(String accessKey, String js) {
        // Same flow as sendTransferRequest but against balanceRequest, with every outcome sent to
        // requestCallback.
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class)
                .balanceRequest(accessKey, js);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call,
                                   Response<ApiResponse> response) {
                try {
                    DebugLogger l = new DebugLogger();
                    // Non-200 codes show ErrorMessages.internalServerError, as in transfer
                    // requests.
                    if (response.code() == 200) {
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")
                                && !response.body().getMessage().equals("")) {
                            l.log(
                                    "onResponseBody",
                                    response
                                            .body().getMessage());
                            // A SUCCESS reply with a non-empty message goes to onRequestSuccess;
                            // the matching FAILURE case goes to onRequestFailure below.
                            requestCallback.onRequestSuccess(response.body().getMessage());
                        } else if (response.body().getStatus()
                                .equalsIgnoreCase("FAILURE")
                                && !response.body().getMessage().equals("")) {
                            l.log(
                                    "onResponseBodyF",
                                    response
                                            .body().getMessage());
                            requestCallback.onRequestFailure(response.body().getMessage());
                        } else {
                            l.log(
                                    "onResponseBodyElse",
                                    response
                                            .body().getMessage());
                            requestCallback.showMessage(response.body().getStatus());
                        }
                    } else {
                        requestCallback.showMessage(ErrorMessages.internalServerError);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers a null body or a null field in the reply, shown as
                    // ErrorMessages.somethingWrong.
                    requestCallback.showMessage(ErrorMessages.somethingWrong);
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call,
                                Throwable t) {
                DebugLogger l = new DebugLogger();
                l.log("onFailure", t.getMessage());

                // Transport failures reach requestCallback as ErrorMessages.noInternetMessage.
                requestCallback.showMessage(ErrorMessages.noInternetMessage);
            }
        });
    }


    /**
     * Unlike transfer and balance requests, success and failure here go to onUpdateSuccess and
     * onUpdateFailure. A value other than 200 shows ErrorMessages.somethingWrong.
     */
    public void sendRefundRequest(String accessKey, String js) {
        // Calls refundRequest with the same access key and payload pair as the other senders.
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class)
                .refundRequest(accessKey, js);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call,
                                   Response<ApiResponse> response) {
                try {
                    DebugLogger l = new DebugLogger();
                    if (response.code() == 200) {
                        // Same SUCCESS/FAILURE test as the other senders, so an empty message
                        // falls through to the status text.
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")
                                && !response.body().getMessage().equals("")) {
                            l.log(
                                    "onResponseBodyS",
                                    response
                                            .body().getMessage());
                            reportCallback.onUpdateSuccess(response.body().getMessage());
                        } else if (response.body().getStatus()
                                .equalsIgnoreCase("FAILURE")
                                && !response.body().getMessage().equals("")) {
                            l.log(
                                    "onResponseBodyF",
                                    response
                                            .body().getMessage());
                            reportCallback.onUpdateFailure(response.body().getMessage());
                        } else {
                            l.log(
                                    "onResponseBodyE",
                                    response
                                            .body().getMessage());
                            reportCallback.showMessage(response.body().getStatus());
                        }
                    } else {
                        reportCallback.showMessage(ErrorMessages.somethingWrong);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while reading the reply ends as ErrorMessages.somethingWrong on
                    // reportCallback.
                    reportCallback.showMessage(ErrorMessages.somethingWrong);
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call,
                                Throwable t) {
                DebugLogger l = new DebugLogger();
                l.log("onFailure", t.getMessage());

                reportCallback.showMessage(
                        ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Sends a balance reversal (BalanceReverse.asmx/BalReverse). The reply is handled the same way
     * as the refund request's, including the update callbacks and ErrorMessages.somethingWrong for
     * a value other than 200.
     */
    public void sendReversalRequest(String accessKey, String js) {
        // Calls reverseBalance, and its replies go to reportCallback as refund replies do.
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class)
                .reverseBalance(accessKey, js);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call,
                                   Response<ApiResponse> response) {
                try {
                    DebugLogger l = new DebugLogger();
                    if (response.code() == 200) {
                        // The status comparison ignores case here too, so "failure" with a
                        // non-empty message reaches onUpdateFailure.
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")
                                && !response.body().getMessage().equals("")) {
                            l.log(
                                    "onResponseBody",
                                    response
                                            .body().getMessage());
                            reportCallback.onUpdateSuccess(response.body().getMessage());
                        } else if (response.body().getStatus()
                                .equalsIgnoreCase("FAILURE")
                                && !response.body().getMessage().equals("")) {
                            l.log(
                                    "onResponseBodyF",
                                    response
                                            .body().getMessage());
                            reportCallback.onUpdateFailure(response.body().getMessage());
                        } else {
                            l.log(
                                    "onResponseBodyElse",
                                    response
                                            .body().getMessage());
                            reportCallback.showMessage(response.body().getStatus());
                        }
                    } else {
                        reportCallback.showMessage(ErrorMessages.somethingWrong);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call,
                                Throwable t) {
                DebugLogger l = new DebugLogger();
                l.log("onFailure", t.getMessage());

                // Transport failures are reported as ErrorMessages.noInternetMessage, as in the
                // other three senders.
                reportCallback.showMessage(
                        ErrorMessages.noInternetMessage);
            }
        });
    }

}
