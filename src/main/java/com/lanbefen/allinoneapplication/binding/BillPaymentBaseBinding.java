/*
 * Keeps the views of the bill and electricity layouts under the names the electricity screen
 * reads. The views are the reset, pay and fetch buttons, the consumer, mobile, amount, billing
 * unit and processing cycle inputs, and the operator image and name. It also holds the billing
 * unit and processing cycle rows with their titles, and the bill details block. A subclass passes
 * every view in the layout's id order. The constructor stores the needed ones under new names.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the bill-payment and electricity bill layouts, under the names the electricity
 * screen reads; BillPaymentBinding hands them on in its own parameter order.
 */
public abstract class BillPaymentBaseBinding extends ViewDataBinding {
    /**
     * Holds the view passed as btnClear.
     */
    public final Button resetButton;
    public final Button payButton;
    /**
     * Holds the view passed as btnView.
     */
    public final Button fetchBillButton;
    public final EditText amountInput;
    public final EditText billingUnitInput;
    public final EditText consumerNameInput;
    public final EditText consumerNumberInput;
    /**
     * Holds the view passed as edtCustomerMobileNumber.
     */
    public final EditText mobileNumberInput;
    public final EditText processingCycleInput;
    public final ImageView operatorImage;
    /**
     * The billing unit and processing cycle rows are kept as whole layouts, so a screen can show
     * or hide each row at once.
     */
    public final LinearLayout billingUnitLayout;
    public final LinearLayout processingCycleLayout;
    /**
     * Holds the view passed as lytViewDetails.
     */
    public final LinearLayout billDetailsLayout;
    public final TextView operatorNameText;
    /**
     * The titles are typed as plain View, so only View methods such as setVisibility are available
     * without a cast.
     */
    public final View billingUnitTitle;
    public final View processingCycleTitle;

    /**
     * The parameter order follows the layout ids and must stay in step with the subclass;
     * viewBillingUnit becomes billingUnitTitle and viewProcessingCycle becomes
     * processingCycleTitle.
     */
    protected BillPaymentBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     Button btnClear, Button btnPay, Button btnView, EditText edtAmount,
                                     EditText edtBillingUnit, EditText edtConsumerName, EditText edtConsumerNumber,
                                     EditText edtCustomerMobileNumber, EditText edtProcessingCycle,
                                     ImageView imgOperator, LinearLayout lytAmount, LinearLayout lytBillingUnit,
                                     LinearLayout lytConsumerName, LinearLayout lytProcessingCycle,
                                     LinearLayout lytViewDetails, Spinner spSelectOp, TextView txtOperatorName,
                                     View viewAmount, View viewBillingUnit, View viewConsumerName,
                                     View viewProcessingCycle) {
        super(bindingComponent, root, localFieldCount);
        this.resetButton = btnClear;
        this.payButton = btnPay;
        this.fetchBillButton = btnView;
        this.amountInput = edtAmount;
        this.billingUnitInput = edtBillingUnit;
        this.consumerNameInput = edtConsumerName;
        this.consumerNumberInput = edtConsumerNumber;
        this.mobileNumberInput = edtCustomerMobileNumber;
        this.processingCycleInput = edtProcessingCycle;
        this.operatorImage = imgOperator;
        this.billingUnitLayout = lytBillingUnit;
        this.processingCycleLayout = lytProcessingCycle;
        this.billDetailsLayout = lytViewDetails;
        this.operatorNameText = txtOperatorName;
        this.billingUnitTitle = viewBillingUnit;
        this.processingCycleTitle = viewProcessingCycle;
    }
}
