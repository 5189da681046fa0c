/*
 * Maps one report row from JSON through the SerializedName keys; Gson sets the private fields
 * directly, so the class has getters only and no setters.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the selectCashCollectionReport reply: cash taken from a member.
 */
public class CashCollectionEntry {
    @SerializedName("Date")
    @Expose
    private String date;

    @SerializedName("MemberId")
    @Expose
    private String memberId;

    @SerializedName("MemberName")
    @Expose
    private String memberName;

    /**
     * Amount is a primitive double, so a row without it reads as 0.0, while a missing text field
     * stays null.
     */
    @SerializedName("Amount")
    @Expose
    private double amount;

    @SerializedName("Remark")
    @Expose
    private String remark;

    public String getDate() {
        return date;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public double getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }
}
