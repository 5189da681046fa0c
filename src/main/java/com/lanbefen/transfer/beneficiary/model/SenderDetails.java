/*
 * Gson fills each field from the JSON key in its @SerializedName. With only getters, the values
 * stay as parsed, and any key missing from the reply reads back as null.
 */
package com.lanbefen.transfer.beneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * SelectSenderDetails reply.
 */
public class SenderDetails {
    @SerializedName("SenderId")
    @Expose
    private String senderId;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;

    /**
     * Both limits stay as the text received, so code that compares or adds them must parse them
     * first.
     */
    @SerializedName("RemainingLimit")
    @Expose
    private String remainingLimit;

    @SerializedName("TotalLimit")
    @Expose
    private String totalLimit;

    public String getSenderId() {
        return senderId;
    }

    public String getName() {
        return name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRemainingLimit() {
        return remainingLimit;
    }

    public String getTotalLimit() {
        return totalLimit;
    }
}
