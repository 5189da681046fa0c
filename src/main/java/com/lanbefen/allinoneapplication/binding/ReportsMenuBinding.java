package com.lanbefen.allinoneapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_retailer, a report menu with the same twelve entries as ReportMenuBinding.
 */
public class ReportsMenuBinding extends ReportMenuBinding {

    public ReportsMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
