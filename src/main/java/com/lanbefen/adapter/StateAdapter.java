package com.lanbefen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanbefen.activation.StateItem;

import java.util.ArrayList;

/**
 * State suggestions for the activation form. Rows and the typed-text filter use each item's
 * toString(), its name.
 */
public class StateAdapter extends ArrayAdapter<StateItem> {

    public StateAdapter(Context context, int layoutResId, ArrayList<StateItem> items) {
        super(context, layoutResId, items);
    }
}
