package com.lanbefen.allinoneapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a screen whose only mapped view is a list.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     * @param localFieldCount Reference of the current field count
     * @param recyclerView Reference of the recyclerview
     */
    protected ListBaseBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        // The field count goes straight to ViewDataBinding. ListOnlyBinding passes 0.
        super(bindingComponent, view, localFieldCount);
    }
}
