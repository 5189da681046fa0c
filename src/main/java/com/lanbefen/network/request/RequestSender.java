package com.lanbefen.network.request;

import com.lanbefen.network.ApiService;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestPresenterImpl;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportPresenterImpl;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.Messages;

import i.b_2;
import i.d_2;
import i.r;

/**
 * Sends balance-related requests and routes each outcome to a presenter. Transfer, refund and
 * reversal report to reportCallback, while the balance request reports to requestCallback.
 */
public class RequestSender {
    /**
     * Both fields start null. The matching field must be assigned before calling a send method,
     * since every branch, including the failure path, dereferences it.
     */
    public BalanceRequestReportPresenterImpl reportCallback = null;
    public BalanceRequestPresenterImpl requestCallback = null;

    public void sendTransferRequest(String accessKey, String js) {
        b_2<ApiResponse> call = ApiService.retrofit.a(ApiService.class)
                .transferRequest(accessKey, js);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call,
                                   r<ApiResponse> response) {
                try {
                    DebugLogger l = new DebugLogger();
                    // Only a value of 200 from response.b() reaches the status checks. Any other
                    // value shows Messages.serverError here.
                    if (response.b() == 200) {
                        // Status is matched without regard to case. A SUCCESS or FAILURE status
                        // with an empty message falls to the last branch, which shows the status
                        // text instead of a message.
                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS")
                                && !response.a().getMessage().equals("")) {
                            l.log(
                                    "onResponseBody",
                                    response
                                            .a().getMessage());
                            reportCallback.onTransferSuccess(response.a().getMessage());
                        } else if (response.a().getStatus()
                                .equalsIgnoreCase("FAILURE")
                                && !response.a().getMessage().equals("")) {
                            l.log(
                                    "onResponseBodyF",
                                    response
                                            .a().getMessage());
                            reportCallback.onTransferFailure(response.a().getMessage());
                        } else {
                            l.log(
                                    "onResponseBodyElse",
                                    response
                                            .a().getMessage());
                            reportCallback.showMessage(response.a().getStatus());
                        }
                    } else {
                        reportCallback.showMessage(Messages.serverError);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Every transport failure is reported as no internet, whatever its actual cause.
            @Override
            public void a(b_2<ApiResponse> call,
                                Throwable t) {
                DebugLogger l = new DebugLogger();
                l.log("onFailure", t.getMessage());

                reportCallback.showMessage(Messages.noInternet);
            }
        });
    }

    /**
     * Same decision rules as the transfer request, but the outcome goes to requestCallback.
     */
    public void sendBalanceRequest(String accessKey, String js) {
        b_2<ApiResponse> call = ApiService.retrofit.a(ApiService.class)
                .balanceRequest(accessKey, js);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call,
                                   r<ApiResponse> response) {
                try {
                    DebugLogger l = new DebugLogger();
                    if (response.b() == 200) {
                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS")
                                && !response.a().getMessage().equals("")) {
                            l.log(
                                    "onResponseBody",
                                    response
                                            .a().getMessage());
                            requestCallback.onRequestSuccess(response.a().getMessage());
                        } else if (response.a().getStatus()
                                .equalsIgnoreCase("FAILURE")
                                && !response.a().getMessage().equals("")) {
                            l.log(
                                    "onResponseBodyF",
                                    response
                                            .a().getMessage());
                            requestCallback.onRequestFailure(response.a().getMessage());
                        } else {
                            l.log(
                                    "onResponseBodyElse",
                                    response
                                            .a().getMessage());
                            requestCallback.showMessage(response.a().getStatus());
                        }
                    } else {
                        requestCallback.showMessage(Messages.serverError);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void a(b_2<ApiResponse> call,
                                Throwable t) {
                DebugLogger l = new DebugLogger();
                l.log("onFailure", t.getMessage());

                requestCallback.showMessage(Messages.noInternet);
            }
        });
    }


    /**
     * Unlike transfer and balance requests, success and failure here go to onUpdateSuccess and
     * onUpdateFailure. A value other than 200 shows Messages.requestError.
     */
    public void sendRefundRequest(String accessKey, String js) {
        b_2<ApiResponse> call = ApiService.retrofit.a(ApiService.class)
                .refundRequest(accessKey, js);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call,
                                   r<ApiResponse> response) {
                try {
                    DebugLogger l = new DebugLogger();
                    if (response.b() == 200) {
                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS")
                                && !response.a().getMessage().equals("")) {
                            // The log tags differ per branch (S, F, E) so the three outcomes can
                            // be told apart in the log.
                            l.log(
                                    "onResponseBodyS",
                                    response
                                            .a().getMessage());
                            reportCallback.onUpdateSuccess(response.a().getMessage());
                        } else if (response.a().getStatus()
                                .equalsIgnoreCase("FAILURE")
                                && !response.a().getMessage().equals("")) {
                            l.log(
                                    "onResponseBodyF",
                                    response
                                            .a().getMessage());
                            reportCallback.onUpdateFailure(response.a().getMessage());
                        } else {
                            l.log(
                                    "onResponseBodyE",
                                    response
                                            .a().getMessage());
                            reportCallback.showMessage(response.a().getStatus());
                        }
                    } else {
                        reportCallback.showMessage(Messages.requestError);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void a(b_2<ApiResponse> call,
                                Throwable t) {
                DebugLogger l = new DebugLogger();
                l.log("onFailure", t.getMessage());

                reportCallback.showMessage(
                        Messages.noInternet);
            }
        });
    }

    /**
     * Handled the same way as the refund request, including the update callbacks and
     * Messages.requestError for a value other than 200.
     */
    public void sendReversalRequest(String accessKey, String js) {
        b_2<ApiResponse> call = ApiService.retrofit.a(ApiService.class)
                .reversalRequest(accessKey, js);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call,
                                   r<ApiResponse> response) {
                try {
                    DebugLogger l = new DebugLogger();
                    if (response.b() == 200) {
                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS")
                                && !response.a().getMessage().equals("")) {
                            l.log(
                                    "onResponseBody",
                                    response
                                            .a().getMessage());
                            reportCallback.onUpdateSuccess(response.a().getMessage());
                        } else if (response.a().getStatus()
                                .equalsIgnoreCase("FAILURE")
                                && !response.a().getMessage().equals("")) {
                            l.log(
                                    "onResponseBodyF",
                                    response
                                            .a().getMessage());
                            reportCallback.onUpdateFailure(response.a().getMessage());
                        } else {
                            l.log(
                                    "onResponseBodyElse",
                                    response
                                            .a().getMessage());
                            reportCallback.showMessage(response.a().getStatus());
                        }
                    } else {
                        reportCallback.showMessage(Messages.requestError);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void a(b_2<ApiResponse> call,
                                Throwable t) {
                DebugLogger l = new DebugLogger();
                l.log("onFailure", t.getMessage());

                reportCallback.showMessage(
                        Messages.noInternet);
            }
        });
    }

}
