/*
 * Gson data holder for one money transfer of the receipt reply, filled by key from the
 * SerializedName names. The getters only read, so nothing here changes a receipt after parsing.
 * Expose takes effect only when the Gson instance is built to skip fields without it.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One money transfer as the TransactionReceipt reply gives it.
 */
public class MoneyTransferReceiptItem {
    /**
     * The transfer route is kept as the text the server sends; no values are checked here.
     */
    @Expose
    @SerializedName("FundsTransferThrough")
    private String fundsTransferThrough;
    @Expose
    @SerializedName("ReceiverName")
    private String receiverName;
    @Expose
    @SerializedName("TransactionDate")
    private String transactionDate;
    /**
     * Receiver and sender mobiles are kept as strings, so leading zeros or a plus sign survive
     * parsing.
     */
    @Expose
    @SerializedName("ReceiverMobile")
    private String receiverMobile;
    @Expose
    @SerializedName("Remarks")
    private String remarks;
    /**
     * The transaction id and reference id are separate keys; both are returned exactly as sent.
     */
    @Expose
    @SerializedName("TransactionId")
    private String transactionId;
    @Expose
    @SerializedName("SenderMobile")
    private String senderMobile;
    @Expose
    @SerializedName("ReferenceId")
    private String referenceId;
    @Expose
    @SerializedName("BankName")
    private String bankName;
    /**
     * Amount and charges are boxed Doubles: a missing key leaves null, and unboxing it in a caller
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Charges")
    private Double charges;
    /**
     * Balance is a String, unlike Amount and Charges, so it is returned as text and must be parsed
     * before any arithmetic.
     */
    @Expose
    @SerializedName("Balance")
    private String balance;

    public String getFundsTransferThrough() {
        return fundsTransferThrough;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getBankName() {
        return bankName;
    }

    public Double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public Double getCharges() {
        return charges;
    }

    public String getBalance() {
        return balance;
    }
}
