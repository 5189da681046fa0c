/*
 * Constructor base for the report list layout that declares no fields: of its arguments, only the
 * component, root and local field count reach ViewDataBinding.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the balance reverse request report layout, filled by DateFilterListBinding.
 */
public abstract class RecyclerScreenBaseBinding extends ViewDataBinding {

    protected RecyclerScreenBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                        LinearLayout LaySpinner, Button btnShow, ImageView imgDataNotFound,
                                        LinearLayout layoutListView, RecyclerView listView, Spinner spType,
                                        TextView txtFromDate, TextView txtToDate) {
        super(bindingComponent, root, localFieldCount);
    }
}
