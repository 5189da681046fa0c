/*
 * Declares an abstract data binding base for a quick recharge form; its protected constructor
 * takes two buttons, two text inputs and two images besides the usual binding component, root view
 * and local field count.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractQuickRechargeBinding extends ViewDataBinding {

    protected AbstractQuickRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button btnClear,
                                           Button btnRecharge,
                                           EditText editAmonut,
                                           EditText editNumber,
                                           ImageView imgOperator,
                                           ImageView phnBook) {
        // QuickRechargeBinding reaches this after mapBindings has located all six views.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
