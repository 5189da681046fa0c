/*
 * Binds the bank details layout. A static table maps five view ids to array slots 1 to 5, and the
 * public constructor lets mapBindings fill a six-slot array from the inflated root. The private
 * constructor then hands the TextViews to BankDetailsBinding and keeps slot 0 as the root
 * LinearLayout. A single dirtyFlags value, guarded by the object lock, tracks pending work:
 * invalidateAll marks it, hasPendingBindings reads it and executeBindings clears it. No variables
 * or observable fields are bound, so executing a rebind only resets the flag.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class BankDetailsBindingImpl extends BankDetailsBinding {

    // views for binding
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so work is pending until executeBindings() clears it.
     */
    private long dirtyFlags = -1;

    static {

        includedLayouts = null;
        // Slot numbers here decide which argument each view becomes in the private constructor;
        // for example R.id.txtAccHolderName is slot 4, and bindings[4] is the first TextView
        // argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtAccountNo, 1);
        viewsWithIds.put(R.id.txtBankName, 2);
        viewsWithIds.put(R.id.txtBranchName, 3);
        viewsWithIds.put(R.id.txtAccHolderName, 4);
        viewsWithIds.put(R.id.txtIFSCode, 5);
    }

    public BankDetailsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 6 is the array length: slot 0 for the root plus slots 1 to 5 from viewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private BankDetailsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0
                // 0
                , (TextView) bindings[4]
                // 1
                , (TextView) bindings[1]
                // 2
                , (TextView) bindings[2]
                // 3
                , (TextView) bindings[3]
                // 4
                , (TextView) bindings[5]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // Runs after the root field and root tag are set, so the first rebind is requested on a
        // fully built binding.
        this.invalidateAll();
    }

    /**
     * The flag is set before requestRebind(), under the lock.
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
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and value; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
