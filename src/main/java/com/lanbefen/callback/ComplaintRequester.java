package com.lanbefen.callback;

import com.lanbefen.network.ApiService;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one request through ApiService and reports the outcome to resultListener, which must be
 * set before sendComplaint runs.
 */
public class ComplaintRequester {

    public ComplaintCallback resultListener = null;

    public void sendComplaint(String DataPass, String Key){

        ApiService getResponse = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call = getResponse.insertComplaint(DataPass,Key);
        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {

                    DebugLogger myLogger = new DebugLogger();

                    // A value other than 200 reports ErrorMessages.wrongResponse. Failures that
                    // arrive as a Throwable still report the no-internet message.
                    if (response.code() != 200) {
                        resultListener.onMessage(ErrorMessages.wrongResponse);
                    } else if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBody", response.body().getData());
                        resultListener.onComplaintResponse(response.body().getData());
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getData().equals("")) {
                        myLogger.log("onResponseBodyF", response.body().getData());
                        resultListener.onComplaintResponse(response.body().getData());
                    }
                    else
                    {
                        // This is reached for an unknown status, or for SUCCESS or FAILURE with
                        // empty data. The status text goes to onMessage.
                        myLogger.log("onResponseBodyElse", response.body().getData());
                        resultListener.onMessage(response.body().getStatus());
                    }
                } catch (Exception e){
                    // The exception is printed and resultListener is told of a wrong response.
                    e.printStackTrace();
                    resultListener.onMessage(ErrorMessages.wrongResponse);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger myLogger = new DebugLogger();
                myLogger.log("onFailure", t.getMessage());
                resultListener.onMessage(ErrorMessages.noInternetMessage);
            }
        });
    }

}
