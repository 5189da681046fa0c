/*
 * Keeps the views of the balance request form under the names the request screen uses. The amount,
 * UTR number and remark fields, the pay mode, bank and balance type spinners, and the send button
 * live here. The subclass supplies the views in the layout's id order.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the balance request layout, filled by RequestMoneyBinding2.
 */
public abstract class AbstractRequestMoneyBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Button btnSend;
    public final EditText etAmount;
    public final EditText etRemark;
    public final EditText etUtrNo;
    /**
     * Container of the bank spinner, so the whole bank row can be shown or hidden together.
     */
    public final LinearLayout layoutBank;
    public final Spinner spinnerBank;
    public final Spinner spinnerPayMode;
    public final Spinner spinnerBalanceType;
    /**
     * Shows to whom the request is sent.
     */
    public final TextView txtParent;

    /**
     * Parameters follow the layout ids; several are renamed, for example btnRequest to btnSend,
     * editUTRNumber to etUtrNo, spRequestBalanceType to spinnerBalanceType and txtRequestTo to
     * txtParent.
     */
    protected AbstractRequestMoneyBinding(Object bindingComponent, View root, int localFieldCount,
                                          LinearLayout rootLayout, Button btnRequest, EditText editAmonut,
                                          EditText editRemark, EditText editUTRNumber, LinearLayout lytSpBankName,
                                          Spinner spBankName, Spinner spPayMode, Spinner spRequestBalanceType,
                                          TextView txtRequestTo) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.btnSend = btnRequest;
        this.etAmount = editAmonut;
        this.etRemark = editRemark;
        this.etUtrNo = editUTRNumber;
        this.layoutBank = lytSpBankName;
        this.spinnerBank = spBankName;
        this.spinnerPayMode = spPayMode;
        this.spinnerBalanceType = spRequestBalanceType;
        this.txtParent = txtRequestTo;
    }
}
