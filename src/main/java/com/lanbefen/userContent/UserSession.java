/*
 * Shares the money-transfer state between screens through public static fields, so every reader
 * sees the last value written for as long as the process lives. Nothing in this class clears them,
 * so an earlier sender's or transfer's values stay until they are overwritten.
 */
package com.lanbefen.userContent;

/**
 * The money-transfer session: the sender found by mobile number and the beneficiary chosen.
 */
public class UserSession {

    public static String senderId;
    public static String senderMobileNumber;
    public static String senderName;
    public static String senderFirstName;
    public static String senderAddress;
    public static String senderPincode;
    /**
     * senderPincode and senderPinCode are separate fields; writing one leaves the other as it was.
     */
    public static String senderPinCode;
    public static String senderKycStatus;
    public static String remainingLimit;
    public static String totalLimit;
    public static String otpReference;
    public static String otpTransactionId;

    public static String beneficiaryId;
    public static String beneficiaryName;
    public static String beneficiaryMobileNumber;
    public static String beneficiaryStatus;
    public static String deleteBeneficiaryId;
    public static String verifyAccountNumber;
    public static String bankName;
    public static String ifsc;

    /**
     * The transfer fields are apart from the beneficiary fields above, so choosing a beneficiary
     * does not by itself fill them.
     */
    public static String transferBeneficiaryId;
    public static String transferBeneficiaryName;
    public static String transferAccountNumber;
    public static String transferIfsc;
    public static String transferBankName;
    public static String transferAmount;
    public static String transferMode;
    public static String transactionReference;
    public static String billNumber;
}
