/*
 * Sends a uid and pin through the Retrofit ApiService and routes the reply to the listener field,
 * which must be set before the response arrives. HTTP 200 with status SUCCESS and a non-empty body
 * calls onSuccess with that body. Any other 200 reply calls onError with the body. A 404 calls
 * onNotFound, and other codes call nothing.
 */
package com.lanbefen.network.activation;

import com.lanbefen.network.ApiService;
import com.lanbefen.network.ResponseEnvelope;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivationRequest {
    public ActivationListener listener=null;



    public void requestActivation(String uid, String pin) {
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ResponseEnvelope> call = service.fetchSalesSummaryReportData(uid, pin);
        call.enqueue(new Callback<ResponseEnvelope>() {
            @Override
            public void onResponse(Call<ResponseEnvelope> call, Response<ResponseEnvelope> response) {
                String rcs = response.code() + "";
                try {
                    if (response.code() == 200) {
                        // The status comparison ignores case, so "success" also passes. A null
                        // body or a null listener throws here, and the catch only prints the
                        // exception.
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                            if (!response.body().getBody().equals("")) {
                                String encryptedData = response.body().getBody();
                                ActivationRequest.this.listener.onSuccess(encryptedData);
                            } else {
                                ActivationRequest.this.listener.onError(response.body().getBody());
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            ActivationRequest.this.listener.onError(response.body().getBody());
                        } else {
                            ActivationRequest.this.listener.onError(response.body().getBody());
                        }
                    } else if (response.code() == 404) {
                        ActivationRequest.this.listener.onNotFound();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseEnvelope> call, Throwable t) {
            }
        });
    }

}
