/*
 * Declares an abstract data binding base for a money request form with bank detail fields. Only
 * the root layout is kept as a public field, set by the protected constructor after
 * ViewDataBinding receives the binding component, root view and local field count.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRequestMoneyDetailsBinding extends ViewDataBinding {

    /**
     * RequestMoneyDetailsBinding passes views[0] here and relies on this field being set before it
     * clears the layout's tag.
     */
    public final LinearLayout rootLayout;

    /**
     * editBankName is typed as Spinner and txtBankDetails as EditText, so the views passed for
     * them must be of those types.
     */
    protected AbstractRequestMoneyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LinearLayout rootLayout,
                                                 Button btnRequest,
                                                 EditText editAmonut,
                                                 Spinner editBankName,
                                                 EditText editRemark,
                                                 EditText editUTRNumber,
                                                 LinearLayout layoutBankDetails,
                                                 Spinner spPayMode,
                                                 Spinner spRequestBalanceType,
                                                 EditText txtBankDetails,
                                                 TextView txtRequestTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
