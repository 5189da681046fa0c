/*
 * A Gson model for one money-transfer record: each field is filled from the JSON key named in its
 * @SerializedName, and getters expose the values read-only. Amounts, charge, balances and GST are
 * boxed Doubles, so a key missing from the JSON leaves its getter returning null rather than 0.
 */
package com.lanbefen.allEDMT.aMoneyTransfer.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferDetails {
    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("ProviderRefNo")
    @Expose
    private String providerRefNo;

    /**
     * A null check is needed before unboxing this or any other Double field, because an absent
     * "Amount" key leaves it null.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;

    @SerializedName("SenderMobileNumber")
    @Expose
    private String senderMobileNumber;

    @SerializedName("BeneficiaryName")
    @Expose
    private String beneficiaryName;

    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("Charge")
    @Expose
    private Double charge;

    /**
     * Kept as the raw string from the reply; no date parsing happens here.
     */
    @SerializedName("Date")
    @Expose
    private String date;

    /**
     * The JSON key comes from the annotation, not the field name, so renaming the capitalised
     * fields keeps parsing intact; only the key string must match the server.
     */
    @SerializedName("UserClosingBalance")
    @Expose
    private Double UserClosingBalance;

    @SerializedName("UserOpeningBalance")
    @Expose
    private Double UserOpeningBalance;

    @SerializedName("GST")
    @Expose
    private Double GST;

    @SerializedName("BillNumber")
    @Expose
    private String BillNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBillNumber() {
        return BillNumber;
    }

    public Double getCharge() {
        return charge;
    }

    public String getDate() {
        return date;
    }

    public String getProviderRefNo() {
        return providerRefNo;
    }

    public String getSenderMobileNumber() {
        return senderMobileNumber;
    }

    public String getStatus() {
        return status;
    }

    public Double getUserClosingBalance() {
        return UserClosingBalance;
    }

    public Double getUserOpeningBalance() {
        return UserOpeningBalance;
    }

    public Double getGst() {
        return GST;
    }
}
