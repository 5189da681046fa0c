/*
 * Gson model for one bill, filled from the JSON keys BillingUnit, ProcessiongCycle, CustomerName
 * and Billamount. Each getter returns "" when its field is absent and trims the value otherwise,
 * so " 450 " reads as "450".
 */
package com.lanbefen.recharge.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillInfo {
    @Expose
    @SerializedName("BillingUnit")
    private String billingUnit;
    @Expose
    @SerializedName("ProcessiongCycle")
    private String processingCycle;
    @Expose
    @SerializedName("CustomerName")
    private String customerName;
    @Expose
    @SerializedName("Billamount")
    private String billAmount;

    public String getBillAmount() {
        return billAmount==null?"":billAmount.trim();
    }

    public String getBillingUnit() {
        return billingUnit==null?"":billingUnit.trim();
    }

    public String getCustomerName() {
        return customerName==null?"":customerName.trim();
    }

    public String getProcessingCycle() {
        return processingCycle==null?"":processingCycle.trim();
    }

}
