/*
 * Gson data holder for one balance transfer row, filled by key from the SerializedName names; the
 * getters only read, so nothing here changes a row after parsing. The same row type serves both
 * the sent and the received report, so the user may appear as either sender or receiver.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One balance transfer of the BalanceTransferReport replies (sent or received), with the user's
 * opening and closing balance.
 */
public class PurchaseReport {
    @Expose
    @SerializedName("Date")
    private String date;
    /**
     * Transaction, sender and receiver ids are kept as strings and returned as sent.
     */
    @Expose
    @SerializedName("TransactionID")
    private String transactionId;
    @Expose
    @SerializedName("SenderID")
    private String senderId;
    @Expose
    @SerializedName("SenderName")
    private String senderName;
    @Expose
    @SerializedName("ReceiverID")
    private String receiverId;
    @Expose
    @SerializedName("ReceiverName")
    private String receiverName;
    /**
     * Amount and both balances are boxed Doubles: a missing key leaves null, and unboxing it in a
     * caller throws NullPointerException.
     */
    @Expose
    @SerializedName("Amount")
    private Double amount;
    /**
     * Opening and closing balance belong to the signed-in user around this transfer; this class
     * does not check that they differ by Amount.
     */
    @Expose
    @SerializedName("OpeningBalance")
    private Double openingBalance;
    @Expose
    @SerializedName("ClosingBalance")
    private Double closingBalance;

    public String getDate() {
        return date;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }
}
