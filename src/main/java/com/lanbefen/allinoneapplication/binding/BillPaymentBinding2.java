package com.lanbefen.allinoneapplication.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the electricity bill layout, which has the same views as the bill-payment layout.
 */
public class BillPaymentBinding2 extends BillPaymentBindingImpl {

    public BillPaymentBinding2(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        super(bindingComponent, root);
    }
}
