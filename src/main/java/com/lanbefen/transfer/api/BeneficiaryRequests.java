/*
 * Sends beneficiary and sender requests of the money-transfer API and turns each reply into one
 * call on a listener. Delete, sender-details and beneficiary-list replies go to callback; OTP
 * resends and account verification go to updateListener, so the matching public field must be set
 * before its method is called. Each request is queued with Retrofit's enqueue and handled the same
 * way: a non-200 code or a transport failure reports ErrorMessages.noInternetMessage, SUCCESS or
 * FAILURE in any letter case with non-empty data passes the data on, and anything else reports the
 * status text. Exceptions while reading a reply are only printed, and no listener method runs for
 * them.
 */
package com.lanbefen.transfer.api;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary.BeneficiaryUpdateListener;
import com.lanbefen.beneficiary.BeneficiaryPresenterContract;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeneficiaryRequests {

    /**
     * Receives the results of deleteBeneficiary, selectSenderDetails and viewBeneficiaryList; null
     * until a caller sets it.
     */
    public BeneficiaryPresenterContract callback = null;
    /**
     * Receives the results of resendSenderOtp, sendOtpRequest and verifyBeneficiaryAccount; null
     * until a caller sets it.
     */
    public BeneficiaryUpdateListener updateListener = null;

    /**
     * Sends the two strings as the Request and Keydata form fields; the method returns at once and
     * the outcome arrives later on callback.
     */
    public void deleteBeneficiary(String DataPass, String Key){
        MoneyTransferApi getResponse = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = getResponse.deleteBeneficiary(DataPass,Key);
        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {
                    DebugLogger myLogger = new DebugLogger();

                    // Checked first, so a reply such as 404 or 500 never has its body read; only
                    // code 200 goes on to the status checks.
                    if (response.code() != 200) {
                        callback.showErrorAlert(ErrorMessages.noInternetMessage);

                    } else if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getData().equals("")) {
                        // A successful delete is passed on through onSenderDetailsSuccess with the
                        // reply data.
                        myLogger.log("onResponseBody", response.body().getData());
                        callback.onSenderDetailsSuccess(response.body().getData());
                    }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.body().getData());
                        callback.onDeleteFailure(response.body().getData());
                    }
                    else
                    {
                        // Reached for any other status, or for SUCCESS or FAILURE with empty data;
                        // for example status success with empty data calls showErrorAlert with
                        // success.
                        myLogger.log("onResponseBodyElse", response.body().getData());
                        callback.showErrorAlert(response.body().getStatus());
                    }
                } catch (Exception e){
                    // A null body, status or data throws inside the try; it is printed here and
                    // callback is not told, so the caller gets no answer for that request.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                // Covers transport failures such as no connection or a timeout; only the
                // throwable's message is logged.
                callback.showErrorAlert(ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Same flow as deleteBeneficiary; SUCCESS data goes to handleSenderDetails and FAILURE data to
     * onSenderDetailsFailure.
     */
    public void selectSenderDetails(String DataPass, String Key){
        MoneyTransferApi getResponse = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = getResponse.selectSenderDetails(DataPass,Key);
        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {
                    DebugLogger myLogger = new DebugLogger();

                    if (response.code() != 200) {
                        callback.showErrorAlert(ErrorMessages.noInternetMessage);

                    } else if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBody", response.body().getData());
                        callback.handleSenderDetails(response.body().getData());
                    }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.body().getData());
                        callback.onSenderDetailsFailure(response.body().getData());
                    }
                    else
                    {
                        myLogger.log("onResponseBodyElse", response.body().getData());
                        callback.showErrorAlert(response.body().getStatus());
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                callback.showErrorAlert(ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Same flow; SUCCESS data goes to onBeneficiaryListResponse and FAILURE data to
     * onBeneficiaryNotFound.
     */
    public void viewBeneficiaryList(String DataPass, String Key){
        MoneyTransferApi getResponse = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = getResponse.viewBeneficiaryList(DataPass,Key);
        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {
                    DebugLogger myLogger = new DebugLogger();

                    if (response.code() != 200) {
                        callback.showErrorAlert(ErrorMessages.noInternetMessage);

                    } else if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBody", response.body().getData());
                        callback.onBeneficiaryListResponse(response.body().getData());
                    }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.body().getData());
                        callback.onBeneficiaryNotFound(response.body().getData());
                    }
                    else
                    {
                        myLogger.log("onResponseBodyElse", response.body().getData());
                        callback.showErrorAlert(response.body().getStatus());
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                callback.showErrorAlert(ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Builds the sender-registration resend call and hands it to enqueueResend, which reports to
     * updateListener.
     */
    public void resendSenderOtp(String DataPass, String Key){
        MoneyTransferApi getResponse = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = getResponse.senderRegistrationResendOtp(DataPass,Key);
        enqueueResend(call);
    }

    /** The beneficiary OTP resend, routed as resendSenderOtp. */
    public void sendOtpRequest(String DataPass, String Key){
        // Builds the call inline rather than through a local variable; the reply is handled by
        // enqueueResend.
        enqueueResend(MoneyTransferApi.retrofit.create(MoneyTransferApi.class).sendOtpRequest(DataPass,Key));
    }

    /**
     * Shared by both resend methods, so their replies reach updateListener the same way: SUCCESS
     * data to onAccountVerified, FAILURE data to onAccountFetchFailed, and anything else, a
     * non-200 code included, to showError.
     */
    private void enqueueResend(Call<ApiResponse> call){
        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {

                    DebugLogger myLogger = new DebugLogger();

                    if (response.code() != 200) {
                        updateListener.showError(ErrorMessages.noInternetMessage);

                    } else if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBodyS", response.body().getData());
                        updateListener.onAccountVerified(response.body().getData());
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.body().getData());
                        updateListener.onAccountFetchFailed(response.body().getData());
                    }
                    else
                    {
                        myLogger.log("onResponseBodyE", response.body().getData());
                        // The status text, not the data, is shown here; a status PENDING gives
                        // showError with PENDING.
                        updateListener.showError(response.body().getStatus());
                    }

                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                updateListener.showError(ErrorMessages.noInternetMessage);
            }
        });
    }

    /**
     * Reports to updateListener like the resends, but SUCCESS data goes to showSuccessMessage and
     * FAILURE data to showFailureMessage.
     */
    public void verifyBeneficiaryAccount(String DataPass, String Key){
        MoneyTransferApi getResponse = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = getResponse.verifyBeneficiaryAccount(DataPass,Key);
        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {

                    DebugLogger myLogger = new DebugLogger();

                    if (response.code() != 200) {
                        updateListener.showError(ErrorMessages.noInternetMessage);

                    } else if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBody", response.body().getData());
                        updateListener.showSuccessMessage(response.body().getData());
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.body().getData());
                        updateListener.showFailureMessage(response.body().getData());
                    }
                    else
                    {
                        myLogger.log("onResponseBodyE", response.body().getData());
                        updateListener.showError(response.body().getStatus());
                    }

                } catch (Exception e){
                    // As in the other handlers, a failure while reading the reply is only printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                updateListener.showError(ErrorMessages.noInternetMessage);
            }
        });
    }

}
