/*
 * Binds the bill payment layout, whose root is a FrameLayout. The static table assigns twenty-one
 * view ids to slots 1 to 21, and mapBindings fills a 22-slot array from the inflated root. The
 * private constructor casts each slot to its widget type and passes the views to
 * BillPaymentBinding in that class's parameter order. Pending work is a single dirtyFlags value
 * guarded by the object lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. Nothing is bound to data, so executeBindings makes no view updates.
 */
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

public class BillPaymentBindingImpl extends BillPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * The root is kept here rather than passed to the base class; it comes from slot 0 of the
     * mapped array.
     */
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending work even before the
     * constructor calls invalidateAll; any non-zero value means dirty.
     */
    private long dirtyFlags = -1;

    static {

        includedLayouts = null;
        // Slot numbers decide where each view lands in the super call; for example R.id.edtAmount
        // is slot 17, which is passed as the fourth view argument, edtAmount.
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

    public BillPaymentBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 22 is the array length: slot 0 for the root plus slots 1 through 21 from viewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    private BillPaymentBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // Slots are taken out of numeric order to match the base-class parameter list: the buttons
        // come first (19, 20, 21), then the edit texts, image, layouts, spinner, text view and
        // plain views. The localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                // 0
                , (Button) bindings[19]
                // 1
                , (Button) bindings[20]
                // 2
                , (Button) bindings[21]
                // 3
                , (EditText) bindings[17]
                // 4
                , (EditText) bindings[11]
                // 5
                , (EditText) bindings[8]
                // 6
                , (EditText) bindings[3]
                // 7
                , (EditText) bindings[4]
                // 8
                , (EditText) bindings[14]
                // 9
                , (ImageView) bindings[1]
                // 10
                , (LinearLayout) bindings[16]
                // 11
                , (LinearLayout) bindings[10]
                // 12
                , (LinearLayout) bindings[7]
                // 13
                , (LinearLayout) bindings[13]
                // 14
                , (LinearLayout) bindings[6]
                // 15
                , (Spinner) bindings[5]
                // 16
                , (TextView) bindings[2]
                // 17
                , (View) bindings[18]
                // 18
                , (View) bindings[12]
                // 19
                , (View) bindings[9]
                // 20
                , (View) bindings[15]
        );

        // Slot 0 holds the root; a root of another type would throw ClassCastException on this
        // cast.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // Called last, so the rebind is requested only once every field is assigned.
        this.invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind() is called.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // checks if there are any dirty pending vars
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Clearing the flag is all the work done here, so after a rebind hasPendingBindings
            // returns false until invalidateAll is called again.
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
