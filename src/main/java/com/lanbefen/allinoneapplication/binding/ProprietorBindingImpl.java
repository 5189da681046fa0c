/*
 * Concrete binding that maps a 17-slot view array and passes the root LinearLayout and sixteen
 * widgets, nine of them check boxes, to the SettingsFormBinding constructor. It then clears the
 * inherited rootLayout's tag, registers itself on the root and marks itself dirty. The dirty flag,
 * guarded by the instance lock, is its only state: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it. No variables or observable fields are bound.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class ProprietorBindingImpl extends SettingsFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    static {
        // Ids fill slots 1 to 16: slots 1 to 5 are text inputs, 6 to 14 are check boxes, and 15
        // and 16 are buttons.
        sViewsWithIds.put(R.id.editProprietorName, 1);
        sViewsWithIds.put(R.id.editName, 2);
        sViewsWithIds.put(R.id.editAddress, 3);
        sViewsWithIds.put(R.id.editMobileNo, 4);
        sViewsWithIds.put(R.id.editState, 5);
        sViewsWithIds.put(R.id.chk_all, 6);
        sViewsWithIds.put(R.id.chk_mobile, 7);
        sViewsWithIds.put(R.id.chk_dth, 8);
        sViewsWithIds.put(R.id.chk_datacard, 9);
        sViewsWithIds.put(R.id.chk_postpaid, 10);
        sViewsWithIds.put(R.id.chk_electricity, 11);
        sViewsWithIds.put(R.id.chk_MoneyTx, 12);
        sViewsWithIds.put(R.id.checkMobileNew, 13);
        sViewsWithIds.put(R.id.checkInsurance, 14);
        sViewsWithIds.put(R.id.btnClear, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }

    public ProprietorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16, plus one; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProprietorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the SettingsFormBinding constructor. It runs root, the
        // buttons from slots 15 and 16, the nine check boxes from slots 14, 13, 6, 9, 8, 11, 7, 12
        // and 10, the edit texts from 3, 4, 2 and 1, and the auto-complete input from 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[5]
            );
        // rootLayout is inherited rather than declared here; its tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Comes after the super call, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the rebind it asks for later reaches
        // executeBindings.
        requestRebind();
    }

    // Reports whether the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole rebind here, because no view is driven by data.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Every id is answered true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable field is registered, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
