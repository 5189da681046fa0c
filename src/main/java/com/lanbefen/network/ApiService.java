/*
 * Declares the Retrofit contract for a set of form-encoded POST operations on .asmx web services,
 * together with the shared HTTP and Retrofit setup. Interface fields are implicitly static and
 * final, so httpClient, retrofit and dmrConfigured are each initialized once, in the order they
 * are written: the client first, then the main Retrofit bound to UrlConstants.baseUrl, then the
 * DMR builder. Every endpoint takes the same two string fields, Request and Keydata, sent as an
 * application/x-www-form-urlencoded body. Each returns a Call that does nothing until the caller
 * runs execute or enqueue. Relative paths resolve against the base URL of whichever Retrofit
 * instance creates the implementation.
 */
package com.lanbefen.network;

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

public interface ApiService {
    // HTTP client with three 50-second timeouts, shared by both Retrofit
    // builders below via the `httpClient` field.
    OkHttpClient httpClient = createHttpClient();

    /**
     * Returns a new client on every call. The three 50-second limits apply separately to
     * connecting, writing and reading, not to the call as a whole, so one slow request can run
     * longer than 50 seconds in total.
     */
    static OkHttpClient createHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(50, TimeUnit.SECONDS);
        httpClient.writeTimeout(50, TimeUnit.SECONDS);
        httpClient.readTimeout(50, TimeUnit.SECONDS);
        return httpClient.build();
    }

    /**
     * Must stay below httpClient. Interface fields initialize in written order, and createRetrofit
     * reads httpClient; if the declarations were swapped, it would see null and pass that to the
     * builder.
     */
    Retrofit retrofit = createRetrofit();

    /**
     * Retrofit rejects a base URL whose path does not end in a slash. With a trailing slash, each
     * relative path below is appended to the base, so base/ plus LoginUser.asmx/SelectUser gives
     * base/LoginUser.asmx/SelectUser. Gson converts JSON replies into ApiResponse, or into
     * ResponseEnvelope for the one endpoint declared that way.
     */
    static Retrofit createRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(UrlConstants.baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(httpClient);
        return builder.build();
    }

    // Builds a second Retrofit instance for the DMR base URL on the shared
    // `httpClient`; the built instance is not kept.
    boolean dmrConfigured = configureDmrRetrofit();

    /**
     * Uses the same converter and client as createRetrofit and differs only in base URL. It
     * returns true whenever the build completes; a malformed UrlConstants.dmrUrl throws instead,
     * and the interface then fails to initialize.
     */
    static boolean configureDmrRetrofit() {
        Retrofit.Builder dmrBuilder = new Retrofit.Builder();
        dmrBuilder.baseUrl(UrlConstants.dmrUrl);
        dmrBuilder.addConverterFactory(GsonConverterFactory.create());
        dmrBuilder.client(httpClient);
        dmrBuilder.build();
        return true;
    }

    /**
     * The two login operations share LoginUser.asmx and differ only in operation name; their form
     * fields are identical.
     */
    @FormUrlEncoded @POST("LoginUser.asmx/SelectUser")
    Call<ApiResponse> selectUser(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("LoginUser.asmx/SelectUserWithOTP")
    Call<ApiResponse> selectUserWithOtp(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("LoginUser.asmx/SelectBalance")
    Call<ApiResponse> fetchAvailableBalance(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("androidrecharge.asmx/AllOperator")
    Call<ApiResponse> fetchAllOperators(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Letter case in paths is sent as written, since Retrofit does not normalize it. The server
     * alone decides whether androidrecharge.asmx and AndroidRecharge.ASMX name the same service.
     */
    @FormUrlEncoded @POST("AndroidRecharge.ASMX/Recharge")
    Call<ApiResponse> submitRecharge(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("DateWiseReport.asmx/RechargeReport")
    Call<ApiResponse> fetchRechargeReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("QuickSearch.asmx/SelectRechargeReport")
    Call<ApiResponse> searchRechargeReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("LastTenRechargeDetails.asmx/LastTenRechargeReport")
    Call<ApiResponse> fetchLastTenRecharges(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceTransferReport.asmx/BalanceTransfer")
    Call<ApiResponse> fetchBalanceTransferReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceTransferReport.asmx/BalanceReceive")
    Call<ApiResponse> fetchBalanceReceived(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceTransfer.asmx/BalTransfer")
    Call<ApiResponse> transferBalance(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Same path as fetchBalanceReceived, so the two methods send identical requests.
     */
    @FormUrlEncoded @POST("BalanceTransferReport.asmx/BalanceReceive")
    Call<ApiResponse> fetchBalanceReceiveReport(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Same path as fetchBalanceTransferReport, so the two methods send identical requests.
     */
    @FormUrlEncoded @POST("BalanceTransferReport.asmx/BalanceTransfer")
    Call<ApiResponse> fetchBalanceTransfers(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceReverse.asmx/BalReverse")
    Call<ApiResponse> reverseBalance(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceReverse.asmx/ReverseRequestReport")
    Call<ApiResponse> fetchReverseRequestReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("ChangePassword.asmx/UpdatePassword")
    Call<ApiResponse> updatePassword(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("LoginUser.asmx/OnlineRegistration")
    Call<ApiResponse> registerOnline(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("UserActivation.asmx/SelectStates")
    Call<ApiResponse> selectStates(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * registerUser and registerFreeUser both call an operation named UserRegistration, on
     * UserActivation.asmx and FreeUserRegistration.asmx respectively. Only the service segment of
     * the path tells them apart.
     */
    @FormUrlEncoded @POST("UserActivation.asmx/UserRegistration")
    Call<ApiResponse> registerUser(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("FreeUserRegistration.asmx/UserRegistration")
    Call<ApiResponse> registerFreeUser(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("ForgotPassword.asmx/ResetPassword")
    Call<ApiResponse> resetPassword(@Field("Request") String request, @Field("Keydata") String keydata);


    @FormUrlEncoded @POST("BankInformation.asmx/BankInformationForAll")
    Call<ApiResponse> fetchBankInformation(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceRequest.asmx/BalRequest")
    Call<ApiResponse> fetchBalanceRequest(@Field("Request") String request,@Field("Keydata") String keydata);



    @FormUrlEncoded @POST("SimplePlans.asmx/SelectDTHPlans")
    Call<ApiResponse> SelectDTHPlans(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("SimplePlans.asmx/SelectDTHUser")
    Call<ApiResponse> SelectDTHUser(@Field("Request") String request,@Field("Keydata") String keydata);



    @FormUrlEncoded @POST("SimplePlans.asmx/Select")
    Call<ApiResponse> Select(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceRequest.asmx/RequestReport")
    Call<ApiResponse> fetchBalanceRequestReport(@Field("Request") String request, @Field("Keydata") String keydata);


    /**
     * The server operation is named Select on both SimplePlans.asmx and ROffers.asmx. Java forbids
     * two methods with the same name and parameter types, so the second needs a distinct method
     * name; Select2 does not appear in the request.
     */
    @FormUrlEncoded @POST("ROffers.asmx/Select")
    Call<ApiResponse> Select2(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("update.asmx/UpdatePin")
    Call<ApiResponse> updatePin(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("ForgotPin.asmx/ResetPin")
    Call<ApiResponse> resetPin(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Pairs with refundRequest below, which posts to RequestReject on the same BalanceRequest.asmx
     * service. Both leave the choice of which request is acted on to the contents of the Request
     * field.
     */
    @FormUrlEncoded @POST("BalanceRequest.asmx/RequestAccept")
    Call<ApiResponse> transferRequest(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceRequest.asmx/RequestReject")
    Call<ApiResponse> refundRequest(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * This is the only method whose result type is ResponseEnvelope rather than ApiResponse.
     * fetchSalesSummary calls a different service.
     */
    @FormUrlEncoded @POST("GetSalesSummery.asmx/SalesSummaryReport")
    Call<ResponseEnvelope> fetchSalesSummaryReportData(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Parsed into ApiResponse like the other endpoints. A reply shaped like the ResponseEnvelope
     * of fetchSalesSummaryReportData would not map onto it automatically.
     */
    @FormUrlEncoded @POST("SalesSummaryReport.asmx/salesSummaryReport")
    Call<ApiResponse> fetchSalesSummary(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("CommisionStructure.asmx/SelectCommissionReport")
    Call<ApiResponse> fetchCommissionReport(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Same path as fetchBalanceRequest, so both methods send the same request.
     */
    @FormUrlEncoded @POST("BalanceRequest.asmx/BalRequest")
    Call<ApiResponse> balanceRequest(
            @Field("Request") String request,
            @Field("Keydata") String keydata
    );



    /**
     * The service segment here is BalanceTransfer.asmx, which also hosts transferBalance. The
     * report variant below uses Balancetransferreport.asmx, whose casing also differs from the
     * BalanceTransferReport.asmx paths above.
     */
    @FormUrlEncoded @POST("BalanceTransfer.asmx/WalletReceiver")
    Call<ApiResponse> receiveWalletBalance(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * The operation name matches receiveWalletBalance, but the service differs.
     */
    @FormUrlEncoded @POST("Balancetransferreport.asmx/WalletReceiver")
    Call<ApiResponse> fetchWalletReceiverReport(@Field("Request") String request, @Field("Keydata") String keydata);


    @FormUrlEncoded @POST("DownlineReport.asmx/DownlineMember")
    Call<ApiResponse> fetchDownlineMember(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Same path as fetchDownlineMember, so both methods send the same request.
     */
    @FormUrlEncoded @POST("DownlineReport.asmx/DownlineMember")
    Call<ApiResponse> fetchDownlineReport(@Field("Request") String request, @Field("Keydata") String keydata);



    // ────────── Pay Electricity ──────────
    @FormUrlEncoded @POST("ElectricityViewPay.asmx/ViewBillForAllOperator")
    Call<ApiResponse> viewBillForAllOperators(
            @Field("Request") String request,
            @Field("Keydata") String keydata
    );
    /**
     * The three electricity operations share ElectricityViewPay.asmx. Each returns its own Call,
     * so viewing and paying are separate requests, and nothing in this interface links the reply
     * of one to the next.
     */
    @FormUrlEncoded @POST("ElectricityViewPay.asmx/ViewBill")
    Call<ApiResponse> viewElectricityBill(
            @Field("Request") String request,
            @Field("Keydata") String keydata
    );

    @FormUrlEncoded @POST("ElectricityViewPay.asmx/PayBill")
    Call<ApiResponse> payElectricityBill(
            @Field("Request") String request,
            @Field("Keydata") String keydata
    );

    /**
     * Insert and report share Complaint.asmx. The insert result comes back as an ApiResponse like
     * any other call, so success has to be read from its contents.
     */
    @FormUrlEncoded @POST("Complaint.asmx/ComplaintInsert")
    Call<ApiResponse> insertComplaint(@Field("Request") String request,@Field("Keydata") String keydata);

    @FormUrlEncoded @POST("Complaint.asmx/ComplaintReport")
    Call<ApiResponse> fetchComplaintReport(@Field("Request") String request,@Field("Keydata") String keydata);

    // ==========================
    // Notification APIs
    // ==========================

    @FormUrlEncoded @POST("selectNotification.asmx/selectNotification")
    Call<ApiResponse> selectNotification(@Field("Request") String request,@Field("Keydata") String keydata
    );


    /**
     * Report and insert share CashCollection.asmx, with the operation name
     * selectCashCollectionReport starting in lower case; the path is sent exactly as written.
     */
    @FormUrlEncoded @POST("CashCollection.asmx/selectCashCollectionReport")
    Call<ApiResponse> fetchCashCollectionReport(@Field("Request") String request,@Field("Keydata") String keydata
    );
    @FormUrlEncoded @POST("CashCollection.asmx/Insert")
    Call<ApiResponse> insertCashCollection(@Field("Request") String request,@Field("Keydata") String keydata
    );
    /**
     * Goes to ChangeMobileNo.asmx with the same Request and Keydata pair as every other endpoint
     * here, on the client whose 50-second limits apply.
     */
    @FormUrlEncoded @POST("ChangeMobileNo.asmx/UpdateMobileNo")
    Call<ApiResponse> updateMobileNo(@Field("Request") String request,@Field("Keydata") String keydata
    );


}
