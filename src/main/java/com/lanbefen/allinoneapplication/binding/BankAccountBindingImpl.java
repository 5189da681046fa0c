/*
 * Concrete binding that finds the layout's views by id, hands them to BankAccountBinding and runs
 * a one-bit dirty-flag cycle with no variables or observable fields. Construction maps the view
 * tree into a 14-slot array, clears the root's tag, registers this binding on the root and marks
 * it dirty. requestRebind later leads to executeBindings, which clears the flag, so
 * hasPendingBindings turns false. mDirtyFlags is the only mutable state, and it is read and
 * written under the instance lock.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class BankAccountBindingImpl extends BankAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Ids use slots 1 to 13; slot 0 is never
     * claimed here because it holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set at creation, so hasPendingBindings() reports dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.LaySender, 1);
        sViewsWithIds.put(R.id.editSenderName, 2);
        sViewsWithIds.put(R.id.editBenifName, 3);
        sViewsWithIds.put(R.id.editAccNo, 4);
        sViewsWithIds.put(R.id.editIFSC, 5);
        sViewsWithIds.put(R.id.editBankName, 6);
        sViewsWithIds.put(R.id.txtBankName, 7);
        sViewsWithIds.put(R.id.DetailLayout, 8);
        sViewsWithIds.put(R.id.txtBranchName, 9);
        sViewsWithIds.put(R.id.txtCity, 10);
        sViewsWithIds.put(R.id.txtState, 11);
        sViewsWithIds.put(R.id.btnClear, 12);
        sViewsWithIds.put(R.id.btnAdd, 13);
    }

    public BankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 14 is one more than the highest slot, 13, so every id in sViewsWithIds fits in
        // the array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list, for example DetailLayout from
        // slot 8 and rootLayout from slot 0. A slot change in sViewsWithIds must be mirrored here,
        // or a cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // rootLayout is the inherited field, filled from bindings[0] by the super call; its tag is
        // cleared once mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding
        // finds it later.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to a single bit; any nonzero value still counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks the library for a later rebind, which ends in
        // executeBindings.
        requestRebind();
    }

    // Reports whether the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including -1 from construction; the lock makes
            // this read see the latest write from invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is driven by data, so resetting the flag is the whole rebind. The flag goes
            // from -1 after construction, to 1 after invalidateAll, to 0 here.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * No variables are declared, so every id is answered true and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With a local field count of 0 no observable is registered, so no change ever asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
