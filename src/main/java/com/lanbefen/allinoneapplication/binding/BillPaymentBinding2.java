package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

/**
 * Binds the electricity bill layout; same views as BillPaymentBindingImpl.
 */
public class BillPaymentBinding2 extends BillPaymentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    static {

        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgOperator, 1);
        viewsWithIds.put(R.id.txtOperatorName, 2);
        viewsWithIds.put(R.id.edtConsumerNumber, 3);
        viewsWithIds.put(R.id.edtCustomerMobileNumber, 4);
        viewsWithIds.put(R.id.spSelectOp, 5);
        viewsWithIds.put(R.id.lytViewDetails, 6);
        viewsWithIds.put(R.id.lytConsumerName, 7);
        viewsWithIds.put(R.id.edtConsumerName, 8);
        viewsWithIds.put(R.id.viewConsumerName, 9);
        viewsWithIds.put(R.id.lytBillingUnit, 10);
        viewsWithIds.put(R.id.edtBillingUnit, 11);
        viewsWithIds.put(R.id.viewBillingUnit, 12);
        viewsWithIds.put(R.id.lytProcessingCycle, 13);
        viewsWithIds.put(R.id.edtProcessingCycle, 14);
        viewsWithIds.put(R.id.viewProcessingCycle, 15);
        viewsWithIds.put(R.id.lytAmount, 16);
        viewsWithIds.put(R.id.edtAmount, 17);
        viewsWithIds.put(R.id.viewAmount, 18);
        viewsWithIds.put(R.id.btnClear, 19);
        viewsWithIds.put(R.id.btnPay, 20);
        viewsWithIds.put(R.id.btnView, 21);

    }

    public BillPaymentBinding2(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    private BillPaymentBinding2(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[19]
                , (Button) bindings[20]
                , (Button) bindings[21]
                , (EditText) bindings[17]
                , (EditText) bindings[11]
                , (EditText) bindings[8]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[14]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[6]
                , (Spinner) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[18]
                , (View) bindings[12]
                , (View) bindings[9]
                , (View) bindings[15]
        );

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
