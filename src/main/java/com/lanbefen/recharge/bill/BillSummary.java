/*
 * Gson model for a bill summary whose getters never return null: missing text fields read as ""
 * and text is trimmed.
 */
package com.lanbefen.recharge.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillSummary {
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("ConsumerName")
    private String consumerName;
    @Expose
    @SerializedName("ProcessingCycle")
    private String processingCycle;
    @Expose
    @SerializedName("BillingUnit")
    private String billingUnit;

    /**
     * The amount stays numeric, so a response without "Amount" yields 0.0, not an empty string.
     */
    public Double getAmount() {
        return amount==null?0.0:amount;
    }

    public String getBillingUnit() {
        return billingUnit==null?"":billingUnit.trim();
    }

    public String getConsumerName() {
        return consumerName==null?"":consumerName.trim();
    }

    public String getProcessingCycle() {
        return processingCycle==null?"":processingCycle.trim();
    }

}
