package com.lanbefen.callback;

import com.lanbefen.network.ApiService;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

import i.d_2;
import i.r;

/**
 * Sends one request through ApiService and reports the outcome to resultListener, which must be
 * set before fetchSenderDetails runs.
 */
public class SenderRequester {

    public ComplaintCallback resultListener = null;

    public void fetchSenderDetails(String DataPass, String Key){

        ApiService getResponse = ApiService.retrofit.a(ApiService.class);
        i.b_2<ApiResponse> call = getResponse.insertComplaint(DataPass,Key);
        call.a(new d_2<ApiResponse>() {

            @Override
            public void a(i.b_2<ApiResponse> call, r<ApiResponse> response) {

                try {

                    DebugLogger myLogger = new DebugLogger();

                    // A value other than 200 reports ErrorMessages.wrongResponse. Failures that
                    // arrive as a Throwable still report the no-internet message.
                    if (response.b() != 200) {
                        resultListener.onError(ErrorMessages.wrongResponse);
                    } else if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBody", response.a().getData());
                        resultListener.onSuccess(response.a().getData());
                    }
                    else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.a().getData());
                        resultListener.onSuccess(response.a().getData());
                    }
                    else
                    {
                        // This is reached for an unknown status, or for SUCCESS or FAILURE with
                        // empty data. The status text goes to onError.
                        myLogger.log("onResponseBodyElse", response.a().getData());
                        resultListener.onError(response.a().getStatus());
                    }
                } catch (Exception e){
                    // The exception is only printed, and resultListener is not called.
                    e.printStackTrace();
                }
            }

            @Override
            public void a(i.b_2<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                resultListener.onError(ErrorMessages.noInternetMessage);
            }
        });
    }

}
