package com.lanbefen.bankDetails.api;

import com.lanbefen.network.ApiService;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

import i.d_2;
import i.r;

public class BankDetailsFetcher {
    public BankDetailsCallback listener = null;

    /**
     * listener has to be set before fetch is called. Every outcome, including a failed call, is
     * reported through it, and it is never checked for null.
     */
    public void fetch(String userId, String userAuth) {
        ApiService.ServiceFactory.a(ApiService.class).fetchBankInformation(userId, userAuth).a(new d_2<ApiResponse>() {
            @Override
            public void a(i.b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger debugLogger = new DebugLogger();
                    if (response.b() == 200) {
                        if (response.a() != null) {
                            // Status is matched in any letter case. An empty message falls to the
                            // last branch, which reports the status text itself as the error. A
                            // null status or message throws and ends in dataNotFound.
                            if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getMessage().equals("")) {
                                debugLogger.log("onResponseBody", response.a().getMessage());
                                listener.onSuccess(response.a().getMessage());
                            } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getMessage().equals("")) {
                                debugLogger.log("onResponseBodyF", response.a().getMessage());
                                listener.onFailure(response.a().getMessage());
                            } else {
                                debugLogger.log("onResponseBodyElse", response.a().getMessage());
                                listener.onError(response.a().getStatus());
                            }
                        } else {
                            listener.onError(ErrorMessages.noInternetMessage);
                        }
                    } else {
                        // Any result other than 200 is reported the same way as an empty body or a
                        // failed call.
                        listener.onError(ErrorMessages.noInternetMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(ErrorMessages.dataNotFound);
                }
            }
            @Override
            public void a(i.b_2<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                listener.onError(ErrorMessages.noInternetMessage);
            }
        });
    }
}
