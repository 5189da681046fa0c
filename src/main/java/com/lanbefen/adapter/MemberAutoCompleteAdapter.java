package com.lanbefen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanbefen.model.AgentInfo;

import java.util.ArrayList;

/**
 * Downline member suggestions. Rows and the typed-text filter use each member's toString(), its
 * member id and name.
 */
public class MemberAutoCompleteAdapter extends ArrayAdapter<AgentInfo> {

    public MemberAutoCompleteAdapter(Context context, int layoutResId, ArrayList<AgentInfo> items) {
        super(context, layoutResId, items);
    }
}
