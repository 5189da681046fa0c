/*
 * Gson model of an account verification result. The same class reads each element of the transfer
 * reply array. Every field is a String, the amount included, so a caller that needs a number must
 * parse it. A key missing from the JSON leaves its field null.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * VerifyBeneficiaryAccount reply, also one element of the MoneyTransfer reply array.
 */
public class VerifyAccountResponse {
    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Heading text that comes with the status and message.
     */
    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * Account holder's name as returned for the verified account.
     */
    @SerializedName("BeneficiaryName")
    @Expose
    private String beneficiaryName;

    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;

    /**
     * The amount is kept as the text sent, not as a number.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;

    /**
     * The transfer type as text.
     */
    @SerializedName("TransferType")
    @Expose
    private String transferType;

    /**
     * Reference number of the transfer or verification.
     */
    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransferType() {
        return transferType;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
