/*
 * Gson target for the DTH subscriber lookup reply: a message, a status code and a list of
 * CustomerInfo rows. No field carries SerializedName, so the JSON keys must match the field names
 * unless the Gson instance sets a naming policy.
 */
package com.lanbefen.model;

import java.util.List;

/**
 * DTH subscriber lookup reply.
 */
public class CustomerInfoResponse {
    private String message;
    private int statusCode;
    /**
     * Null when the reply has no customers key; callers must check before iterating.
     */
    private List<CustomerInfo> customers;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<CustomerInfo> getCustomers() {
        return customers;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance.
     */
    public static class CustomerInfo {
        private String customerName;
        private String status;
        /**
         * The balance and dates are kept as text and returned unparsed.
         */
        private String balance;
        private String nextRechargeDate;
        private String planName;
        private String monthlyPack;

        public String getCustomerName() {
            return customerName;
        }

        public String getStatus() {
            return status;
        }

        public String getBalance() {
            return balance;
        }

        public String getNextRechargeDate() {
            return nextRechargeDate;
        }

        public String getPlanName() {
            return planName;
        }

        public String getMonthlyPack() {
            return monthlyPack;
        }
    }
}
