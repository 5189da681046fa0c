/*
 * Declares the money-transfer endpoints as a Retrofit interface and holds one shared OkHttpClient
 * and Retrofit instance for them. Each method is a form-encoded POST to a path under
 * UrlConstants.dmrUrl, and Gson parses the JSON reply into ApiResponse. Callers create a proxy
 * with retrofit.create(MoneyTransferApi.class) and enqueue the Call it returns.
 */
package com.lanbefen.transfer.api;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.UrlConstants;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.concurrent.TimeUnit;

public interface MoneyTransferApi {

    /**
     * Connect, write and read each allow 300 seconds, five minutes, before the call fails with a
     * timeout and goes to onFailure.
     */
    static OkHttpClient buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(300L, TimeUnit.SECONDS);
        builder.writeTimeout(300L, TimeUnit.SECONDS);
        builder.readTimeout(300L, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Interface fields are static and final and are set in source order, so httpClient must stay
     * above retrofit; otherwise buildRetrofit would pass null to client.
     */
    OkHttpClient httpClient = buildHttpClient();

    static Retrofit buildRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires the base URL to end with a slash, and the relative paths below are
        // resolved against it.
        builder.baseUrl(UrlConstants.dmrUrl);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(httpClient);
        return builder.build();
    }

    Retrofit retrofit = buildRetrofit();

    /**
     * The only endpoint with a single field: it sends Keydata and no Request.
     */
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/GetBankDetail")
    Call<ApiResponse> getBankDetail(@Field("Keydata") String keydata);

    /**
     * FormUrlEncoded is what lets the Field parameters go out as the form body; the endpoints
     * below send Request and Keydata the same way.
     */
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/AddBeneficiarySubmitOTP")
    Call<ApiResponse> addBeneficiarySubmitOtp(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/VerifyBeneficiaryAccount")
    Call<ApiResponse> verifyBeneficiaryAccount(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/TransactionReceipt")
    Call<ApiResponse> transactionReceipt(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/DeleteBeneficiary")
    Call<ApiResponse> deleteBeneficiary(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SenderRegistration")
    Call<ApiResponse> senderRegistration(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SelectSenderDetails")
    Call<ApiResponse> selectSenderDetails(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SenderRegistrationResendOTP")
    Call<ApiResponse> senderRegistrationResendOtp(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SendOtpRequest")
    Call<ApiResponse> sendOtpRequest(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/ViewBeneficiaryList")
    Call<ApiResponse> viewBeneficiaryList(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SenderDMRReport")
    Call<ApiResponse> senderDmrReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/MoneyTransfer")
    Call<ApiResponse> moneyTransfer(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SenderRegistrationSubmitOTP")
    Call<ApiResponse> senderRegistrationSubmitOtp(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * The second parameter is named key, but the annotation still sends it as the Keydata field.
     */
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/AddBeneficiary")
    Call<ApiResponse> addBeneficiary(@Field("Request") String request, @Field("Keydata") String key);
}
