/*
 * Base web-service and store addresses, held as public static non-final fields that any code can
 * read or replace.
 */
package com.lanbefen.userContent;

public class UrlConstants {


    public static String baseUrl = "https://api.portal.example/webservices/";
    public  static  String playStoreUrl = "https://play.google.com/store/apps/details?id=com.lanbefen.allinoneapplication";
    public static String billingUrl = "https://billing.vendor.example/";
    public static String dmrUrl = "https://api.portal.example/AlleDMR/";


}
