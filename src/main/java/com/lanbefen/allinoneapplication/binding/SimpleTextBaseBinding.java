/*
 * Constructor base for the message dialog that declares no fields; only the component, root and
 * local field count reach ViewDataBinding.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the message dialog layout, filled by MessageDialogBinding.
 */
public abstract class SimpleTextBaseBinding extends ViewDataBinding {

    protected SimpleTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    Button btnOK, TextView txtContent, TextView txtHeader) {
        super(bindingComponent, root, localFieldCount);
    }
}
