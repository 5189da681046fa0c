/*
 * Thin layer for the bill payment binding that adds no fields or logic of its own. Its constructor
 * takes the binding component, the root, a local field count and twenty-one views, and forwards
 * all of them unchanged, in the same order, to BillPaymentBaseBinding. The views are three
 * buttons, six edit texts, an image, five layouts, a spinner, a text view and four plain views.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BillPaymentBinding extends BillPaymentBaseBinding {

  protected BillPaymentBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final Button btnClear, @NonNull final Button btnPay,
      @NonNull final Button btnView, @NonNull final EditText edtAmount,
      @NonNull final EditText edtBillingUnit, @NonNull final EditText edtConsumerName,
      @NonNull final EditText edtConsumerNumber, @NonNull final EditText edtCustomerMobileNumber,
      @NonNull final EditText edtProcessingCycle, @NonNull final ImageView imgOperator,
      @NonNull final LinearLayout lytAmount, @NonNull final LinearLayout lytBillingUnit,
      @NonNull final LinearLayout lytConsumerName, @NonNull final LinearLayout lytProcessingCycle,
      @NonNull final LinearLayout lytViewDetails, @NonNull final Spinner spSelectOp,
      @NonNull final TextView txtOperatorName, @NonNull final View viewAmount,
      @NonNull final View viewBillingUnit, @NonNull final View viewConsumerName,
      @NonNull final View viewProcessingCycle) {
    // The parameter order is the contract with subclasses. BillPaymentBindingImpl passes its array
    // slots in exactly this order, so reordering parameters would hand views to the wrong
    // base-class parameters.
    super(bindingComponent, root, localFieldCount, btnClear, btnPay, btnView, edtAmount,
        edtBillingUnit, edtConsumerName, edtConsumerNumber, edtCustomerMobileNumber,
        edtProcessingCycle, imgOperator, lytAmount, lytBillingUnit, lytConsumerName,
        lytProcessingCycle, lytViewDetails, spSelectOp, txtOperatorName, viewAmount,
        viewBillingUnit, viewConsumerName, viewProcessingCycle);
  }

}
