/*
 * Requests a user's bank information through the Retrofit ApiService asynchronously and turns the
 * reply into calls on listener. onSuccess and onFailure carry the server's message, and onError
 * carries either the reply's status or one of the fixed ErrorMessages texts. Both HTTP-level and
 * transport failures end in onError.
 */
package com.lanbefen.bankDetails.api;

import com.lanbefen.network.ApiService;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankDetailsFetcher {
    /**
     * Must be assigned before fetch is called. The callbacks read it when the reply arrives, not
     * at call time.
     */
    public BankDetailsCallback listener = null;

    public void fetch(String userId, String userAuth) {
        ApiService.retrofit.create(ApiService.class).fetchBankInformation(userId, userAuth).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger debugLogger = new DebugLogger();
                    // Only HTTP 200 is examined further. Any other code, like a null body below,
                    // is reported as the no-internet message.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // SUCCESS or FAILURE counts only with a non-empty message. For
                            // example, SUCCESS with "" falls to the last branch, where onError
                            // receives the status text "SUCCESS" itself.
                            if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getMessage().equals("")) {
                                debugLogger.log("onResponseBody", response.body().getMessage());
                                listener.onSuccess(response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getMessage().equals("")) {
                                debugLogger.log("onResponseBodyF", response.body().getMessage());
                                listener.onFailure(response.body().getMessage());
                            } else {
                                debugLogger.log("onResponseBodyElse", response.body().getMessage());
                                listener.onError(response.body().getStatus());
                            }
                        } else {
                            listener.onError(ErrorMessages.noInternetMessage);
                        }
                    } else {
                        listener.onError(ErrorMessages.noInternetMessage);
                    }
                } catch (Exception e) {
                    // Any exception raised in the block above reaches this catch and is reported
                    // as dataNotFound, including one thrown from a listener method.
                    e.printStackTrace();
                    listener.onError(ErrorMessages.dataNotFound);
                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                // Retrofit calls onFailure for transport or conversion errors, and all of them map
                // to the no-internet message. Only the log keeps the throwable's text.
                listener.onError(ErrorMessages.noInternetMessage);
            }
        });
    }
}
