/*
 * Gson data holder for one member's sales summary row: identity, parent, and the money amounts the
 * server reports for the chosen dates. Each field is filled from the JSON key in its
 * SerializedName, and the getters only read, so nothing here computes or checks a total. Expose
 * takes effect only when the Gson instance is built to skip fields without it.
 */
package com.lanbefen.report.salesSummaryReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member's row of the sales summary (SalesSummaryReport.asmx/salesSummaryReport reply) over the chosen dates.
 */
public class SalesSummaryItem {
    @Expose
    @SerializedName("UserName")
    private String userName;
    /**
     * The member's and parent's mobile numbers are kept as strings, so leading zeros survive
     * parsing.
     */
    @Expose
    @SerializedName("UserMobile")
    private String userMobile;
    /**
     * Role is free text as sent; nothing here restricts its values.
     */
    @Expose
    @SerializedName("Role")
    private String role;
    /**
     * The user id is a string and is compared with equals, not as a number.
     */
    @Expose
    @SerializedName("UserID")
    private String userId;
    @Expose
    @SerializedName("ParentName")
    private String parentName;
    @Expose
    @SerializedName("ParentMobile")
    private String parentMobile;
    /**
     * Every amount field below is a boxed Double: an absent key leaves null, and unboxing it in a
     * caller throws NullPointerException, so check before adding amounts together.
     */
    @Expose
    @SerializedName("Commission")
    private Double commission;
    /**
     * Opening and closing balance bound the chosen dates; this class does not check that the
     * movements in between account for their gap.
     */
    @Expose
    @SerializedName("OpeningBalance")
    private Double openingBalance;
    @Expose
    @SerializedName("ClosingBalance")
    private Double closingBalance;
    /**
     * Received, refunded, reversed, transferred and sales amounts are separate keys, each returned
     * exactly as the server sent it.
     */
    @Expose
    @SerializedName("ReceiveAmount")
    private Double receiveAmount;
    @Expose
    @SerializedName("RefundAmount")
    private Double refundAmount;
    @Expose
    @SerializedName("ReverseAmount")
    private Double reverseAmount;
    @Expose
    @SerializedName("TransferAmount")
    private Double transferAmount;
    @Expose
    @SerializedName("SalesAmount")
    private Double salesAmount;
    /**
     * Difference comes from the reply itself and is not derived from the other fields here.
     */
    @Expose
    @SerializedName("Difference")
    private Double difference;

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentMobile() {
        return parentMobile;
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

    public Double getReceiveAmount() {
        return receiveAmount;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public Double getReverseAmount() {
        return reverseAmount;
    }

    public Double getTransferAmount() {
        return transferAmount;
    }

    public Double getSalesAmount() {
        return salesAmount;
    }

    public Double getDifference() {
        return difference;
    }
}
