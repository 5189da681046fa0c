/*
 * Sends recharge and bill requests through the Retrofit ApiService without blocking and reports
 * each outcome to the public callback field. Both methods validate the response, log its status
 * and message, then match the status against "SUCCESS" and "FAILURE" ignoring case. Any other
 * status reports dataNotReceived, and a network failure reports unableToConnect. The callback must
 * be assigned before a response arrives, because the handlers call it without a null check.
 */
package com.lanbefen.recharge.payment;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.network.ApiService;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.validation.ResponseValidator;
import com.lanbefen.validation.ResponseValidatorImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeRequester {
    private DebugLogger responseLog = new DebugLogger();
    private ResponseValidator responseValidator;
    /**
     * Starts out null and must be set by the caller before any request completes.
     */
    public RechargeCallback callback = null;
    /**
     * Posts the form through payElectricityBill. A SUCCESS status goes to onConfirmed and a
     * FAILURE status to onPending, each passing the server's message.
     */
    public void submitRecharge(String userId, String form){
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).payElectricityBill(userId, form);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                                // A validator is created for each response. An invalid response
                                // reports the validator's message and stops before the body is
                                // read.
                                responseValidator = new ResponseValidatorImpl();
                                if (!responseValidator.isValid(response)) {
                                    callback.showError(responseValidator.getErrorMessage());
                                    return;
                                }
                                responseLog.log("Response Status", response.body().getStatus());
                                responseLog.log("Response Body", response.body().getMessage());

                                // Matching ignores case, so "success" or "Success" also counts.
                                if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                                   callback.onConfirmed(response.body().getMessage());
                                    return;
                                }

                                if (response.body().getStatus().equalsIgnoreCase("FAILURE")) {
                                   callback.onPending(response.body().getMessage());
                                    return;
                                }

                                // Any other status, for example "PENDING", ends here.
                                callback.showError(ErrorMessages.dataNotReceived);

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                responseLog.log("onFailure",t.getMessage());
                callback.showError(ErrorMessages.unableToConnect);

            }
        });
    }



    /**
     * The flag selects the endpoint: true enqueues viewElectricityBill and false enqueues
     * viewBillForAllOperators.
     */
    public void submitRechargeWithMode(String userId, String form, boolean isDthBillEnquiry) {
        ApiService api = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call;
        Call<ApiResponse> billForAllOperators = api.viewBillForAllOperators(userId, form);
        if (isDthBillEnquiry) {
            call = api.viewElectricityBill(userId, form);
        } else {
            call = billForAllOperators;
        }
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                responseValidator = new ResponseValidatorImpl();
                if (!responseValidator.isValid(response)) {
                    callback.showError(responseValidator.getErrorMessage());
                    return;
                }
                responseLog.log("Response Status", response.body().getStatus());
                responseLog.log("Response Body", response.body().getMessage());

                // Unlike submitRecharge, SUCCESS goes to onSuccess and FAILURE to onFailure.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                    callback.onSuccess(response.body().getMessage());
                    return;
                }

                if (response.body().getStatus().equalsIgnoreCase("FAILURE")) {
                    callback.onFailure(response.body().getMessage());
                    return;
                }

                callback.showError(ErrorMessages.dataNotReceived);

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // The throwable's message is only logged; the caller gets the fixed
                // unableToConnect text.
                responseLog.log("onFailure",t.getMessage());
                callback.showError(ErrorMessages.unableToConnect);
            }
        });
    }
}
