/*
 * Holds one bank account row that Gson fills from the reply through the SerializedName keys, with
 * a getter and setter for each of the six fields. All six fields are marked Expose, so each key is
 * still read when Gson is built to honour that annotation.
 */
package com.lanbefen.bankDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One company bank account of the BankInformationForAll reply. Id 0 is the "-- Select Bank --"
 * placeholder the request form puts first.
 */
public class BankAccount {
    /**
     * A reply row without an Id key leaves this int at 0, the same value the placeholder uses, so
     * such a row cannot be told from the placeholder by id alone.
     */
    @SerializedName("Id")
    @Expose
    private int id;

    @SerializedName("BankName")
    @Expose
    private String bankName;

    @SerializedName("AccountNo")
    @Expose
    private String accountNumber;

    @SerializedName("BranchName")
    @Expose
    private String branchName;

    @SerializedName("AccountHolderName")
    @Expose
    private String accountHolderName;

    @SerializedName("IFSC")
    @Expose
    private String ifscCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }
}
