/*
 * Gson data holder for one login reply row: identity, contact details, parent in the tree, balance
 * and user type. Each field is filled from the JSON key in its SerializedName, and the getters
 * only read, so nothing here changes the user after parsing. Expose takes effect only when the
 * Gson instance is built to skip fields without it.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the login reply (SelectUser, SelectUserWithOTP): the signed-in user's identity, place
 * in the tree (parent id and name), main balance and user type.
 */
public class UserData {
    /**
     * The user id is kept as a string, like ParentID, so ids are compared with equals.
     */
    @SerializedName("UserID")
    @Expose
    private String userId;

    @SerializedName("UserName")
    @Expose
    private String username;

    @SerializedName("Name")
    @Expose
    private String name;

    /**
     * Mobile, email and address are returned exactly as the server sent them; no format is checked
     * here.
     */
    @SerializedName("Mobile")
    @Expose
    private String mobile;

    @SerializedName("EmailID")
    @Expose
    private String email;

    @SerializedName("Address")
    @Expose
    private String address;

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Remarks")
    @Expose
    private String remarks;

    /**
     * The parent id and name place the user under one parent; either may be null if the reply
     * leaves the key out.
     */
    @SerializedName("ParentID")
    @Expose
    private String parentId;

    @SerializedName("ParentName")
    @Expose
    private String parentName;

    /**
     * Boxed Double: a missing Balance reads as null, and unboxing it in a caller throws
     * NullPointerException.
     */
    @SerializedName("Balance")
    @Expose
    private Double balance;

    /**
     * User type is free text as sent; nothing here restricts its values.
     */
    @SerializedName("UserType")
    @Expose
    private String userType;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public Double getBalance() {
        return balance;
    }

    public String getUserType() {
        return userType;
    }
}
