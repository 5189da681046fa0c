package com.lanbefen.transfer.api;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary.BeneficiaryUpdateListener;
import com.lanbefen.beneficiary.BeneficiaryPresenterContract;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

import i.d_2;
import i.r;

/**
 * Sends beneficiary and sender requests and routes each reply to a listener. The first three
 * methods report through callback and the last two through updateListener, so the matching field
 * must be set before a method is called.
 */
public class BeneficiaryRequests {

    public BeneficiaryPresenterContract callback = null;
    public BeneficiaryUpdateListener updateListener = null;

    /**
     * The routing below is the same in every method. Any value other than 200 gives the
     * no-internet message. SUCCESS or FAILURE, in any letter case and with non-empty data, passes
     * the data on. Anything else shows the status text.
     */
    public void deleteBeneficiary(String DataPass, String Key){
        MoneyTransferApi getResponse = MoneyTransferApi.retrofit.a(MoneyTransferApi.class);
        i.b_2<ApiResponse> call = getResponse.deleteBeneficiary(DataPass,Key);
        call.a(new d_2<ApiResponse>() {

            @Override
            public void a(i.b_2<ApiResponse> call, r<ApiResponse> response) {

                try {
                    DebugLogger myLogger = new DebugLogger();

                    // This branch reads nothing from the body, so a non-200 reply always shows the
                    // no-internet message, whatever the server sent.
                    if (response.b() != 200) {
                        callback.showErrorAlert(ErrorMessages.noInternetMessage);

                    } else if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getData().equals("")) {
                        // The status match ignores case, so "success" also lands here. A SUCCESS
                        // with empty data falls through to the final branch instead.
                        myLogger.log("onResponseBody", response.a().getData());
                        callback.onSenderDetailsSuccess(response.a().getData());
                    }else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.a().getData());
                        callback.onDeleteFailure(response.a().getData());
                    }
                    else
                    {
                        // This is reached for an unknown status, or for SUCCESS or FAILURE with
                        // empty data. The status string itself becomes the alert text.
                        myLogger.log("onResponseBodyElse", response.a().getData());
                        callback.showErrorAlert(response.a().getStatus());
                    }
                } catch (Exception e){
                    // An exception while reading the reply is only printed, and the listener then
                    // gets no call for this request.
                    e.printStackTrace();
                }
            }

            // Every Throwable failure maps to the same no-internet message, and its own message
            // goes only to the log.
            @Override
            public void a(i.b_2<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                callback.showErrorAlert(ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Uses the same routing as deleteBeneficiary, with handleSenderDetails and
     * onSenderDetailsFailure as the targets.
     */
    public void selectSenderDetails(String DataPass, String Key){
        MoneyTransferApi getResponse = MoneyTransferApi.retrofit.a(MoneyTransferApi.class);
        i.b_2<ApiResponse> call = getResponse.selectSenderDetails(DataPass,Key);
        call.a(new d_2<ApiResponse>() {

            @Override
            public void a(i.b_2<ApiResponse> call, r<ApiResponse> response) {

                try {
                    DebugLogger myLogger = new DebugLogger();

                    if (response.b() != 200) {
                        callback.showErrorAlert(ErrorMessages.noInternetMessage);

                    } else if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBody", response.a().getData());
                        callback.handleSenderDetails(response.a().getData());
                    }else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.a().getData());
                        callback.onSenderDetailsFailure(response.a().getData());
                    }
                    else
                    {
                        myLogger.log("onResponseBodyElse", response.a().getData());
                        callback.showErrorAlert(response.a().getStatus());
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void a(i.b_2<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                callback.showErrorAlert(ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Uses the same routing, with onBeneficiaryListResponse for SUCCESS and onBeneficiaryNotFound
     * for FAILURE.
     */
    public void viewBeneficiaryList(String DataPass, String Key){
        MoneyTransferApi getResponse = MoneyTransferApi.retrofit.a(MoneyTransferApi.class);
        i.b_2<ApiResponse> call = getResponse.viewBeneficiaryList(DataPass,Key);
        call.a(new d_2<ApiResponse>() {

            @Override
            public void a(i.b_2<ApiResponse> call, r<ApiResponse> response) {

                try {
                    DebugLogger myLogger = new DebugLogger();

                    if (response.b() != 200) {
                        callback.showErrorAlert(ErrorMessages.noInternetMessage);

                    } else if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBody", response.a().getData());
                        callback.onBeneficiaryListResponse(response.a().getData());
                    }else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.a().getData());
                        callback.onBeneficiaryNotFound(response.a().getData());
                    }
                    else
                    {
                        myLogger.log("onResponseBodyElse", response.a().getData());
                        callback.showErrorAlert(response.a().getStatus());
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void a(i.b_2<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                callback.showErrorAlert(ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Uses the same routing, but reports to updateListener, so that field must be set even when
     * callback is not.
     */
    public void resendSenderOtp(String DataPass, String Key){
        MoneyTransferApi getResponse = MoneyTransferApi.retrofit.a(MoneyTransferApi.class);
        i.b_2<ApiResponse> call = getResponse.senderRegistrationResendOtp(DataPass,Key);
        call.a(new d_2<ApiResponse>() {

            @Override
            public void a(i.b_2<ApiResponse> call, r<ApiResponse> response) {

                try {

                    DebugLogger myLogger = new DebugLogger();

                    if (response.b() != 200) {
                        updateListener.showError(ErrorMessages.noInternetMessage);

                    } else if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBodyS", response.a().getData());
                        updateListener.onAccountVerified(response.a().getData());
                    }
                    else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.a().getData());
                        updateListener.onAccountFetchFailed(response.a().getData());
                    }
                    else
                    {
                        myLogger.log("onResponseBodyE", response.a().getData());
                        updateListener.showError(response.a().getStatus());
                    }

                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void a(i.b_2<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                updateListener.showError(ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Uses the same routing through updateListener, with showSuccessMessage and showFailureMessage
     * as the targets.
     */
    public void verifyBeneficiaryAccount(String DataPass, String Key){
        MoneyTransferApi getResponse = MoneyTransferApi.retrofit.a(MoneyTransferApi.class);
        i.b_2<ApiResponse> call = getResponse.verifyBeneficiaryAccount(DataPass,Key);
        call.a(new d_2<ApiResponse>() {

            @Override
            public void a(i.b_2<ApiResponse> call, r<ApiResponse> response) {

                try {

                    DebugLogger myLogger = new DebugLogger();

                    if (response.b() != 200) {
                        updateListener.showError(ErrorMessages.noInternetMessage);

                    } else if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBody", response.a().getData());
                        updateListener.showSuccessMessage(response.a().getData());
                    }
                    else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.a().getData());
                        updateListener.showFailureMessage(response.a().getData());
                    }
                    else
                    {
                        myLogger.log("onResponseBodyE", response.a().getData());
                        updateListener.showError(response.a().getStatus());
                    }

                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void a(i.b_2<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                updateListener.showError(ErrorMessages.noInternetMessage);
            }
        });
    }

}
