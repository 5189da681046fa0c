/*
 * Gson data holder for one balance request row: each private field is filled from the JSON key
 * named in its SerializedName, and the getters only read, so nothing in this class changes a row
 * after parsing. Expose takes effect only when the Gson instance is built to skip fields without
 * it.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the RequestReport reply: who asked whom for how much, and its status (Pending,
 * Accepted or Rejected).
 */
public class BalanceRequest {
    /**
     * Boxed Integer, so a row without RequestID reads back as null rather than 0.
     */
    @SerializedName("RequestID")
    @Expose
    private Integer requestId;

    @SerializedName("Date")
    @Expose
    private String date;

    /**
     * Both party ids are kept as strings, unlike the numeric RequestID, so compare them with
     * equals and not as numbers.
     */
    @SerializedName("RequestFromId")
    @Expose
    private String requestFromId;

    @SerializedName("RequestFromName")
    @Expose
    private String requestFromName;

    @SerializedName("RequestToId")
    @Expose
    private String requestToId;

    @SerializedName("RequestToName")
    @Expose
    private String requestToName;

    @SerializedName("BalanceType")
    @Expose
    private String balanceType;

    @SerializedName("PayMode")
    @Expose
    private String payMode;

    @SerializedName("Remark")
    @Expose
    private String remark;

    /**
     * Primitive double: a missing or null Amount leaves 0.0, which cannot be told apart from a
     * real zero amount.
     */
    @SerializedName("Amount")
    @Expose
    private double amount;

    /**
     * Status arrives as text and is returned exactly as sent; nothing here checks it against the
     * three expected values.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public Integer getRequestId() {
        return requestId;
    }

    public String getDate() {
        return date;
    }

    public String getRequestFromId() {
        return requestFromId;
    }

    public String getRequestFromName() {
        return requestFromName;
    }

    public String getRequestToId() {
        return requestToId;
    }

    public String getRequestToName() {
        return requestToName;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getRemark() {
        return remark;
    }

    public double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
