/*
 * Concrete binding that maps a seven-slot view array and passes every slot, including the root, to
 * ReverseBinding. It then clears the inherited rootLayout's tag, registers itself on the root and
 * marks itself dirty. The dirty flag, guarded by the instance lock, is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.lanbefen.allinoneapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.R;

public class ReverseBindingImpl extends ReverseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets all bits, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.spMemberId, 1);
        sViewsWithIds.put(R.id.editMemberId, 2);
        sViewsWithIds.put(R.id.spType, 3);
        sViewsWithIds.put(R.id.editAmount, 4);
        sViewsWithIds.put(R.id.editRemark, 5);
        sViewsWithIds.put(R.id.btnReverse, 6);
    }

    public ReverseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot, 6, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReverseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes into the parent's rootLayout field and the rest follow the parent's
        // parameter order; a mismatched slot fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[3]
            );
        // rootLayout is the inherited field set from bindings[0]; its tag is cleared after
        // mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Runs after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind it asks for later runs executeBindings.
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
        synchronized(this) {
            // No view is driven by data, so resetting the flag completes the rebind.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Accepts any variable id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable field is registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
