package com.lanbefen.network;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.UrlConstants;

import g.a0;

import i.b_2;
import i.s;
import i.y.d_2;
import i.y.p;

import java.util.concurrent.TimeUnit;

/**
 * Interface fields are implicitly public static final. They are set once, in textual order, when
 * the interface is initialized. An exception from any initializer makes later access to the
 * interface throw NoClassDefFoundError.
 */
public interface ApiService {
    // HTTP client with three 50-second timeouts, shared by both Retrofit
    // builders below via the `httpClient` field.
    a0 httpClient = createHttpClient();

    static a0 createHttpClient() {
        a0.a_2 httpClient = new a0.a_2();
        httpClient.a(50, TimeUnit.SECONDS);
        httpClient.c(50, TimeUnit.SECONDS);
        httpClient.b(50, TimeUnit.SECONDS);
        return httpClient.a();
    }

    /**
     * This must stay below httpClient because createRetrofit reads that field. If it were declared
     * first, the read would see null.
     */
    s retrofit = createRetrofit();

    static s createRetrofit() {
        s.b_2 builder = new s.b_2();
        builder.a(UrlConstants.baseUrl);
        builder.a(i.x.a.a_2.a());
        builder.a(httpClient);
        return builder.a();
    }

    // Builds a second Retrofit instance for the DMR base URL on the shared
    // `httpClient`; the built instance is not kept.
    boolean dmrConfigured = configureDmrRetrofit();

    /**
     * This runs during interface initialization even if dmrConfigured is never read, so a failure
     * here also blocks access to retrofit and httpClient. It depends on httpClient already being
     * set.
     */
    static boolean configureDmrRetrofit() {
        s.b_2 dmrBuilder = new s.b_2();
        dmrBuilder.a(UrlConstants.dmrUrl);
        dmrBuilder.a(i.x.a.a_2.a());
        dmrBuilder.a(httpClient);
        dmrBuilder.a();
        return true;
    }

