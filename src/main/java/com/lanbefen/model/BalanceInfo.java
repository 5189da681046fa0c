/*
 * Holds one balance row as Gson reads it. The boxed Double fields stay null when a key is missing,
 * so unboxing one into a double throws. Four getters return Balance and two return DMRBalance, so
 * changing either field changes every getter that reads it.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the SelectBalance reply: the main (recharge) wallet and the DMT wallet, plus the
 * amounts some screens read with it. The main wallet is read under several names.
 */
public class BalanceInfo {
    @Expose
    @SerializedName("Balance")
    private Double balance;
    @Expose
    @SerializedName("DMRBalance")
    private Double dmrBalance;
    @Expose
    @SerializedName("CashBalance")
    private Double cashBalance;
    @Expose
    @SerializedName("CommissionBalance")
    private Double commissionBalance;
    /**
     * BalanceDate is kept as the raw string from the reply.
     */
    @Expose
    @SerializedName("BalanceDate")
    private String balanceDate;
    /**
     * Outstanding and UnbilledAmount arrive as text and are returned unparsed, so any sum must
     * convert them first.
     */
    @Expose
    @SerializedName("Outstanding")
    private String outstanding;
    @Expose
    @SerializedName("UnbilledAmount")
    private String unbilledAmount;

    public Double getBalance() {
        return balance;
    }

    public Double getRechargeBalance() {
        return balance;
    }

    public Double getMasterBalance() {
        return balance;
    }

    public Double getMainBalance() {
        return balance;
    }

    public Double getDmrBalance() {
        return dmrBalance;
    }

    public Double getDmtBalance() {
        return dmrBalance;
    }

    public Double getCashBalance() {
        return cashBalance;
    }

    public Double getCommissionBalance() {
        return commissionBalance;
    }

    public String getBalanceDate() {
        return balanceDate;
    }

    public String getOutstanding() {
        return outstanding;
    }

    public String getUnbilledAmount() {
        return unbilledAmount;
    }
}
