/*
 * Sends one encrypted sales summary request through the Retrofit ApiService and routes the outcome
 * to the SummaryCallback stored in the public callback field. That field has to be assigned before
 * fetchSummary is called. enqueue returns at once, and one of the anonymous callback's methods
 * later classifies the reply.
 */
package com.lanbefen.report.salesSummaryReport.fetch;

import com.lanbefen.network.ApiService;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.Call;

public class SummaryRequest {
    public SummaryCallback callback = null;

    public void fetchSummary(String encData, String encPvtKey) {
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call = service.fetchSalesSummary(encData, encPvtKey);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger   debugLogger = new DebugLogger();
                    // An HTTP 200 with status SUCCESS and non-empty data goes to
                    // onSummaryResponse. FAILURE with non-empty data goes to onSummaryFailure. Any
                    // other status, or empty data, shows the raw status text.
                    if (response.code() == 200) {
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getData().equals("")) {
                            debugLogger.log("onResponseBody", response.body().getData());
                            callback.onSummaryResponse(response.body().getData());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getData().equals("")) {
                            debugLogger.log("onResponseBodyF", response.body().getData());
                            callback.onSummaryFailure(response.body().getData());
                        } else {
                            debugLogger.log("onResponseBodyElse", response.body().getData());
                            callback.showError(response.body().getStatus());
                        }
                    } else {
                        callback.showError(ErrorMessages.wrongResponse);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callback.showError(ErrorMessages.wrongResponse);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger   debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                callback.showError(ErrorMessages.wrongResponse);
            }
        });
    }
}
