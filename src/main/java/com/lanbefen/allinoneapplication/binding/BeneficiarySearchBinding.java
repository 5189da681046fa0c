package com.lanbefen.allinoneapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_search_number2, which holds the same ids as activity_search_number.
 */
public class BeneficiarySearchBinding extends NumberSearchBinding {

    public BeneficiarySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
