/*
 * Sends three kinds of money-transfer request (transfer, sender report and transaction receipt)
 * and passes each result to a listener held in a public field. Each fetch method builds a service
 * from the retrofit instance on com.lanbefen.transfer.api.MoneyTransferApi, enqueues the call with
 * the JSON string and path, and returns at once. The matching listener field must be set before
 * calling, since both callbacks call it directly. A 200 reply is sorted by status: SUCCESS or
 * FAILURE with a non-empty message goes to a success or failure handler, and anything else shows
 * the raw status. A non-200 code or a network failure shows the no-internet message.
 */
package com.lanbefen.allEDMT.aMoneyTransfer.network;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.report.moneyTransferReport.ReportPresenterImpl;
import com.lanbefen.report.moneyTransferReport.moneyTransferReceipt.MoneyTransferReceiptPresenterImpl;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyTransferApi {
    /**
     * Receives fetchTransfer results; stays null until the caller assigns it.
     */
    public TransferCallback transferListener = null;
    public ReportPresenterImpl reportListener = null;
    public MoneyTransferReceiptPresenterImpl receiptListener = null;

    public void fetchTransfer(String jsonMain, String path) {
        // A new service proxy is created on every call; enqueue runs the request off the calling
        // thread, so any listener method fires after fetchTransfer has returned.
        Call<ApiResponse> call = com.lanbefen.transfer.api.MoneyTransferApi.retrofit.create(com.lanbefen.transfer.api.MoneyTransferApi.class).moneyTransfer(jsonMain, path);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    final DebugLogger dL = new DebugLogger();
                    // Any code other than 200, such as 401 or 500, is shown as the no-internet
                    // message and the body is never read.
                    if (response.code() != 200) {
                        transferListener.onTransferMessage(ErrorMessages.noInternetMessage);
                    } else {
                        // Both checks must pass: a status of "success" (case is ignored) with
                        // message "" falls through to the last branch, which shows the status text
                        // instead of the message.
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getMessage().equals("")) {
                            dL.log("onResponseBody", response.body().getMessage());
                            transferListener.handleTransferResponse(response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getMessage().equals("")) {
                            transferListener.handleTransferFailure(response.body().getMessage());
                        } else {
                            transferListener.onTransferMessage(response.body().getStatus());
                        }
                    }
                } catch (Exception e) {
                    // An exception raised while handling the reply, such as one from reading a
                    // null body or status, is only printed here, and the listener gets no call at
                    // all.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Runs when no HTTP reply arrived; the throwable's text goes only to the debug
                // log, and the user sees the same message as for a non-200 reply.
                new DebugLogger().log("onFailure", t.getMessage());
                transferListener.onTransferMessage(ErrorMessages.noInternetMessage);
            }
        });
    }

    public void fetchReport(String jsonMain, String path) {
        // Uses the same status routing as fetchTransfer but reports to reportListener, and each
        // branch of a 200 reply logs the message under its own tag.
        Call<ApiResponse> call = com.lanbefen.transfer.api.MoneyTransferApi.retrofit.create(com.lanbefen.transfer.api.MoneyTransferApi.class).senderDmrReport(jsonMain, path);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    final DebugLogger dL = new DebugLogger();
                    if (response.code() != 200) {
                        reportListener.showMessage(ErrorMessages.noInternetMessage);
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getMessage().equals("")) {
                            dL.log("onResponseTxReportBodyS", response.body().getMessage());
                            reportListener.onReportReceived(response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getMessage().equals("")) {
                            dL.log("onResponseTxReportBodyF", response.body().getMessage());
                            reportListener.onReportFailed(response.body().getMessage());
                        } else {
                            dL.log("onResponseTxReportBodyE", response.body().getMessage());
                            reportListener.showMessage(response.body().getStatus());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                new DebugLogger().log("onTxReportFailure", t.getMessage());
                reportListener.showMessage(ErrorMessages.noInternetMessage);
            }
        });
    }

    public void fetchReceipt(String jsonMain, String path) {
        Call<ApiResponse> call = com.lanbefen.transfer.api.MoneyTransferApi.retrofit.create(com.lanbefen.transfer.api.MoneyTransferApi.class).transactionReceipt(jsonMain, path);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    final DebugLogger dL = new DebugLogger();
                    if (response.code() != 200) {
                        receiptListener.showMessage(ErrorMessages.noInternetMessage);
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getMessage().equals("")) {
                            dL.log("onResponseTxReceiptBodyS", response.body().getMessage());
                            // A SUCCESS reply goes to onReceiptListResponse, while a FAILURE reply
                            // with a message goes to onReceiptResponse; both receive the raw
                            // message string.
                            receiptListener.onReceiptListResponse(response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getMessage().equals("")) {
                            dL.log("onResponseTxReceiptBodyF", response.body().getMessage());
                            receiptListener.onReceiptResponse(response.body().getMessage());
                        } else {
                            dL.log("onResponseTxReceiptBodyE", response.body().getMessage());
                            receiptListener.showMessage(response.body().getStatus());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                new DebugLogger().log("onResponseTxReceiptFailure", t.getMessage());
                receiptListener.showMessage(ErrorMessages.noInternetMessage);
            }
        });
    }
}
