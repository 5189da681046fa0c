/*
 * Actions the bill fragment calls on its presenter: check first, then send.
 */
package com.lanbefen.recharge.electricity;

public interface ElectricityBillActions {

    void sendBillRequest();
    void submitBillRequest();
    void sendPayRequest();
    void submitPayment();

}
