/*
 * Gson row of the notification reply: one Message key read through two getters.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notice of the selectNotification reply.
 */
public class NotificationItem {
    @Expose
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * Alias of getMessage, returning the same field.
     */
    public String getNotification() {
        return message;
    }
}
