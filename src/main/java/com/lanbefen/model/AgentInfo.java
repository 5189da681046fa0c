package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member of the DownlineMember and WalletReceiver replies. Id and Code are the member's user id,
 * MemberId its login id; the amounts are its wallets. toString is what the member suggestions show,
 * match typed text against and fill in.
 */
public class AgentInfo {
    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("Code")
    @Expose
    private Integer code;

    @SerializedName("MemberId")
    @Expose
    private String memberId;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;

    @SerializedName("UserType")
    @Expose
    private String userType;

    @SerializedName("Balance")
    @Expose
    private double balance;

    @SerializedName("CashBalance")
    @Expose
    private double cashBalance;

    @SerializedName("OutstandingAmount")
    @Expose
    private double outstandingAmount;

    public Integer getId() {
        return id;
    }

    public Integer getCode() {
        return code;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getUserType() {
        return userType;
    }

    public double getBalance() {
        return balance;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    @Override
    public String toString() {
        return memberId + " - " + name;
    }
}
