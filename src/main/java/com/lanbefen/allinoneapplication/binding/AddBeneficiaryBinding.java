package com.lanbefen.allinoneapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_admr_add_beneficiary, which has the same views as activity_add_benefiary.
 */
public class AddBeneficiaryBinding extends BankAccountBindingImpl {

    public AddBeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
