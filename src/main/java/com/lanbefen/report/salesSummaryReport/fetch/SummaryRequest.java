package com.lanbefen.report.salesSummaryReport.fetch;

import com.lanbefen.network.ApiService;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

import i.d_2;
import i.r;

import i.b_2;

/**
 * Sends the encrypted summary request and routes each outcome to callback. Assign callback before
 * calling fetchSummary.
 */
public class SummaryRequest {
    public SummaryCallback callback = null;

    public void fetchSummary(String encData, String encPvtKey) {
        ApiService service = ApiService.client.a(ApiService.class);
        b_2<ApiResponse> call = service.fetchSalesSummary(encData, encPvtKey);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger   debugLogger = new DebugLogger();
                    if (response.b() == 200) {
                        // Status is compared ignoring case. SUCCESS or FAILURE goes to the
                        // matching handler only when data is non-empty. Any other case shows the
                        // status text itself as the error.
                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getData().equals("")) {
                            debugLogger.log("onResponseBody", response.a().getData());
                            callback.onSummaryResponse(response.a().getData());
                        } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getData().equals("")) {
                            debugLogger.log("onResponseBodyF", response.a().getData());
                            callback.onSummaryFailure(response.a().getData());
                        } else {
                            debugLogger.log("onResponseBodyElse", response.a().getData());
                            callback.showError(response.a().getStatus());
                        }
                    } else {
                        callback.showError(ErrorMessages.wrongResponse);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                DebugLogger   debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                // Transport failures show the same generic message as the outer else branch.
                callback.showError(ErrorMessages.wrongResponse);
            }
        });
    }
}
