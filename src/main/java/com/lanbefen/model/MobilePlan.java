package com.lanbefen.model;

/**
 * One mobile plan: amount and description.
 */
public class MobilePlan {
    private String amount;
    private String desc;

    public String getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }
}
