/*
 * User-facing message strings shared across the app as public static fields. They are not final,
 * so any code may reassign them, and every later reader sees the change.
 */
package com.lanbefen.userContent;

public class ErrorMessages {


    public static String noInternetMessage="Internet connection is not available";
    public static String invalidCredentials="Please enter valid username or password";
    /**
     * Format strings with one %s. String.format(enterFieldFormat, "address") gives "Please enter
     * address", and selectFieldFormat gives "Please select ..." the same way.
     */
    public static String enterFieldFormat="Please enter %s";
    public static String selectFieldFormat="Please select %s";
    public static String somethingWrong="Something wrong";
    public static String dataNotFound="Data not found";
    public static String insufficientBalance="Insufficient balance to pay";
    public static String emptyString="";
    public static String sameUserMessage="User should be different";
    public static String pageNotFound="Page not found..!";

    /**
     * The messages from here on describe HTTP-style outcomes, such as bad request, unauthorized,
     * not found, conflict and timeout, along with connection and response problems.
     */
    public static String internalServerErrorMessage="Internal Server Error, means that server cannot process the request for an unknown reason";
    public static String wrongResponse="Wrong response";
    public static String invalidAmount="Please enter valid amount";
    public static String selectOperator="Please select operator";
    public static String okMessage="OK";
    public static String notModifiedMessage="The requested resource has not been modified since the last time you accessed it";
    public static String badRequest="Bad request";
    public static String unauthorizedMessage="Unauthorized access";
    public static String forbiddenMessage="Access to requesting resource is forbidden";
    public static String notFoundMessage="The requested resource was not found";
    public static String methodNotAllowed="Method not allowed";
    public static String timeoutMessage="The server timed out waiting for the rest of the request from the browser";
    public static String conflictMessage="There is a conflict accessing requested api";
    public static String internalServerError="Internal server error";
    public static String dataNotReceived="Data not received from server";
    public static String unableToConnect="Unable to connect server";






}
