/*
 * Receives a complaint client's plain-text messages and notification lists.
 */
package com.lanbefen.complaint;

import com.lanbefen.model.NotificationItem;

import java.util.ArrayList;

public interface ComplaintListener {
    void onMessage(String message);
    void onNotifications(ArrayList<NotificationItem> items);
}
