package com.lanbefen.transfer.api;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.UrlConstants;

import g.a0;

import i.s;
import i.y.d_2;
import i.y.p;

import java.util.concurrent.TimeUnit;

public interface MoneyTransferApi {

    /**
     * Each of the three builder settings takes 300 seconds, which is five minutes.
     */
    static a0 buildHttpClient() {
        a0.a_2 builder = new a0.a_2();
        builder.a(300L, TimeUnit.SECONDS);
        builder.c(300L, TimeUnit.SECONDS);
        builder.b(300L, TimeUnit.SECONDS);
        return builder.a();
    }

    /**
     * Interface fields are implicitly static and final. The client is therefore built once, when
     * the interface is first initialised, and then shared.
     */
    a0 httpClient = buildHttpClient();

    static s buildRetrofit() {
        s.b_2 builder = new s.b_2();
        builder.a(UrlConstants.dmrUrl);
        builder.a(i.x.a.a_2.a());
        builder.a(httpClient);
        return builder.a();
    }

    /**
     * This instance is also built once and shared. Every path below is relative to
     * UrlConstants.dmrUrl.
     */
    s retrofit = buildRetrofit();

    /**
     * Every endpoint replies with ApiResponse. GetBankDetail alone sends only the Keydata value,
     * and the rest also send Request.
     */
    @d_2("AlleMoneyTransfer.asmx/GetBankDetail")
    i.b_2<ApiResponse> getBankDetail(@p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/AddBeneficiarySubmitOTP")
    i.b_2<ApiResponse> addBeneficiarySubmitOtp(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/VerifyBeneficiaryAccount")
    i.b_2<ApiResponse> verifyBeneficiaryAccount(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/TransactionReceipt")
    i.b_2<ApiResponse> transactionReceipt(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/DeleteBeneficiary")
    i.b_2<ApiResponse> deleteBeneficiary(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/SenderRegistration")
    i.b_2<ApiResponse> senderRegistration(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/SelectSenderDetails")
    i.b_2<ApiResponse> selectSenderDetails(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/SenderRegistrationResendOTP")
    i.b_2<ApiResponse> senderRegistrationResendOtp(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/ViewBeneficiaryList")
    i.b_2<ApiResponse> viewBeneficiaryList(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/SenderDMRReport")
    i.b_2<ApiResponse> senderDmrReport(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/MoneyTransfer")
    i.b_2<ApiResponse> moneyTransfer(@p("Request") String request, @p("Keydata") String keydata);

    @d_2("AlleMoneyTransfer.asmx/SenderRegistrationSubmitOTP")
    i.b_2<ApiResponse> senderRegistrationSubmitOtp(@p("Request") String request, @p("Keydata") String keydata);

    /**
     * The parameter name differs here, but it is still bound to "Keydata".
     */
    @d_2("AlleMoneyTransfer.asmx/AddBeneficiary")
    i.b_2<ApiResponse> addBeneficiary(@p("Request") String request, @p("Keydata") String key);
}
