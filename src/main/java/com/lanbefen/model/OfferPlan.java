package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One R-offer of the ROffers reply; on failure the reply holds a message instead.
 */
public class OfferPlan {
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("message")
    private String message;

    public String getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public String getMessage() {
        return message;
    }
}