    /**
     * Every endpoint takes the same two named values, Request and Keydata; only the path and the
     * method name vary.
     */
    @d_2("LoginUser.asmx/SelectUser")
    b_2<ApiResponse> selectUser(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("LoginUser.asmx/SelectUserWithOTP")
    b_2<ApiResponse> selectUserWithOtp(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("LoginUser.asmx/SelectBalance")
    b_2<ApiResponse> selectBalance(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("androidrecharge.asmx/AllOperator")
    b_2<ApiResponse> fetchAllOperators(@p("Request") String request, @p("Keydata") String keydata);

    /**
     * This service name differs in case from the AllOperator path. Each path is sent exactly as
     * written.
     */
    @d_2("AndroidRecharge.ASMX/Recharge")
    b_2<ApiResponse> submitRecharge(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("DateWiseReport.asmx/RechargeReport")
    b_2<ApiResponse> fetchRechargeReport(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("QuickSearch.asmx/SelectRechargeReport")
    b_2<ApiResponse> searchRechargeReport(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("LastTenRechargeDetails.asmx/LastTenRechargeReport")
    b_2<ApiResponse> fetchLastTenRecharges(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("BalanceTransferReport.asmx/BalanceTransfer")
    b_2<ApiResponse> fetchBalanceTransferReport(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("BalanceTransferReport.asmx/BalanceReceive")
    b_2<ApiResponse> fetchBalanceReceived(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("BalanceTransfer.asmx/BalTransfer")
    b_2<ApiResponse> transferBalance(@p("Request") String request, @p("Keydata") String keydata);

    /**
     * Same path as fetchBalanceReceived, so both methods send the same request.
     */
    @d_2("BalanceTransferReport.asmx/BalanceReceive")
    b_2<ApiResponse> fetchBalanceReceiveReport(@p("Request") String request, @p("Keydata") String keydata);

    /**
     * Same path as fetchBalanceTransferReport, so both methods send the same request.
     */
    @d_2("BalanceTransferReport.asmx/BalanceTransfer")
    b_2<ApiResponse> fetchBalanceTransfers(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("BalanceReverse.asmx/BalReverse")
    b_2<ApiResponse> reverseBalance(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("BalanceReverse.asmx/ReverseRequestReport")
    b_2<ApiResponse> fetchReverseRequestReport(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("ChangePassword.asmx/UpdatePassword")
    b_2<ApiResponse> changePassword(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("LoginUser.asmx/OnlineRegistration")
    b_2<ApiResponse> onlineRegistration(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("UserActivation.asmx/SelectStates")
    b_2<ApiResponse> selectStates(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("UserActivation.asmx/UserRegistration")
    b_2<ApiResponse> userRegistration(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("FreeUserRegistration.asmx/UserRegistration")
    b_2<ApiResponse> freeUserRegistration(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("ForgotPassword.asmx/ResetPassword")
    b_2<ApiResponse> resetPassword(@p("Request") String request, @p("Keydata") String keydata);


    @d_2("BankInformation.asmx/BankInformationForAll")
    b_2<ApiResponse> BankInformationForAll(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("BalanceRequest.asmx/BalRequest")
    b_2<ApiResponse> BalRequest(@p("Request") String request,@p("Keydata") String keydata);



    @d_2("SimplePlans.asmx/SelectDTHPlans")
    b_2<ApiResponse> SelectDTHPlans(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("SimplePlans.asmx/SelectDTHUser")
    b_2<ApiResponse> SelectDTHUser(@p("Request") String request,@p("Keydata") String keydata);



    @d_2("SimplePlans.asmx/Select")
    b_2<ApiResponse> Select(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("BalanceRequest.asmx/RequestReport")
    b_2<ApiResponse> RequestReport(@p("Request") String request, @p("Keydata") String keydata);


    /**
     * An interface cannot declare two Select methods with the same parameter types, hence the
     * suffix. The service here differs from Select's.
     */
    @d_2("ROffers.asmx/Select")
    b_2<ApiResponse> Select2(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("update.asmx/UpdatePin")
    b_2<ApiResponse> UpdatePin2(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("BalanceRequest.asmx/RequestAccept")
    b_2<ApiResponse> RequestAccept(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("BalanceRequest.asmx/RequestReject")
    b_2<ApiResponse> RequestReject(@p("Request") String request, @p("Keydata") String keydata);

    /**
     * This is the only method whose result type is ResponseEnvelope rather than ApiResponse.
     * fetchSalesSummaryReport calls a different service.
     */
    @d_2("GetSalesSummery.asmx/SalesSummaryReport")
    b_2<ResponseEnvelope> SalesSummaryReport(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("SalesSummaryReport.asmx/salesSummaryReport")
    b_2<ApiResponse> fetchSalesSummaryReport(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("CommisionStructure.asmx/SelectCommissionReport")
    b_2<ApiResponse> SelectCommissionReport(@p("Request") String request, @p("Keydata") String keydata);

    /**
     * Same path as BalRequest, so both methods send the same request.
     */
    @d_2("BalanceRequest.asmx/BalRequest")
    b_2<ApiResponse> getBalanceRequestData(
            @p("Request") String request,
            @p("Keydata") String keydata
    );



    @d_2("BalanceTransfer.asmx/WalletReceiver")
    b_2<ApiResponse> callWalletReceiver(@p("Request") String request, @p("Keydata") String keydata);

    /**
     * The operation name matches callWalletReceiver, but the service differs.
     */
    @d_2("Balancetransferreport.asmx/WalletReceiver")
    b_2<ApiResponse> WalletReceiver(@p("Request") String request, @p("Keydata") String keydata);


    @d_2("DownlineReport.asmx/DownlineMember")
    b_2<ApiResponse> DownlineMember(@p("Request") String request, @p("Keydata") String keydata);

    /**
     * Same path as DownlineMember, so both methods send the same request.
     */
    @d_2("DownlineReport.asmx/DownlineMember")
    b_2<ApiResponse> FetchMyDownline(@p("Request") String request, @p("Keydata") String keydata);



    // ────────── Pay Electricity ──────────
    @d_2("ElectricityViewPay.asmx/ViewBillForAllOperator")
    b_2<ApiResponse> viewBillForAllOperator(
            @p("Request") String request,
            @p("Keydata") String keydata
    );
    @d_2("ElectricityViewPay.asmx/ViewBill")
    b_2<ApiResponse> viewBill(
            @p("Request") String request,
            @p("Keydata") String keydata
    );

    @d_2("ElectricityViewPay.asmx/PayBill")
    b_2<ApiResponse> payBill(
            @p("Request") String request,
            @p("Keydata") String keydata
    );

    @d_2("Complaint.asmx/ComplaintInsert")
    b_2<ApiResponse> ComplaintInsert(@p("Request") String request,@p("Keydata") String keydata);

    @d_2("Complaint.asmx/ComplaintReport")
    b_2<ApiResponse> ComplaintReport(@p("Request") String request,@p("Keydata") String keydata);

    // ==========================
    // Notification APIs
    // ==========================

    @d_2("selectNotification.asmx/selectNotification")
    b_2<ApiResponse> getNotificationList(@p("Request") String request,@p("Keydata") String keydata
    );


    @d_2("CashCollection.asmx/selectCashCollectionReport")
    b_2<ApiResponse> selectCashCollectionReport(@p("Request") String request,@p("Keydata") String keydata
    );
    @d_2("CashCollection.asmx/Insert")
    b_2<ApiResponse> InsertCashCollection(@p("Request") String request,@p("Keydata") String keydata
    );
    @d_2("ChangeMobileNo.asmx/UpdateMobileNo")
    b_2<ApiResponse> changeMobileNumber(@p("Request") String request,@p("Keydata") String keydata
    );


}
