/*
 * Holds the money transfer receipt views as final fields: two layouts, the save button and
 * thirteen text lines, each set once. Field names follow the receipt's content, not the layout
 * ids, so most constructor parameters are stored under a different name.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the money transfer receipt layout, filled by TransactionReceiptBindingImpl.
 * layoutReceiptActions and btnSaveReceipt are hidden while the receipt is captured.
 */
public abstract class ReportReceiptBinding extends ViewDataBinding {
    public final LinearLayout layoutReceiptActions;
    public final Button btnSaveReceipt;
    public final LinearLayout pdfLayout;
    public final TextView txtReceiverMobile;
    public final TextView txtBankName;
    public final TextView txtReceiverName;
    public final TextView txtAmount;
    public final TextView txtTransactionDate;
    public final TextView txtReferenceId;
    public final TextView txtSenderMobile;
    public final TextView txtBalance;
    public final TextView txtRemarks;
    public final TextView txtStatus;
    public final TextView txtCharges;
    public final TextView txtTransactionId;
    public final TextView txtFundsTransferThrough;

    /**
     * PdfLayout and pdfLayout are separate parameters that differ only in case: the first becomes
     * layoutReceiptActions and the second pdfLayout. Text views are stored as assigned below; for
     * example, txtAccountNumber becomes txtReceiverMobile and txtSenderName becomes txtBalance. A
     * subclass must pass all thirteen TextViews in this exact order.
     */
    protected ReportReceiptBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout PdfLayout, Button btnSavePdf, LinearLayout pdfLayout,
                                   TextView txtAccountNumber, TextView txtBankName, TextView txtBeneficiaryName,
                                   TextView txtOriginalAmount, TextView txtPayDate, TextView txtRetailerNumber,
                                   TextView txtSenderMobileNumber, TextView txtSenderName, TextView txtShopName,
                                   TextView txtStatus, TextView txtTransactionAmount, TextView txtTransactionID,
                                   TextView txtTransferType) {
        // The ViewDataBinding constructor must run before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.layoutReceiptActions = PdfLayout;
        this.btnSaveReceipt = btnSavePdf;
        this.pdfLayout = pdfLayout;
        this.txtReceiverMobile = txtAccountNumber;
        this.txtBankName = txtBankName;
        this.txtReceiverName = txtBeneficiaryName;
        this.txtAmount = txtOriginalAmount;
        this.txtTransactionDate = txtPayDate;
        this.txtReferenceId = txtRetailerNumber;
        this.txtSenderMobile = txtSenderMobileNumber;
        this.txtBalance = txtSenderName;
        this.txtRemarks = txtShopName;
        this.txtStatus = txtStatus;
        this.txtCharges = txtTransactionAmount;
        this.txtTransactionId = txtTransactionID;
        this.txtFundsTransferThrough = txtTransferType;
    }
}
