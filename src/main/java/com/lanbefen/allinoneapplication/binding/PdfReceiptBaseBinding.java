/*
 * Stores the recharge receipt views as final fields: the footer and save button, the operator
 * image, the content container, and six text lines for amount, consumer number, date, operator,
 * status and transaction id.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the recharge receipt layout, filled by PdfReceiptBinding. footerLayout and saveButton
 * are hidden while the receipt is captured.
 */
public abstract class PdfReceiptBaseBinding extends ViewDataBinding {
    public final LinearLayout footerLayout;
    public final Button saveButton;
    public final ImageView operatorImage;
    public final LinearLayout contentLayout;
    public final TextView amountText;
    public final TextView consumerNoText;
    public final TextView dateText;
    public final TextView operatorText;
    public final TextView statusText;
    public final TextView txIdText;

    /**
     * Parameter names follow the layout ids and several differ from the fields: PdfLayout becomes
     * footerLayout, btnSavePdf becomes saveButton, txtConsumerNumber becomes consumerNoText and
     * txtRechargeStatus becomes statusText. Neighbouring TextViews share a type, so a subclass
     * must keep this exact order.
     */
    protected PdfReceiptBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout PdfLayout, Button btnSavePdf, ImageView imgOperator,
                                    LinearLayout contentLayout, TextView txtAmount, TextView txtConsumerNumber,
                                    TextView txtDate, TextView txtOperator, TextView txtRechargeStatus,
                                    TextView txtTransactionID, TextView txtTransferType) {
        // The ViewDataBinding constructor must run before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.footerLayout = PdfLayout;
        this.saveButton = btnSavePdf;
        this.operatorImage = imgOperator;
        this.contentLayout = contentLayout;
        this.amountText = txtAmount;
        this.consumerNoText = txtConsumerNumber;
        this.dateText = txtDate;
        this.operatorText = txtOperator;
        this.statusText = txtRechargeStatus;
        this.txIdText = txtTransactionID;
    }
}
