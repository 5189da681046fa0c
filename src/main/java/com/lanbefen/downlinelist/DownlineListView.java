package com.lanbefen.downlinelist;

import com.lanbefen.model.DownlineUser;

import java.util.ArrayList;

/**
 * A screen that shows the user's downline members once they are loaded.
 */
public interface DownlineListView {
    void onDownlineLoaded(ArrayList<DownlineUser> downlineUsers);
}
