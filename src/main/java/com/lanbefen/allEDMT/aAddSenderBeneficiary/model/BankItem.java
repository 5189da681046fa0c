package com.lanbefen.allEDMT.aAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One GetBankDetail entry. toString gives the name the bank suggestions show and fill in.
 */
public class BankItem {
    @SerializedName("BankName")
    @Expose
    private String bankName;

    @SerializedName("IFSC")
    @Expose
    private String ifsc;

    public String getBankName() {
        return bankName;
    }

    public String getIfsc() {
        return ifsc;
    }

    @Override
    public String toString() {
        return bankName;
    }
}
