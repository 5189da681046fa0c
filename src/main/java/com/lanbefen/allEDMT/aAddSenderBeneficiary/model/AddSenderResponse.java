/*
 * Gson model of the sender registration reply. Each field is filled from the JSON key named in its
 * @SerializedName, and a key missing from the reply leaves its field null. Status and message come
 * with either kind of reply.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * SenderRegistration reply: an OTP reference for the sender OTP, or a beneficiary id.
 */
public class AddSenderResponse {
    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Reference for the sender OTP check.
     */
    @SerializedName("OtpReference")
    @Expose
    private String otpReference;

    /**
     * A transaction id that comes with the reply when the server sends one.
     */
    @SerializedName("TransactionId")
    @Expose
    private String transactionId;

    @SerializedName("BeneficiaryId")
    @Expose
    private String beneficiaryId;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOtpReference() {
        return otpReference;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }
}
