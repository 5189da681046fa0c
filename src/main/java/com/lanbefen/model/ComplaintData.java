/*
 * Gson data holder for one recharge row, filled by key from the SerializedName names. The consumer
 * number, transaction id and operator each have more than one getter, all reading the same field,
 * so the complaint code and the report code see identical values. The getters only read, so
 * nothing here changes a row after parsing.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recharge row of the last-ten report; a complaint about it is raised from the same row, so
 * the consumer number, transaction id and operator are also read under the complaint's names.
 */
public class ComplaintData {
    @Expose
    @SerializedName("Date")
    private String date;
    @Expose
    @SerializedName("ConsumerNo")
    private String consumerNo;
    /**
     * Boxed Double, like the commission and balance fields: an absent key leaves null, and
     * unboxing it in a caller throws NullPointerException.
     */
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("TxId")
    private String txId;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Operator")
    private String operator;
    /**
     * Primitive int, so a missing OperatorId reads as 0, not null.
     */
    @Expose
    @SerializedName("OperatorId")
    private int operatorId;
    @Expose
    @SerializedName("Subject")
    private String subject;
    @Expose
    @SerializedName("Commission")
    private Double commission;
    @Expose
    @SerializedName("OpeningBalance")
    private Double openingBalance;
    @Expose
    @SerializedName("ClosingBalance")
    private Double closingBalance;

    public String getDate() {
        return date;
    }

    public String getConsumerNo() {
        return consumerNo;
    }

    /**
     * Alias of getConsumerNo: both return consumerNo, so renaming or re-typing that field changes
     * both names at once.
     */
    public String getCustomerNumber() {
        return consumerNo;
    }

    public Double getAmount() {
        return amount;
    }

    public String getTxId() {
        return txId;
    }

    /**
     * getTxId, getTransactionId and getRechargeId all return txId; a complaint's recharge id is
     * therefore the transaction id of this row.
     */
    public String getTransactionId() {
        return txId;
    }

    public String getRechargeId() {
        return txId;
    }

    public String getStatus() {
        return status;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Same value as getOperator, under the name the complaint code reads.
     */
    public String getOperatorName() {
        return operator;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public String getSubject() {
        return subject;
    }

    public Double getCommission() {
        return commission;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }
}
