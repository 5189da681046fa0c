/*
 * Sends balance and recharge reversal requests through the shared Retrofit ApiService and reports
 * each result to one of two public views that the caller must set first. reverseBalance and
 * reverseRecharge report to reversalView. reverseBalanceByRef and reverseBalanceRequest report to
 * reportView and call its hideProgress before anything else in both callbacks. A 200 reply with
 * status SUCCESS, FAILURE or FAIL goes to the matching success or failure method with the server
 * message, and any other 200 status goes to showError with that message. A non-200 code shows
 * ErrorMessages.somethingWrong, and a call that gets no reply shows
 * ErrorMessages.noInternetMessage.
 */
package com.lanbefen.reversal;

import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseView;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalanceReverseReportView;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.network.ApiService;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BalanceReversalCallbacks {
    public BalanceReverseView reversalView = null;
    public BalanceReverseReportView reportView = null;
    /**
     * userId and amount are sent through the fetchBalanceRequest endpoint, and the outcome reaches
     * reversalView when the reply arrives.
     */
    public void reverseBalance(String userId, String amount) {

        Call<ApiResponse> callBackHandler =
                ApiService.retrofit.create(ApiService.class).fetchBalanceRequest(userId, amount);

        callBackHandler.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                String responseCode = response.code() + "";

                try {
                    if (response.code() == 200) {
                        String responseMessage = response.body().getMessage();
                        String status = response.body().getStatus();

                        // Status is compared ignoring case, so "fail", "FAIL" and "Failure" all
                        // reach showFailure; the message is passed on as it is, even when empty.
                        if (status.equalsIgnoreCase("SUCCESS")) {
                            String message = response.body().getMessage();
                            reversalView.showSuccess(message);
                        } else if (status.equalsIgnoreCase("FAILURE") || status.equalsIgnoreCase("FAIL")) {
                            String message = response.body().getMessage();
                            reversalView.showFailure(message);
                        } else {
                            String message = response.body().getMessage();
                            // Unknown statuses send the server message, not the status, to
                            // showError.
                            reversalView.showError(message);
                        }
                    } else {
                        String errorTxt = ErrorMessages.somethingWrong;
                        reversalView.showError(errorTxt);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                String errorMsg = t.getMessage();
                // The try guards the view call, so a reversalView that is not set only prints a
                // stack trace here.
                try {
                    reversalView.showError(ErrorMessages.noInternetMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * transactionId and amount go to the fetchReverseRequestReport endpoint.
     */
    public void reverseBalanceByRef(String transactionId, String amount) {
        Call<ApiResponse> callBackHandler =
                ApiService.retrofit.create(ApiService.class).fetchReverseRequestReport(transactionId, amount);

        callBackHandler.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Hiding progress first clears the spinner on every outcome, including non-200
                // replies and exceptions thrown further down.
                reportView.hideProgress();
                String responseCode = response.code() + "";

                try {
                    // The early return keeps the body from being read for non-200 replies; e.g. a
                    // 500 shows somethingWrong and stops.
                    if (response.code() != 200) {
                        String errorTxt = ErrorMessages.somethingWrong;
                        reportView.showError(errorTxt);
                        return;
                    }
                    String responseMessage = response.body().getMessage();
                    String status = response.body().getStatus();

                    if (status.equalsIgnoreCase("SUCCESS")) {
                        String message = response.body().getMessage();
                        reportView.showSuccess(message);
                    } else if (status.equalsIgnoreCase("FAILURE") || status.equalsIgnoreCase("FAIL")) {
                        String message = response.body().getMessage();
                        reportView.showFailure(message);
                    } else {
                        String message = response.body().getMessage();
                        reportView.showError(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                reportView.hideProgress();
                String errorMsg = t.getMessage();
                try {
                    reportView.showError(ErrorMessages.noInternetMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the fetchDownlineMember endpoint with rechargeId and amount, and reports through
     * reversalView's recharge-specific success and failure methods.
     */
    public void reverseRecharge(String rechargeId, String amount) {
        Call<ApiResponse> callBackHandler = ApiService.retrofit.create(ApiService.class).fetchDownlineMember(rechargeId, amount);

        callBackHandler.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                String responseCode = response.code() + "";

                try {
                    if (response.code() == 200) {
                        // Only the status is read up front; each branch reads the message itself.
                        String status = response.body().getStatus();

                        if (status.equalsIgnoreCase("SUCCESS")) {
                            String message = response.body().getMessage();
                            reversalView.showRechargeSuccess(message);
                        } else if (status.equalsIgnoreCase("FAILURE") || status.equalsIgnoreCase("FAIL")) {
                            String message = response.body().getMessage();
                            reversalView.showRechargeFailure(message);
                        } else {
                            String message = response.body().getMessage();
                            reversalView.showError(message);
                        }
                    } else {
                        String errorMessage = ErrorMessages.somethingWrong;
                        reversalView.showError(errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                String errorMsg = t.getMessage();
                try {
                    reversalView.showError(ErrorMessages.noInternetMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the reverseBalance endpoint and reports success and failure through reportView's
     * showRechargeSuccess and showRechargeFailure, not showSuccess and showFailure.
     */
    public void reverseBalanceRequest(String transactionId, String amount) {

        Call<ApiResponse> callBackHandler =
                ApiService.retrofit.create(ApiService.class).reverseBalance(transactionId, amount);

        callBackHandler.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                reportView.hideProgress();
                String responseCode = response.code() + "";

                try {
                    if (response.code() != 200) {
                        String errorTxt = ErrorMessages.somethingWrong;
                        reportView.showError(errorTxt);
                        return;
                    }
                    String responseMessage = response.body().getMessage();
                    String status = response.body().getStatus();

                    if (status.equalsIgnoreCase("SUCCESS")) {
                        String message = response.body().getMessage();
                        reportView.showRechargeSuccess(message);
                    } else if (status.equalsIgnoreCase("FAILURE") || status.equalsIgnoreCase("FAIL")) {
                        String message = response.body().getMessage();
                        reportView.showRechargeFailure(message);
                    } else {
                        String message = response.body().getMessage();
                        reportView.showError(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Progress is hidden before the error is shown, in the same order as in
                // onResponse.
                reportView.hideProgress();
                String errorMsg = t.getMessage();
                try {
                    reportView.showError(ErrorMessages.noInternetMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
