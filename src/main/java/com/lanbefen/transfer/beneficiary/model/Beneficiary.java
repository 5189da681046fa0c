/*
 * Holds one beneficiary as Gson parses it: each @SerializedName key fills the private field below
 * it, and the class has only getters, so nothing here changes a value after parsing. A key missing
 * from the JSON leaves its String field null.
 */
package com.lanbefen.transfer.beneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ViewBeneficiaryList entry.
 */
public class Beneficiary {
    @SerializedName("BeneficiaryName")
    @Expose
    private String beneficiaryName;

    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("BankName")
    @Expose
    private String bankName;

    @SerializedName("IFSC")
    @Expose
    private String ifsc;

    @SerializedName("BeneficiaryId")
    @Expose
    private String beneficiaryId;

    /**
     * Read from a JSON boolean; when the key is absent the field keeps Java's default, false.
     */
    @SerializedName("IsVerified")
    @Expose
    private boolean verified;

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public boolean isVerified() {
        return verified;
    }
}
