/*
 * Gives several alias constants for a handful of user-type strings. Each alias is assigned from an
 * earlier constant, so the aliases of one role hold the same text and any of them matches the same
 * login value.
 */
package com.lanbefen.userContent;

/**
 * The user types the service sends at login (UserData's user type), under the names the screens
 * compare them with. Names for the same role share one value.
 */
public class UserRole {

    public static final String retailer = "Retailer";
    public static final String standardRole = retailer;
    public static final String RETAILER = retailer;
    public static final String receiver = retailer;

    /**
     * RETAILER_ALT holds "API User", not "Retailer", so it matches a different user type from
     * RETAILER.
     */
    public static final String basicRole = "API User";
    public static final String RETAILER_ALT = basicRole;

    public static final String distributor = "Distributor";
    public static final String DISTRIBUTOR = distributor;
    public static final String firstDistributorRole = distributor;
    public static final String ADMIN_DISTRIBUTOR = distributor;

    /**
     * secondDistributorRole and ADMIN_DISTRIBUTOR_ALT take "Admin", while ADMIN_DISTRIBUTOR above
     * is "Distributor", so the names do not tell which role a constant matches.
     */
    public static final String admin = "Admin";
    public static final String secondDistributorRole = admin;
    public static final String ADMIN_DISTRIBUTOR_ALT = admin;
    public static final String balanceTransferRole = admin;

    public static final String masterDistributor = "Master Distributor";
    public static final String superDistributor = masterDistributor;
    public static final String extendedRole = masterDistributor;
    public static final String SUPER_DISTRIBUTOR = masterDistributor;

    /**
     * The three field-staff strings all differ, so code that treats them alike must compare with
     * each one.
     */
    public static final String firstSuperDistributorRole = "FOS";
    public static final String FIELD_OFFICER = firstSuperDistributorRole;
    public static final String secondSuperDistributorRole = "Field Officer";
    public static final String FIELD_OFFICER_ALT = secondSuperDistributorRole;
    public static final String thirdSuperDistributorRole = "Sales Officer";
    public static final String FIELD_OFFICER_THIRD = thirdSuperDistributorRole;

    public static final String restrictedRole = "Inactive";
    public static final String restricted = restrictedRole;
    /**
     * blockedRole has no alias.
     */
    public static final String blockedRole = "Blocked";
}
