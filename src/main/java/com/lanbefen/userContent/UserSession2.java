/*
 * Has no methods and clears nothing, so values set for one user stay until something overwrites
 * them.
 */
package com.lanbefen.userContent;

/**
 * The signed-in user's session, kept in static fields for the whole process. Login fills the
 * identity fields; the screens keep the balances and the current recharge choice here.
 */
public class UserSession2 {

    public static String userId;
    public static String username;
    public static String name;
    public static String mobile;
    public static String address;
    public static String email;
    public static String status;
    public static String userType;
    public static String parentId;
    public static String parentName;
    public static String deviceId;
    public static String fcmToken;
    public static String versionName;

    public static double balance;
    public static double dmtBalance;
    public static double cashBalance;
    public static double commissionBalance;
    public static double outstandingAmount;
    /**
     * Unlike the primitive balances, defaultBalance is a boxed Double. It starts at 0.0 but may be
     * set to null, and unboxing a null throws NullPointerException.
     */
    public static Double defaultBalance = 0.0;
    public static String balanceDate;
    /**
     * outstanding and unbilledAmount are text, kept apart from the numeric outstandingAmount;
     * updating one does not update the others.
     */
    public static String outstanding;
    public static String unbilledAmount;

    public static String viewPagerName;
    public static String rechargeType;
    public static String serviceType;
    public static String serviceId;
    public static String operatorId;
    public static String operatorName;
    public static String operatorType;
    public static String operatorLabel;
    public static String rechargeOperatorName;
    /**
     * Stays 0 until a screen stores a resource id.
     */
    public static int iconResId;

    public static String transferType;
    /**
     * Separate from UserSession.senderId; nothing keeps the two in step.
     */
    public static String senderId;
    public static String receiverId;
    public static String receiverName;
}
