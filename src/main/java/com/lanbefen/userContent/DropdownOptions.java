/*
 * Fixed option lists for spinners, held as public static arrays. The static block sets
 * paymentTypes and acceptanceStatuses; the other arrays built there are locals and cannot be
 * reached from outside it.
 */
package com.lanbefen.userContent;

public class DropdownOptions {

    public static String[] debitCreditTypes=new String[]{"Debit", "Credit"};
    public static String[] transferReceiveTypes=new String[]{"Transfer","Receive"};
    public static String[] receiveOnlyTypes=new String[]{"Receive"};
    public static String[] requestActionOptions=new String[]{"Accept","Reject","Pending"};
    public static String[] paymentTypes;
    public static String[] acceptanceStatuses;

    static {
        String[] operatorTypes=new String[]{"Select Operator","MSEB"};
        // Index 0 is the "Select Type" prompt, so real choices start at index 1.
        paymentTypes=new String[]{"Select Type","Cash","Bank Transfer","Cash Deposit in Bank","Credit"};
        String[] creditDaysLabel=new String[]{"Select Day","Today","Two Days","Five Days","Ten Days"};
        String [] creditDaysValues=new String[]{"-1","0","1","5","9"};
        String[] cashPaymentModes=new String[]{"Cash", "Bank Transfer", "Cash Deposit in Bank"};
        acceptanceStatuses=new String[]{"Accepted", "Rejected", "Pending"};
    }





}
