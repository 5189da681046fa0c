/*
 * Gson model of the add-beneficiary reply, with status, message and the new beneficiary id.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * AddBeneficiary reply.
 */
public class AddBeneficiaryResponse {
    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("BeneficiaryId")
    @Expose
    private String beneficiaryId;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }
}
